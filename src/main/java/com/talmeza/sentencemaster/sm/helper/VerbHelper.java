package com.talmeza.sentencemaster.sm.helper;

import java.util.ArrayList;

class VerbHelper {
    static ArrayList<String> verbArray() {
        // TODO(fill)
        return new ArrayList<>();
    }
}
