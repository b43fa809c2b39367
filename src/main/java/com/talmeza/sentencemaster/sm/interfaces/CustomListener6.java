/*
 * Callback interface that receives a view id as an int.
 */
package com.talmeza.sentencemaster.sm.interfaces;

public interface CustomListener6 {
    void takeAction(int viewId);
}
