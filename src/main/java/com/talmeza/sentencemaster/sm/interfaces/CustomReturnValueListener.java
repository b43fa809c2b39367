/*
 * Callback interface that hands back a String array through returnValue.
 */
package com.talmeza.sentencemaster.sm.interfaces;

public interface CustomReturnValueListener {
    void returnValue(String[] values);
}
