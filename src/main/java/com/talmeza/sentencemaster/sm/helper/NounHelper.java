/*
 * Supplies a fixed word list used as noun choices.
 */
package com.talmeza.sentencemaster.sm.helper;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Common English nouns, in lower case, for the "Fill in Noun" questions.
 */
class NounHelper {
    /**
     * Builds a new ArrayList on each call, so a caller may shuffle or remove words without
     * changing later results; the list from Arrays.asList alone could not grow or shrink.
     */
    static ArrayList<String> nounArray() {
        return new ArrayList<>(Arrays.asList("book", "house", "car", "dog", "cat", "table",
                "water", "coffee", "tea", "cup", "bread", "fish", "dinner", "city", "street",
                "school", "friend", "family", "mother", "father", "brother", "sister", "man",
                "children", "teacher", "doctor", "money", "door", "window", "kitchen", "train",
                "bus", "station", "ticket", "market", "shop", "phone", "morning", "day", "bed",
                "bag", "key", "hotel", "office", "park", "beach", "restaurant", "hospital"));
    }
}
