/*
 * Checks the deck loaders against the test assets. ContentHelper.getLimit gives the size of a
 * deck's first part. Each loader's prepareData is called with true for that first part and with
 * false for the rest, and sample fields of the returned Sentence arrays are asserted. One test
 * packs its own assets into a zip and opens it through a reflective AssetManager call, so Chinese2
 * reads a malformed entry.
 */
package com.talmeza.sentencemaster.sm.contents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;

import com.talmeza.sentencemaster.sm.helper.ContentHelper;
import com.talmeza.sentencemaster.sm.helper.MultiAppManager;
import com.talmeza.sentencemaster.sm.modals.DataModal;
import com.talmeza.sentencemaster.sm.modals.Sentence;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class DeckLoadersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theTwoPartsSplitTheCurrentDeckAtTheLimit() {
        // The limit is half the count rounded up: 40 gives 20, 41 gives 21 and 1 gives 1. The
        // Context overload agrees for 41.
        assertEquals(20, ContentHelper.getLimit(40));
        assertEquals(21, ContentHelper.getLimit(context, 41));
        assertEquals(1, ContentHelper.getLimit(1));

        // The Anki-style loader takes its column indexes and asset name from the app's DataModal;
        // the media map is that name plus "_media".
        DataModal d = MultiAppManager.getDataModal(context);
        Sentence[] first = AllDataProcessingFromAnkiStyleJsonModel.prepareData(context, true, d, d.khmerFormulaIndex,
                d.soundExtractedIndex, d.jsonFileNameWithoutExension, d.jsonFileNameWithoutExension + "_media", null);
        Sentence[] second = AllDataProcessingFromAnkiStyleJsonModel.prepareData(context, false, d, d.khmerFormulaIndex,
                d.soundExtractedIndex, d.jsonFileNameWithoutExension, d.jsonFileNameWithoutExension + "_media", null);
        // The 40-sentence deck splits 20 and 20. second[0] is entry 20 overall, so its sound key
        // is "20".
        assertEquals(20, first.length);
        assertEquals(20, second.length);
        assertEquals("The coffee is very hot.", first[1].sentenceContent);
        assertEquals("O chá está pronto agora.", second[0].sentenceContent2);
        assertEquals("20", second[0].sound);
        assertEquals("See you tomorrow at the station!", second[19].sentenceContent);
    }

    @Test
    public void chineseDeckLoadsInTwoParts() {
        // The Chinese deck splits five and five, with the Chinese text in sentenceContent, English
        // in sentenceContent2 and pinyin in sentenceContent3. second[1] is the seventh entry
        // overall, index 6, hence sound "6".
        Sentence[] first = Chinese2.prepareData(context, true, null);
        Sentence[] second = Chinese2.prepareData(context, false, null);
        assertEquals(5, first.length);
        assertEquals(5, second.length);
        assertEquals("你好！", first[0].sentenceContent);
        assertEquals("Hello!", first[0].sentenceContent2);
        assertEquals("nǐ hǎo!", first[0].sentenceContent3);
        assertEquals("0", first[0].sound);
        assertEquals("今天很热。", second[1].sentenceContent);
        assertEquals("6", second[1].sound);
    }

    @Test
    public void aChineseEntryWithTooFewFieldsIsSkipped() throws Exception {
        // Writes a temporary zip laid out with assets/cn1.json and cn1_media.json and registers it
        // on a fresh AssetManager. The ContextWrapper then serves these assets in place of the
        // app's.
        File apk = File.createTempFile("deck", ".zip");
        ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk));
        zip.putNextEntry(new ZipEntry("assets/cn1.json"));
        // Fields are split by the ten-dash separator. The first entry has two fields; the second
        // has four, in the order English, pinyin, Chinese, sound tag.
        zip.write("[{\"flds\": \"Hi----------hi\"}, {\"flds\": \"Hello!----------nǐ hǎo!----------你好！----------[sound:0.mp3]\"}]"
                .getBytes(StandardCharsets.UTF_8));
        zip.putNextEntry(new ZipEntry("assets/cn1_media.json"));
        zip.write("{}".getBytes(StandardCharsets.UTF_8));
        zip.close();
        final AssetManager assets = AssetManager.class.newInstance();
        AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, apk.getAbsolutePath());
        Context deck = new ContextWrapper(context) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };

        // Two entries give a limit of 1. The first part holds only the short entry, which is
        // dropped and leaves it empty, and the second part holds the well-formed one.
        assertEquals(0, Chinese2.prepareData(deck, true, null).length);
        assertEquals("你好！", Chinese2.prepareData(deck, false, null)[0].sentenceContent);
    }

    @Test
    public void frenchDeckLoadsSentencesSoundAndGrammar() {
        Sentence[] first = French5000Words.prepareData(context, true, null);
        Sentence[] second = French5000Words.prepareData(context, false, null);
        assertEquals(5, first.length);
        assertEquals(5, second.length);
        assertEquals("La maison est grande.", first[0].sentenceContent);
        assertEquals("The house is big.", first[0].sentenceContent2);
        // The third field joins gender, number and plural form with newlines; an entry without
        // them leaves it null.
        assertEquals("feminine\nPlural\n\nmaisons\n", first[0].sentenceContent3);
        assertNull(first[1].sentenceContent3);
        assertEquals("1", first[1].sound);
        assertEquals("C'est mon ami.", second[4].sentenceContent);
    }

    @Test
    public void germanDeckLoadsWordsMeaningsAndExamples() {
        Sentence[] first = German5000Words.prepareData(context, true, null);
        Sentence[] second = German5000Words.prepareData(context, false, null);
        assertEquals(5, first.length);
        assertEquals(5, second.length);
        assertEquals("das Haus", first[0].sentenceContent);
        assertEquals("house, home", first[0].sentenceContent2);
        // German entries carry the word, its meanings, and an example with its translation on a
        // second line; an entry without sound leaves it null.
        assertEquals("Das Haus ist alt.\nThe house is old.", first[0].sentenceContent3);
        // "." marks no second meaning
        assertEquals("to drink", first[1].sentenceContent2);
        assertEquals("die Schwester", second[4].sentenceContent);
        assertNull(second[4].sound);
    }
}
