package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.talmeza.sentencemaster.sm.interfaces.CustomActionListener;

import java.util.ArrayList;

public class ViewUtil {
    /**
     * One extra popup-menu entry; groupId, itemId and order are the arguments of Menu.add.
     */
    public static class MenuItemHelperModal {
        public String title;
        public int iconResId;
        public int iconColor;
        public int groupId;
        public int itemId;
        public int order;

        public MenuItemHelperModal(String title, int iconResId, int iconColor, int groupId, int itemId, int order) {
            this.title = title;
            this.iconResId = iconResId;
            this.iconColor = iconColor;
            this.groupId = groupId;
            this.itemId = itemId;
            this.order = order;
        }
    }

    public static void showMenu(View anchor, Context context, ArrayList<MenuItemHelperModal> items, int menuRes, PopupMenu.OnMenuItemClickListener listener) {
        // TODO(fill)
    }

    public static void setupTouchToDragView(View dimView, View panel, View panelContainer, CustomActionListener onClosed) {
        // TODO(fill)
    }

    public static void iniTouchDragView(View dimView, View panel) {
        // TODO(fill)
    }

    public static void openTouchDragView(Context context, View dimView, View panel, CustomActionListener onOpened) {
        // TODO(fill)
    }

    public static void closeTouchDragView(Context context, View dimView, View panel, View panelContainer, CustomActionListener onClosed) {
        // TODO(fill)
    }
}
