package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;
import android.util.Xml;

import com.talmeza.sentencemaster.sm.interfaces.CustomActionListener1;
import com.talmeza.sentencemaster.sm.interfaces.CustomListener1;
import com.talmeza.sentencemaster.sm.interfaces.CustomListener12_returnStringArr;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * English definitions of common words, from the asset word_definitions.xml
 * ({@code <word name="hello">a greeting</word>} entries).
 */
public class WordDefinitionHelper {
    /**
     * Word (lower case) to its definition; read once.
     */
    private static HashMap<String, String> definitions;

    /**
     * Reads the asset on the first call, then tells listener 1 (0 when the asset could not be read).
     */
    public static void loadWordDefinitionDataFromXML(Context context, CustomActionListener1 listener) {
        int status = 1;
        if (definitions == null) {
            definitions = new HashMap<>();
            try {
                InputStream in = context.getAssets().open("word_definitions.xml");
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(in, "UTF-8");
                while (parser.next() != XmlPullParser.END_DOCUMENT) {
                    if (parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals("word")) {
                        definitions.put(parser.getAttributeValue(null, "name"), parser.nextText());
                    }
                }
                in.close();
            } catch (Exception e) {
                e.printStackTrace();
                status = 0;
            }
        }
        listener.takeAction(status);
    }

    /**
     * Gives resultListener "word: definition" for each word that has one, once each, in the
     * words' order; an empty array when none has.
     */
    public static void getDefinition2(Context context, ArrayList<String> words, CustomListener1 listener1, CustomListener1 listener2, CustomListener12_returnStringArr resultListener) {
        ArrayList<String> found = new ArrayList<>();
        for (String word : words) {
            String entry = word + ": " + definitions.get(word);
            if (definitions.containsKey(word) && !found.contains(entry)) {
                found.add(entry);
            }
        }
        resultListener.takeAction(ArrayUtil.listAsArray(found));
    }
}
