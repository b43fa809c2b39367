/*
 * Callback that receives a list of Sentence objects in one call.
 */
package com.talmeza.sentencemaster.sm.interfaces;

import com.talmeza.sentencemaster.sm.modals.Sentence;

import java.util.List;

public interface CustomListener {
    void takeAction(List<Sentence> sentences);
}
