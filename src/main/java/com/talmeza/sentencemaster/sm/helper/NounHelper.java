package com.talmeza.sentencemaster.sm.helper;

import java.util.ArrayList;

class NounHelper {
    static ArrayList<String> nounArray() {
        // TODO(fill)
        return new ArrayList<>();
    }
}
