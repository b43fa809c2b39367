package com.talmeza.sentencemaster.sm.helper;

import java.util.ArrayList;

class AdjHelper {
    static ArrayList<String> adjArray() {
        // TODO(fill)
        return new ArrayList<>();
    }
}
