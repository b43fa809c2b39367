package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;

import com.talmeza.sentencemaster.sm.interfaces.CustomListener;
import com.talmeza.sentencemaster.sm.interfaces.CustomProgressListener;
import com.talmeza.sentencemaster.sm.modals.Sentence;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Loads the current app's sentences and answers queries over them.
 */
public class ContentHelper {
    /**
     * Every loaded sentence; a sentence's position here is its tempSentenceIDForUse.
     */
    public static Sentence[] sentences = new Sentence[0];

    public ContentHelper() {
    }

    public void prepareData(Context context, boolean firstPart, CustomProgressListener customProgressListener) {
        // TODO(fill)
    }

    public static ArrayList<Sentence> getSentences(Context context, String filter, String groupOrPlaylist, Object unused) {
        // TODO(fill)
        return new ArrayList<>();
    }

    public static void getSentencesInBackground(Context context, String filter, String packageOrGroup, CustomListener listener, String limit) {
        // TODO(fill)
    }

    public static void getListenedSentenceInBackground(Context context, Object unused, CustomListener listener) {
        // TODO(fill)
    }

    public static Collection<? extends Sentence> getListenedSentenceInForeground(Context context, String key) {
        // TODO(fill)
        return new ArrayList<>();
    }

    public static Sentence findSentence(String id) {
        // TODO(fill)
        return null;
    }

    public static Sentence getSentenceBySentenceId(String id) {
        // TODO(fill)
        return null;
    }

    public static int getAllSentencesNumber() {
        // TODO(fill)
        return 0;
    }

    public static int getLimit(int size) {
        return getLimit(null, size);
    }

    public static int getLimit(Context context, int size) {
        // TODO(fill)
        return 0;
    }

    public static ArrayList<String> prepArray() {
        // TODO(fill)
        return new ArrayList<>();
    }

    public static ArrayList<String> modalVerbArray() {
        // TODO(fill)
        return new ArrayList<>();
    }

    public static ArrayList<String> tobeVerbArray() {
        // TODO(fill)
        return new ArrayList<>();
    }

    public static ArrayList<String> articleArray() {
        // TODO(fill)
        return new ArrayList<>();
    }

    public static String[] getPrepositionArrayInSentence(Context context, String sentence) {
        // TODO(fill)
        return new String[0];
    }

    public static String[] getPrepositionArrayInSentencePlusSomeOther(Context context, String sentence) {
        // TODO(fill)
        return new String[0];
    }

    public static String[] getAdjArrayInSentence(Context context, String sentence) {
        // TODO(fill)
        return new String[0];
    }

    public static String[] getAdjArrayInSentencePlusSomeOther(Context context, String sentence) {
        // TODO(fill)
        return new String[0];
    }

    public static String[] getVerbArrayInSentence(Context context, String sentence) {
        // TODO(fill)
        return new String[0];
    }

    public static String[] getVerbArrayInSentencePlusSomeOther(Context context, String sentence) {
        // TODO(fill)
        return new String[0];
    }

    public static String[] getAdverbArrayInSentence(Context context, String sentence) {
        // TODO(fill)
        return new String[0];
    }

    public static String[] getAdverbArrayInSentencePlusSomeOther(Context context, String sentence) {
        // TODO(fill)
        return new String[0];
    }

    public static String[] getNounArrayInSentence(Context context, String sentence) {
        // TODO(fill)
        return new String[0];
    }

    public static String[] getNounArrayInSentencePlusSomeOther(Context context, String sentence) {
        // TODO(fill)
        return new String[0];
    }

    public static String[] getModalVerbArrayInSentence(Context context, String sentence) {
        // TODO(fill)
        return new String[0];
    }

    public static String[] getModalVerbArrayInSentencePlusSomeOther(Context context, String sentence) {
        // TODO(fill)
        return new String[0];
    }

    public static String[] getToBeVerbArrayInSentence(Context context, String sentence) {
        // TODO(fill)
        return new String[0];
    }

    public static String[] getToBeVerbArrayInSentencePlusSomeOther(Context context, String sentence) {
        // TODO(fill)
        return new String[0];
    }

    public static String[] getArticleArrayInSentence(Context context, String sentence) {
        // TODO(fill)
        return new String[0];
    }

    public static String[] getArticleArrayInSentencePlusSomeOther(Context context, String sentence) {
        // TODO(fill)
        return new String[0];
    }
}
