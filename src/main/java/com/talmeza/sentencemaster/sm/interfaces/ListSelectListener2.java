/*
 * Callback getting a dialog, the selected strings and the position that was clicked.
 */
package com.talmeza.sentencemaster.sm.interfaces;

import android.content.DialogInterface;

public interface ListSelectListener2 {
    void action(DialogInterface dialog, String[] selected, int which);
}
