/*
 * Callback getting one String; getWordsDef passes the joined lines or an empty string.
 */
package com.talmeza.sentencemaster.sm.interfaces;

public interface CustomListener4 {
    void takeAction(String value);
}
