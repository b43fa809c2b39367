package com.talmeza.sentencemaster.sm.helper;

class LockMatch {
    /**
     * How closely input matches correct, as a percentage.
     */
    static int lock_match(String input, String correct) {
        // TODO(fill)
        return 0;
    }
}
