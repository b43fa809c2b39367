/*
 * Callback getting a String array; getDefinition2 passes its "word: definition" entries.
 */
package com.talmeza.sentencemaster.sm.interfaces;

public interface CustomListener12_returnStringArr {
    void takeAction(String[] values);
}
