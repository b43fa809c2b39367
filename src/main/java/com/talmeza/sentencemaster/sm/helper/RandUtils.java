package com.talmeza.sentencemaster.sm.helper;

import java.util.Random;

public class RandUtils {
    private static final Random random = new Random();

    /**
     * An index in 0..size-1; size must be positive.
     */
    public static int getNextIntForSentenceID(int size) {
        return random.nextInt(size);
    }

    /**
     * An index in 0..size-1; size must be positive.
     */
    public static int getNextIntForQuestionKind(int size) {
        return random.nextInt(size);
    }

    /**
     * A number in min..max, both included.
     */
    public static int randInt(int min, int max) {
        return min + random.nextInt(max - min + 1);
    }
}
