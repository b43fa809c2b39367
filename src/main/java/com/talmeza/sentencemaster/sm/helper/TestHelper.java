package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;

import java.util.ArrayList;

public class TestHelper {
    public static void reset(Context context, ArrayList<String> groupNames) {
        // TODO(fill)
    }
}
