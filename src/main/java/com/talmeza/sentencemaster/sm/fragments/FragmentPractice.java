package com.talmeza.sentencemaster.sm.fragments;

import androidx.fragment.app.Fragment;

public class FragmentPractice extends Fragment {
    public static FragmentPractice newInstance(String mode, Object unused) {
        // TODO(fill)
        return new FragmentPractice();
    }

    public void iniPracticeGroupListView() {
        // TODO(fill)
    }
}
