package com.talmeza.sentencemaster.sm.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talmeza.sentencemaster.sm.R;
import com.talmeza.sentencemaster.sm.fragments.FragmentSentencePagerItem;
import com.talmeza.sentencemaster.sm.helper.ContentHelper;

/**
 * The sentence pages, one per loaded sentence, opened at the sentence id given as the int extra
 * "extra list view item". The boolean extra "intent extra open from app" is handed to every page.
 */
public class ActivityInstantPractice extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instant_practice);

        new ContentHelper().prepareData(this, true, null);

        final boolean fromApp = getIntent().getBooleanExtra("intent extra open from app", false);
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                Bundle b = new Bundle();
                b.putInt("extra list view item", position);
                b.putBoolean("intent extra open from app", fromApp);
                return FragmentSentencePagerItem.newInstance(b);
            }

            @Override
            public int getCount() {
                return ContentHelper.getAllSentencesNumber();
            }
        });
        viewPager.setCurrentItem(getIntent().getIntExtra("extra list view item", 0));
    }

    public void actionStartInstantPractice() {
        startActivity(new Intent(this, ActivityPractice.class));
    }

    /**
     * Opens the practice screen with its sentence list (and search box) shown.
     */
    public void actionStartSearch() {
        startActivity(new Intent(this, ActivityPractice.class)
                .putExtra("intent extra open sentence list", true));
    }
}
