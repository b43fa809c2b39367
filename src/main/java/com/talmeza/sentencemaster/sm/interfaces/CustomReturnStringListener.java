/*
 * Callback interface that hands back one String through returnResult.
 */
package com.talmeza.sentencemaster.sm.interfaces;

public interface CustomReturnStringListener {
    void returnResult(String result);
}
