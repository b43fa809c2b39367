/*
 * Callback interface with one method that takes no arguments.
 */
package com.talmeza.sentencemaster.sm.interfaces;

public interface CustomAnimationListener {
    void onAnimationEnd();
}
