package com.talmeza.sentencemaster.sm.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talmeza.sentencemaster.sm.modals.Sentence;

import java.util.ArrayList;

/**
 * The sentence list of the practice screen.
 */
public class CustomSentenceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public CustomSentenceAdapter(Context context, ArrayList<Sentence> sentences, boolean value, Object unused) {
        // TODO(fill)
    }

    /**
     * -1 highlights nothing.
     */
    public void setHighlightPosition(int position) {
        // TODO(fill)
    }

    public void filter(String query, Object unused) {
        // TODO(fill)
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // TODO(fill)
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // TODO(fill)
    }

    @Override
    public int getItemCount() {
        // TODO(fill)
        return 0;
    }
}
