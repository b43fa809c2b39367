package com.talmeza.sentencemaster.sm.helper;

import java.util.ArrayList;

class AdvHelper {
    static ArrayList<String> adverbArray() {
        // TODO(fill)
        return new ArrayList<>();
    }
}
