/*
 * Callback interface that receives a single int value.
 */
package com.talmeza.sentencemaster.sm.interfaces;

public interface CustomListener1 {
    void takeAction(int value);
}
