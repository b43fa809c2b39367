/*
 * Checks ContentHelper over the shipped 40-sentence deck. prepareData fills the static sentences
 * array. getSentences selects by a word-class filter and by a key naming groups, bookmarks or
 * listening targets, and the background variants deliver their results through the main looper.
 * Word-class helpers pull answers and quiz options from a sentence. setUp empties the shared
 * array, and tearDown undoes any AsyncTask executor override, since both outlive a single test.
 */
package com.talmeza.sentencemaster.sm.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.talmeza.sentencemaster.sm.modals.Sentence;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContentHelperTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ContentHelper.sentences = new Sentence[0];
    }

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.reset();
    }

    private void load() {
        new ContentHelper().prepareData(context, true, null);
    }

    /**
     * Maps sentences to tempSentenceIDForUse, which the first test shows equals each sentence's
     * array index.
     */
    private static List<Integer> ids(List<? extends Sentence> sentences) {
        ArrayList<Integer> ids = new ArrayList<>();
        for (Sentence s : sentences) ids.add(s.tempSentenceIDForUse);
        return ids;
    }

    @Test
    public void prepareDataLoadsTheShippedDeckOnce() {
        final ArrayList<Integer> progress = new ArrayList<>();
        // The progress callback receives percentages, and the deck loads in two parts, so 100
        // arrives twice. The second call, made with the deck already loaded, leaves the count at
        // 40.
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

        // Both lookups return the instance held in the array; an id past the end gives null.
        assertSame(ContentHelper.sentences[7], ContentHelper.findSentence("7"));
        assertSame(ContentHelper.sentences[39], ContentHelper.getSentenceBySentenceId("39"));
        assertNull(ContentHelper.findSentence("40"));
    }

    @Test
    public void everyGroupOfTenHasSentencesOfEveryFillInKind() {
        load();
        // getGroupNames has one entry more than the four groups of ten.
        assertEquals(4, GroupHelper.getGroupNames(context).length - 1);
        for (String filter : new String[]{"preposition", "adjective", "verb", "adverb", "noun", "modal", "tobe", "article"}) {
            for (int group = 1; group <= 4; group++) {
                // Group keys are "##group " plus the one-based number, and every sentence returned
                // must belong to that group by GroupHelper.getGroupPos.
                ArrayList<Sentence> found = ContentHelper.getSentences(context, filter, "##group " + group, null);
                assertFalse(filter + " " + group, found.isEmpty());
                for (Sentence s : found) assertEquals(group, GroupHelper.getGroupPos(s));
            }
        }
    }

    @Test
    public void filtersKeepSentencesWithAWordOfTheClass() {
        load();
        // These ids follow from the shipped deck's text; sentences 13 and 25 match both the modal
        // and the preposition filter.
        assertEquals(Arrays.asList(2, 6, 11, 13, 21, 25, 29, 33, 37),
                ids(ContentHelper.getSentences(context, "modal", null, null)));
        assertEquals(Arrays.asList(4, 5, 7, 8, 9, 12, 13, 14, 16, 17, 22, 23, 25, 26, 31, 32, 38, 39),
                ids(ContentHelper.getSentences(context, "preposition", "#all", null)));
        // the app has built-in meanings, so "other" keeps every sentence
        assertEquals(40, ContentHelper.getSentences(context, "other", "", null).size());
        assertEquals(40, ContentHelper.getSentences(context, "all, no filter", null, null).size());
        // grammar topics belong to the grammar decks only
        assertTrue(ContentHelper.getSentences(context, "Grammar quiz: Past simple", null, null).isEmpty());
    }

    @Test
    public void keysSelectGroupsBookmarksAndListenedSentences() {
        load();
        // Group 2 is ids 10 to 19. "##group 2,4" joins groups 2 and 4: twenty ids, including 10
        // and 39 but not 20.
        assertEquals(Arrays.asList(10, 11, 12, 13, 14, 15, 16, 17, 18, 19),
                ids(ContentHelper.getSentences(context, "all, no filter", "##group 2", null)));
        List<Integer> twoGroups = ids(ContentHelper.getSentences(context, "all, no filter", "##group 2,4", null));
        assertEquals(20, twoGroups.size());
        assertTrue(twoGroups.contains(10) && twoGroups.contains(39) && !twoGroups.contains(20));

        BookmarkHelper.switchBookmarkASentence(context, null, "12");
        BookmarkHelper.switchBookmarkASentence(context, null, "3");
        // Bookmarked sentences come back in bookmarking order, 12 before 3, not in id order.
        assertEquals(Arrays.asList(12, 3), ids(ContentHelper.getSentences(context, "all, no filter", "#bookmarked", null)));

        // listening counts: sentence 4 heard once, sentence 9 three times
        ProgressHelper.updateSentenceTrackingCount(context, ContentHelper.sentences[4], 1);
        ProgressHelper.updateSentenceTrackingCount(context, ContentHelper.sentences[9], 1);
        ProgressHelper.updateSentenceTrackingCount(context, ContentHelper.sentences[9], 2);
        // With a target of 2, sentence 9 is archived. Sentence 4, heard but below the target, is
        // the only unarchived one, so never-heard sentences fall in neither list.
        assertEquals(Arrays.asList(9), ids(new ArrayList<>(ContentHelper.getListenedSentenceInForeground(context, "Archived target: 2"))));
        assertEquals(Arrays.asList(4), ids(ContentHelper.getSentences(context, "all, no filter", "Unarchived target: 2", null)));
    }

    @Test
    public void backgroundQueriesAnswerOnTheMainThreadWithinTheLimit() {
        load();
        // Background work runs inline, but results are posted to the main looper, so nothing
        // arrives until the looper idles.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        final ArrayList<List<Sentence>> results = new ArrayList<>();
        // The last argument "5" caps the result at five sentences, ids 0 to 4. Passing null leaves
        // the modal filter's nine results uncapped.
        ContentHelper.getSentencesInBackground(context, "all, no filter", "#all", results::add, "5");
        ContentHelper.getSentencesInBackground(context, "modal", null, results::add, null);
        ProgressHelper.updateSentenceTrackingCount(context, ContentHelper.sentences[2], 1);
        // With a null key, sentence 2, heard once, is the only listened sentence.
        ContentHelper.getListenedSentenceInBackground(context, null, results::add);
        assertTrue(results.isEmpty());
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList(0, 1, 2, 3, 4), ids(results.get(0)));
        assertEquals(9, results.get(1).size());
        assertEquals(Arrays.asList(2), ids(results.get(2)));
    }

    @Test
    public void wordClassAnswersAndOptions() {
        String sentence = "The children play in the park after school.";
        // Nouns keep attached punctuation, as in "school.", and articles keep their case, so "The"
        // and "the" are separate answers.
        assertArrayEquals(new String[]{"in", "after"}, ContentHelper.getPrepositionArrayInSentence(context, sentence));
        assertArrayEquals(new String[]{"The", "the"}, ContentHelper.getArticleArrayInSentence(context, sentence));
        assertArrayEquals(new String[]{"children", "park", "school."}, ContentHelper.getNounArrayInSentence(context, sentence));
        assertArrayEquals(new String[]{"play"}, ContentHelper.getVerbArrayInSentence(context, sentence));
        assertArrayEquals(new String[0], ContentHelper.getModalVerbArrayInSentence(context, sentence));

        // options: the answers once each plus three other words of the class
        String[] options = ContentHelper.getPrepositionArrayInSentencePlusSomeOther(context, sentence);
        HashSet<String> set = new HashSet<>(Arrays.asList(options));
        // Five distinct options mean the two answers plus three other prepositions, all drawn from
        // prepArray.
        assertEquals(5, options.length);
        assertEquals(5, set.size());
        assertTrue(set.contains("in") && set.contains("after"));
        assertTrue(ContentHelper.prepArray().containsAll(set));
        // a short class gives what it has; no other word is an answer in another case
        assertEquals(new HashSet<>(Arrays.asList("The", "the", "a", "an")),
                new HashSet<>(Arrays.asList(ContentHelper.getArticleArrayInSentencePlusSomeOther(context, sentence))));
        // For "The park." only "The" is an answer, so the options are it plus "a" and "an".
        assertEquals(new HashSet<>(Arrays.asList("The", "a", "an")),
                new HashSet<>(Arrays.asList(ContentHelper.getArticleArrayInSentencePlusSomeOther(context, "The park."))));
        // The sentence holds no form of "to be", yet three options are returned.
        assertEquals(3, ContentHelper.getToBeVerbArrayInSentencePlusSomeOther(context, sentence).length);
    }
}
