package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;

import com.talmeza.sentencemaster.sm.interfaces.CustomActionListener1;
import com.talmeza.sentencemaster.sm.interfaces.CustomListener1;
import com.talmeza.sentencemaster.sm.interfaces.CustomListener12_returnStringArr;

import java.util.ArrayList;

public class WordDefinitionHelper {
    public static void loadWordDefinitionDataFromXML(Context context, CustomActionListener1 listener) {
        // TODO(fill)
    }

    public static void getDefinition2(Context context, ArrayList<String> words, CustomListener1 listener1, CustomListener1 listener2, CustomListener12_returnStringArr resultListener) {
        // TODO(fill)
    }
}
