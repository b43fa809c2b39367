package com.talmeza.sentencemaster.sm.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.talmeza.sentencemaster.sm.modals.Sentence;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ContentHelperTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ContentHelper.sentences = new Sentence[0];
    }

    @Test
    public void prepareDataLoadsTheShippedDeckOnce() {
        final ArrayList<Integer> progress = new ArrayList<>();
        new ContentHelper().prepareData(context, true, progress::add);
        new ContentHelper().prepareData(context, true, null);

        assertEquals(40, ContentHelper.getAllSentencesNumber());
        Sentence first = ContentHelper.sentences[0];
        assertEquals("Good morning, my friend.", first.getSentence(context));
        assertEquals("Bom dia, meu amigo.", first.getSentenceWhichIsEnglish());
        // the sound is the media map's key for the tag's file
        assertEquals("0", first.sound);
        assertEquals("39", ContentHelper.sentences[39].sound);
        for (int i = 0; i < 40; i++) {
            assertEquals(i, ContentHelper.sentences[i].tempSentenceIDForUse);
        }
        // both parts report up to 100%
        assertEquals(2, progress.stream().filter(p -> p == 100).count());

        assertSame(ContentHelper.sentences[7], ContentHelper.findSentence("7"));
        assertSame(ContentHelper.sentences[39], ContentHelper.getSentenceBySentenceId("39"));
        assertNull(ContentHelper.findSentence("40"));
        assertEquals(40, ContentHelper.getSentences(context, "all, no filter", "#all", null).size());
        assertEquals(40, ContentHelper.getSentences(context, "all, no filter", null, null).size());
    }
}
