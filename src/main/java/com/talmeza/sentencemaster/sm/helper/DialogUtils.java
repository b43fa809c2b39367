package com.talmeza.sentencemaster.sm.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;

import com.talmeza.sentencemaster.sm.interfaces.CustomReturnStringListener;
import com.talmeza.sentencemaster.sm.interfaces.ListSelectListener2;

import java.util.Arrays;

public class DialogUtils {
    /**
     * One button, OK, that runs the listener.
     */
    public static void showMessageDialog(Context context, String title, String message, DialogInterface.OnClickListener listener) {
        showMessageDialog(context, title, message, "OK", null, listener, null);
    }

    /**
     * OK runs listener1 and Cancel listener2. With no listener1 the one button, OK, runs listener2
     * (the practice screen's permission dialog asks again through it).
     */
    public static void showMessageDialog(Context context, String title, String message, DialogInterface.OnClickListener listener1, DialogInterface.OnClickListener listener2) {
        if (listener1 == null) {
            showMessageDialog(context, title, message, "OK", null, listener2, null);
        } else {
            showMessageDialog(context, title, message, "OK", "Cancel", listener1, listener2);
        }
    }

    /**
     * button1 is the positive button, running listener1; button2 the negative one, running
     * listener2. A null label leaves its button out.
     */
    public static void showMessageDialog(Context context, String title, String message, String button1, String button2, DialogInterface.OnClickListener listener1, DialogInterface.OnClickListener listener2) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message);
        if (button1 != null) builder.setPositiveButton(button1, listener1);
        if (button2 != null) builder.setNegativeButton(button2, listener2);
        builder.show();
    }

    /**
     * A single-choice list with checkedIndex checked. Choosing an item calls the listener with the
     * dialog, the chosen item as the only element, and its index.
     */
    public static void showCustomListDialog(Context context, String title, final String[] items, Object unused1, Object unused2, Object unused3, Object unused4, int checkedIndex, final ListSelectListener2 listener, Object unused5, Object unused6) {
        new AlertDialog.Builder(context).setTitle(title).setSingleChoiceItems(items, checkedIndex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.action(dialog, new String[]{items[which]}, which);
            }
        }).show();
    }

    /**
     * Lets the user pick a question kind: the chosen kind is saved, then given to listener and
     * onActionListener (either may be null).
     */
    public static void showQuestionKindSettingDialog(final Activity activity, ViewGroup viewGroup, final CustomReturnStringListener listener, final ListSelectListener2 onActionListener) {
        String[] kinds = QuestionKindHelper.getQuestionKinds(activity);
        int checkedIndex = Arrays.asList(kinds).indexOf(QuestionKindHelper.getSavedQuestionKind(activity));
        showCustomListDialog(activity, "Select question kind", kinds, null, null, null, null, checkedIndex, new ListSelectListener2() {
            @Override
            public void action(DialogInterface dialog, String[] selected, int which) {
                dialog.dismiss();
                QuestionKindHelper.setSavedQuestionKind(activity, selected[0]);
                if (listener != null) listener.returnResult(selected[0]);
                if (onActionListener != null) onActionListener.action(dialog, selected, which);
            }
        }, null, null);
    }
}
