package com.talmeza.sentencemaster.sm.helper;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;

import com.talmeza.sentencemaster.sm.interfaces.CustomReturnStringListener;
import com.talmeza.sentencemaster.sm.interfaces.ListSelectListener2;

public class DialogUtils {
    public static void showMessageDialog(Context context, String title, String message, DialogInterface.OnClickListener listener) {
        showMessageDialog(context, title, message, listener, null);
    }

    public static void showMessageDialog(Context context, String title, String message, DialogInterface.OnClickListener listener1, DialogInterface.OnClickListener listener2) {
        showMessageDialog(context, title, message, "OK", "Cancel", listener1, listener2);
    }

    public static void showMessageDialog(Context context, String title, String message, String button1, String button2, DialogInterface.OnClickListener listener1, DialogInterface.OnClickListener listener2) {
        // TODO(fill)
    }

    public static void showCustomListDialog(Context context, String title, String[] items, Object unused1, Object unused2, Object unused3, Object unused4, int checkedIndex, ListSelectListener2 listener, Object unused5, Object unused6) {
        // TODO(fill)
    }

    public static void showQuestionKindSettingDialog(Activity activity, ViewGroup viewGroup, CustomReturnStringListener listener, ListSelectListener2 onActionListener) {
        // TODO(fill)
    }
}
