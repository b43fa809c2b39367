/*
 * Callback taking an int status; WordDefinitionHelper passes 1 when loaded, 0 on failure.
 */
package com.talmeza.sentencemaster.sm.interfaces;

public interface CustomActionListener1 {
    void takeAction(int status);
}
