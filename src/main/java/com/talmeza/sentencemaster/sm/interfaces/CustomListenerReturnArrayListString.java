/*
 * Callback interface that hands back a String array through returnResult.
 */
package com.talmeza.sentencemaster.sm.interfaces;

public interface CustomListenerReturnArrayListString {
    void returnResult(String[] result);
}
