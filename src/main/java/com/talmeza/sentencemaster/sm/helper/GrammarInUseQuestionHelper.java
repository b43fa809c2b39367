package com.talmeza.sentencemaster.sm.helper;

import com.talmeza.sentencemaster.sm.modals.Sentence;
import com.talmeza.sentencemaster.sm.modals.SubDataForGrammarInUsePackage;

import java.util.ArrayList;
import java.util.Collection;

public class GrammarInUseQuestionHelper {
    /**
     * May be null.
     */
    public static ArrayList<String> getCorrectAnswer(Sentence sentence) {
        // TODO(fill)
        return null;
    }

    public static String[] getTopics() {
        // TODO(fill)
        return new String[0];
    }

    public static CharSequence getQuestionHint(Sentence sentence) {
        // TODO(fill)
        return "";
    }

    public static CharSequence getQuestion(Sentence sentence) {
        // TODO(fill)
        return "";
    }

    public static String getCorrectStringInWritingQuiz(Sentence sentence) {
        // TODO(fill)
        return "";
    }

    public static CharSequence getHintInWritingQuiz(Sentence sentence) {
        // TODO(fill)
        return "";
    }

    public static Collection<? extends String> getCorrectOptions(Sentence sentence) {
        // TODO(fill)
        return new ArrayList<>();
    }

    public static Collection<? extends String> getOtherOptions(Sentence sentence) {
        // TODO(fill)
        return new ArrayList<>();
    }

    public static String customEditForMainSentenceText(String text) {
        // TODO(fill)
        return text;
    }

    public static void parseOtherInfo(SubDataForGrammarInUsePackage data) {
        // TODO(fill)
    }
}
