/*
 * Callback interface that receives a progress value as an int.
 */
package com.talmeza.sentencemaster.sm.interfaces;

public interface CustomProgressListener {
    void updateProgress(int percent);
}
