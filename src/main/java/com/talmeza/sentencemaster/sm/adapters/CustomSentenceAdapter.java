package com.talmeza.sentencemaster.sm.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeza.sentencemaster.sm.R;
import com.talmeza.sentencemaster.sm.helper.ThemeUtils;
import com.talmeza.sentencemaster.sm.modals.Sentence;

import java.util.ArrayList;

/**
 * The sentence list of the practice screen: one row per sentence with its text.
 */
public class CustomSentenceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ArrayList<Sentence> allSentences;
    private final ArrayList<Sentence> shownSentences;
    private int highlightPosition = -1;

    /**
     * Every caller passes true for value; nothing reads it.
     */
    public CustomSentenceAdapter(Context context, ArrayList<Sentence> sentences, boolean value, Object unused) {
        this.context = context;
        this.allSentences = sentences;
        this.shownSentences = new ArrayList<>(sentences);
    }

    /**
     * -1 highlights nothing.
     */
    public void setHighlightPosition(int position) {
        highlightPosition = position;
    }

    /**
     * Shows only the sentences whose text contains the query, ignoring case; "" shows all.
     */
    public void filter(String query, Object unused) {
        shownSentences.clear();
        for (Sentence sentence : allSentences) {
            if (sentence.getSentence(context).toLowerCase().contains(query.toLowerCase())) {
                shownSentences.add(sentence);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sentence, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView tv = (TextView) holder.itemView;
        tv.setText(shownSentences.get(position).getSentence(context));
        tv.setBackgroundColor(position == highlightPosition ?
                ContextCompat.getColor(context, ThemeUtils.getPlayListHighlightColor(context)) : Color.TRANSPARENT);
    }

    @Override
    public int getItemCount() {
        return shownSentences.size();
    }
}
