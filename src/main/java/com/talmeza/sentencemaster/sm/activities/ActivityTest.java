/*
 * Hosts a FragmentPractice created in "test" mode under a custom app bar, whose title comes from
 * the "intent extra app tittle" extra. The back icon closes the screen, and the menu button offers
 * a single "Reset test info" action. That action resets test data for every group name except the
 * "all" group and then asks the held fragment to rebuild its group list. It relies on fm, which
 * onCreate assigns before any click can arrive.
 */
package com.talmeza.sentencemaster.sm.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import com.talmeza.sentencemaster.sm.R;
import com.talmeza.sentencemaster.sm.fragments.FragmentPractice;
import com.talmeza.sentencemaster.sm.helper.ArrayUtil;
import com.talmeza.sentencemaster.sm.helper.GroupHelper;
import com.talmeza.sentencemaster.sm.helper.TestHelper;
import com.talmeza.sentencemaster.sm.helper.ThemeUtils;
import com.talmeza.sentencemaster.sm.helper.ViewUtil;

import java.util.ArrayList;

public class ActivityTest extends AppCompatActivity {

    private FragmentPractice fm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);

        ((TextView) findViewById(R.id.tvAppBar)).setText(getIntent().getStringExtra("intent extra app tittle"));
        ThemeUtils.setStatusBarColor(this, findViewById(R.id.layout_app_bar), null, 0);

        findViewById(R.id.iconTop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btnMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ArrayList<ViewUtil.MenuItemHelperModal> modals = new ArrayList<>();
                modals.add(new ViewUtil.MenuItemHelperModal("Reset test info", -1, -1, 0, 1, 1));
                ViewUtil.showMenu(v, ActivityTest.this, modals, R.menu.menu_empty, new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Only the menu item with id 1 starts the reset; any other id falls
                        // through and does nothing.
                        if(item.getItemId() == 1){
                            TestHelper.reset(ActivityTest.this, ArrayUtil.arrayAsList(GroupHelper.getGroupNamesWithOutAll("##group ")));
                            // The fragment's list is rebuilt right after the reset so it shows the
                            // cleared state without reopening the screen.
                            fm.iniPracticeGroupListView();
                        }
                        // Returning false reports the click as not consumed, both after a reset
                        // and for any other item.
                        return false;
                    }
                });

            }
        });

        //hide the action bar
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }


        fm = FragmentPractice.newInstance("test", null);

        // replace puts the fragment in container R.id.fl under the tag "fragment", swapping out
        // anything already there.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, fm, "fragment").commit();
    }
}
