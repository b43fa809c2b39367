package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.talmeza.sentencemaster.sm.interfaces.CustomActionListener;

import java.util.ArrayList;

public class ViewUtil {
    /**
     * One extra popup-menu entry; groupId, itemId and order are the arguments of Menu.add. The
     * icon and its colour are not shown.
     */
    public static class MenuItemHelperModal {
        public String title;
        public int groupId;
        public int itemId;
        public int order;

        public MenuItemHelperModal(String title, int iconResId, int iconColor, int groupId, int itemId, int order) {
            this.title = title;
            this.groupId = groupId;
            this.itemId = itemId;
            this.order = order;
        }
    }

    /**
     * Shows a popup menu at the anchor: the given items, or the menu resource when items is null.
     */
    public static void showMenu(View anchor, Context context, ArrayList<MenuItemHelperModal> items, int menuRes, PopupMenu.OnMenuItemClickListener listener) {
        PopupMenu popupMenu = new PopupMenu(context, anchor);
        if (items != null) {
            for (MenuItemHelperModal item : items) {
                popupMenu.getMenu().add(item.groupId, item.itemId, item.order, item.title);
            }
        } else {
            popupMenu.inflate(menuRes);
        }
        popupMenu.setOnMenuItemClickListener(listener);
        popupMenu.show();
    }

    /**
     * Lets the open panel follow a downward drag; a drag of more than a third of the panel's
     * height calls onClosed, a shorter one puts the panel back.
     */
    public static void setupTouchToDragView(View dimView, View panel, View panelContainer, CustomActionListener onClosed) {
        panel.setOnTouchListener(new View.OnTouchListener() {
            private float startY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        startY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        panelContainer.setTranslationY(Math.max(0, event.getRawY() - startY));
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (panelContainer.getTranslationY() > panel.getHeight() / 3f) {
                            onClosed.action(true);
                        } else {
                            panelContainer.setTranslationY(0);
                        }
                        break;
                }
                return true;
            }
        });
    }

    public static void iniTouchDragView(View dimView, View panel) {
        dimView.setVisibility(View.GONE);
        panel.setVisibility(View.GONE);
    }

    public static void openTouchDragView(Context context, View dimView, View panel, CustomActionListener onOpened) {
        dimView.setVisibility(View.VISIBLE);
        panel.setVisibility(View.VISIBLE);
        onOpened.action(true);
    }

    public static void closeTouchDragView(Context context, View dimView, View panel, View panelContainer, CustomActionListener onClosed) {
        dimView.setVisibility(View.GONE);
        panel.setVisibility(View.GONE);
        panelContainer.setTranslationY(0);
        onClosed.action(true);
    }
}
