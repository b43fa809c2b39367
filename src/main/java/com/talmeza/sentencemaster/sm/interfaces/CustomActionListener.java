/*
 * Callback taking one boolean; the helpers pass success, or true when done.
 */
package com.talmeza.sentencemaster.sm.interfaces;

public interface CustomActionListener {
    void action(boolean b);
}
