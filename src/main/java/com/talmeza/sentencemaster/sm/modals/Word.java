/*
 * Declares an empty class that has no fields or methods of its own.
 */
package com.talmeza.sentencemaster.sm.modals;

public class Word {
}
