/*
 * Checks the two entry parsers. GrammarInUseQuestionHelper turns a JSON grammar question with
 * head, tail and answers, plus a JSON options list, into display text, full correct sentences, a
 * gapped question, a writing-quiz answer with its hint, and option sets.
 * Special4000SeriesParseDataHelper turns a word-deck field array into sentence, translation,
 * image, word, explanation and sound. The grammar sentence is built from the edited question text,
 * and parseOtherInfo runs on its sub-data before any getter is called.
 */
package com.talmeza.sentencemaster.sm.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.talmeza.sentencemaster.sm.modals.Sentence;
import com.talmeza.sentencemaster.sm.modals.SubDataForGrammarInUsePackage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ParseDataHelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void grammarEntryGivesQuestionAnswersAndOptions() {
        // as AllDataProcessingFromAnkiStyleJsonModel builds a grammar entry
        String question = "{\"head\": \"Yesterday I\", \"tail\": \"to the park.\", \"answers\": [\"went\", \"walked\"]}";
        // customEditForMainSentenceText turns the JSON into the display text, with head and tail
        // joined around "...", as the first assertion shows.
        Sentence s = new Sentence(context, GrammarInUseQuestionHelper.customEditForMainSentenceText(question), null, null, -1, -1, -1);
        s.subDataForGrammarInUsePackage = new SubDataForGrammarInUsePackage();
        s.subDataForGrammarInUsePackage.originalQuestionInJson = question;
        s.subDataForGrammarInUsePackage.options = "[\"go\", \"went\", \"gone\", \"walked\"]";
        s.subDataForGrammarInUsePackage.topic = "Past simple";
        // Fills the sub-data's parsed fields from the stored question JSON and options string. All
        // the getters below are called after this step.
        GrammarInUseQuestionHelper.parseOtherInfo(s.subDataForGrammarInUsePackage);

        assertEquals("Yesterday I ... to the park.", s.sentenceContent);
        assertEquals(Arrays.asList("Yesterday I went to the park.", "Yesterday I walked to the park."),
                GrammarInUseQuestionHelper.getCorrectAnswer(s));
        // The question form widens the gap to ten dots. The writing quiz expects the first answer,
        // "went", and its hint gives that answer's word count, which is 1.
        assertEquals("Yesterday I .......... to the park.", GrammarInUseQuestionHelper.getQuestion(s).toString());
        assertEquals("went", GrammarInUseQuestionHelper.getCorrectStringInWritingQuiz(s));
        assertEquals("Type 1 word", GrammarInUseQuestionHelper.getHintInWritingQuiz(s).toString());
        assertEquals(Arrays.asList("went", "walked"), new ArrayList<>(GrammarInUseQuestionHelper.getCorrectOptions(s)));
        // Four, the same as the number of entries in the options JSON.
        assertEquals(4, GrammarInUseQuestionHelper.getOtherOptions(s).size());

        Sentence plain = new Sentence("I am here.", null, null, -1, -1, -1);
        // A sentence built without grammar sub-data has no correct answer.
        assertNull(GrammarInUseQuestionHelper.getCorrectAnswer(plain));
        // The grammar entry appears twice and the plain sentence once, yet one labelled topic
        // comes back, so a repeated topic is listed once and the plain sentence adds none. The
        // shared static array is emptied again afterwards.
        ContentHelper.sentences = new Sentence[]{s, plain, s};
        assertArrayEquals(new String[]{"Grammar quiz: Past simple"}, GrammarInUseQuestionHelper.getTopics());
        ContentHelper.sentences = new Sentence[0];
    }

    @Test
    public void wordDeckEntryGivesImageWordAndSoundKey() {
        String[] fields = {"I like tea.", "Eu gosto de chá.", "<img src=\"tea.jpg\">", "[sound:en_pt_003.mp3]",
                "tea", "a hot drink made with leaves"};
        // Fields are read by position: sentence, translation, image tag, sound tag, word, then
        // English explanation. The img tag and the [sound:...] wrapper are reduced to bare file
        // names.
        Sentence s = Special4000SeriesParseDataHelper.parseInfo(fields);
        assertEquals("I like tea.", s.sentenceContent);
        assertEquals("Eu gosto de chá.", s.sentenceContent2);
        assertEquals("tea.jpg", s.subDataFor4000Series.img);
        assertEquals("tea", s.subDataFor4000Series.word);
        assertEquals("a hot drink made with leaves", s.subDataFor4000Series.wordExplanationInEnglish);
        assertEquals("en_pt_003.mp3", s.sound);
        // with a media map, sound becomes its key there
        assertEquals("2", Special4000SeriesParseDataHelper.parseInfo2(context, fields, "_englishSentenceForPortuguese_media").sound);
    }
}
