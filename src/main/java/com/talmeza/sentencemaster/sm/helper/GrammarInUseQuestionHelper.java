package com.talmeza.sentencemaster.sm.helper;

import com.talmeza.sentencemaster.sm.modals.Sentence;
import com.talmeza.sentencemaster.sm.modals.SubDataForGrammarInUsePackage;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * Questions of the grammar decks. An entry's question is a JSON object
 * {"head": "Yesterday I", "tail": "to the park.", "answers": ["went"]} (the gap lies between head
 * and tail) and its options a JSON list of the words offered, right and wrong.
 */
public class GrammarInUseQuestionHelper {
    /**
     * The correct full sentences, or null for a sentence of another deck.
     */
    public static ArrayList<String> getCorrectAnswer(Sentence sentence) {
        return sentence.subDataForGrammarInUsePackage == null ? null
                : new ArrayList<>(sentence.subDataForGrammarInUsePackage.correctFullSentences);
    }

    /**
     * "Grammar quiz: topic" for each topic of the loaded sentences, in deck order.
     */
    public static String[] getTopics() {
        LinkedHashSet<String> topics = new LinkedHashSet<>();
        for (Sentence s : ContentHelper.sentences) {
            if (s.subDataForGrammarInUsePackage != null) {
                topics.add(QuestionKindHelper.PREFIX_1 + s.subDataForGrammarInUsePackage.topic);
            }
        }
        return topics.toArray(new String[0]);
    }

    public static CharSequence getQuestionHint(Sentence sentence) {
        return sentence.subDataForGrammarInUsePackage.requirement;
    }

    public static CharSequence getQuestion(Sentence sentence) {
        return sentence.subDataForGrammarInUsePackage.question_head + " .......... "
                + sentence.subDataForGrammarInUsePackage.question_tail;
    }

    /**
     * The first answer: what the gap takes.
     */
    public static String getCorrectStringInWritingQuiz(Sentence sentence) {
        return getAnswers(sentence.subDataForGrammarInUsePackage.originalQuestionInJson).get(0);
    }

    /**
     * How many words the gap takes: "Type 1 word", "Type 2 words".
     */
    public static CharSequence getHintInWritingQuiz(Sentence sentence) {
        int count = getCorrectStringInWritingQuiz(sentence).trim().split("\\s+").length;
        return "Type " + count + (count == 1 ? " word" : " words");
    }

    public static Collection<? extends String> getCorrectOptions(Sentence sentence) {
        return getAnswers(sentence.subDataForGrammarInUsePackage.originalQuestionInJson);
    }

    public static Collection<? extends String> getOtherOptions(Sentence sentence) {
        return JsonUtil.parseJsonStringToList(sentence.subDataForGrammarInUsePackage.options);
    }

    /**
     * The question with its gap, as the sentence's stored text: "Yesterday I ... to the park.".
     */
    public static String customEditForMainSentenceText(String text) {
        JSONObject question = JsonHelper.parseJson(text);
        return question.optString("head") + " ... " + question.optString("tail");
    }

    /**
     * Fills head, tail and the correct full sentences from the question.
     */
    public static void parseOtherInfo(SubDataForGrammarInUsePackage data) {
        JSONObject question = JsonHelper.parseJson(data.originalQuestionInJson);
        data.question_head = question.optString("head");
        data.question_tail = question.optString("tail");
        for (String answer : getAnswers(data.originalQuestionInJson)) {
            data.correctFullSentences.add((data.question_head + " " + answer + " " + data.question_tail).trim());
        }
    }

    private static ArrayList<String> getAnswers(String questionJson) {
        return JsonUtil.parseJsonStringToList(JsonHelper.parseJson(questionJson).optJSONArray("answers").toString());
    }
}
