/*
 * Supplies the fixed adjective list. Each call returns a new, modifiable ArrayList of the same 40
 * lower-case words, so a caller can remove or shuffle entries without affecting later calls.
 */
package com.talmeza.sentencemaster.sm.helper;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Common English adjectives, in lower case, for the "Fill in Adjective" questions.
 */
class AdjHelper {
    /**
     * ContentHelper compares lower-cased words against these entries, so they must stay lower
     * case.
     */
    static ArrayList<String> adjArray() {
        return new ArrayList<>(Arrays.asList("good", "bad", "big", "small", "new", "old", "young",
                "happy", "sad", "hot", "cold", "warm", "cheap", "expensive", "tall", "short", "long",
                "beautiful", "easy", "difficult", "hungry", "thirsty", "tired", "busy", "free",
                "ready", "clean", "dirty", "quiet", "noisy", "fresh", "sweet", "heavy",
                "nice", "kind", "red", "blue", "green", "white", "black"));
    }
}
