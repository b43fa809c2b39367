package com.talmeza.sentencemaster.sm.helper;

class LockMatch {
    /**
     * How closely input matches correct, as a percentage, ignoring case and outer spaces: twice
     * the characters found in common (longest common pieces, taken recursively on both sides)
     * over both lengths. "Hello world" against "hello world" gives 100, "" against "abc" gives 0.
     * A null text (the select quiz has no answer before its first question) gives 0.
     */
    static int lock_match(String input, String correct) {
        if (input == null || correct == null) return 0;
        String a = input.trim().toLowerCase();
        String b = correct.trim().toLowerCase();
        if (a.isEmpty() && b.isEmpty()) return 100;
        return 200 * common(a, b) / (a.length() + b.length());
    }

    private static int common(String a, String b) {
        int best = 0, startA = 0, startB = 0;
        for (int i = 0; i < a.length(); i++) {
            for (int j = 0; j < b.length(); j++) {
                int k = 0;
                while (i + k < a.length() && j + k < b.length() && a.charAt(i + k) == b.charAt(j + k)) k++;
                if (k > best) {
                    best = k;
                    startA = i;
                    startB = j;
                }
            }
        }
        if (best == 0) return 0;
        return best + common(a.substring(0, startA), b.substring(0, startB))
                + common(a.substring(startA + best), b.substring(startB + best));
    }
}
