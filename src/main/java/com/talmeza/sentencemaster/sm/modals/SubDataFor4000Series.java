package com.talmeza.sentencemaster.sm.modals;

/**
 * Extra data of a word-deck entry: its image and the word it teaches.
 */
public class SubDataFor4000Series {
    public String img;
    public String word;
    public String wordExplanationInEnglish;
}
