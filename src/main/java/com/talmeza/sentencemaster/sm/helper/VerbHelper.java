package com.talmeza.sentencemaster.sm.helper;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Common English verb forms, in lower case, for the "Fill in Verb" questions. The 'be' and modal
 * verbs have lists of their own in ContentHelper.
 */
class VerbHelper {
    static ArrayList<String> verbArray() {
        return new ArrayList<>(Arrays.asList("go", "goes", "went", "come", "comes", "came", "eat",
                "eats", "ate", "drink", "drinks", "like", "likes", "want", "wants", "need", "needs",
                "have", "has", "had", "make", "makes", "take", "takes", "see", "sees", "saw", "speak",
                "speaks", "read", "reads", "write", "writes", "live", "lives", "work", "works", "buy",
                "buys", "bought", "know", "knows", "help", "wait", "play", "sleep", "learn", "learns",
                "walk", "walks", "open", "opens", "close", "closes", "sit", "sat", "leave", "left"));
    }
}
