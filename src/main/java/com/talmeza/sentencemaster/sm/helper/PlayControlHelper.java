package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talmeza.sentencemaster.sm.R;
import com.talmeza.sentencemaster.sm.interfaces.CustomActionListener;
import com.talmeza.sentencemaster.sm.modals.Sentence;

import java.util.ArrayList;

/**
 * The play controller's fab plays the listed sentences one after another and pauses them. Each
 * change goes out as the local broadcast the practice screen listens for.
 */
public class PlayControlHelper {
    private static final String ACTION_PLAY_STATE = "com.controlj.copame.backend.COPAService.REQUEST_PROCESSED";

    private Context context;
    private ArrayList<Sentence> sentences;
    private int pos;
    private boolean playing;
    /**
     * Raised on each pause, so the completion of a sentence played before it starts nothing.
     */
    private int session;

    public PlayControlHelper() {
    }

    public void iniViewAndListener(View playController, Context context) {
        this.context = context;
        playController.findViewById(R.id.fab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playing) {
                    playing = false;
                    session++;
                    sendState(sentences.get(pos));
                } else {
                    sentences = ContentHelper.getSentences(PlayControlHelper.this.context, "all, no filter", "#all", null);
                    playing = true;
                    playCurrent(session);
                }
            }
        });
    }

    private void playCurrent(final int playSession) {
        if (pos >= sentences.size()) {
            // The end of the list: stop and start again from the first sentence next time.
            playing = false;
            pos = 0;
            sendState(null);
            return;
        }
        Sentence sentence = sentences.get(pos);
        SharedPreferencesUtils.setString(context, "pref key last lesson id", "" + sentence.tempSentenceIDForUse);
        sendState(sentence);
        ReadSentenceHelper.readSentence(context, sentence, "", new CustomActionListener() {
            @Override
            public void action(boolean b) {
                if (playSession == session) {
                    pos++;
                    playCurrent(playSession);
                }
            }
        }, true, false);
    }

    private void sendState(Sentence sentence) {
        Intent intent = new Intent(ACTION_PLAY_STATE);
        intent.putExtra("intent extra play state", playing);
        intent.putExtra("change lesson to id", sentence == null ? -1 : sentence.tempSentenceIDForUse);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static String getSavedPlayListForQuiz(Context context) {
        return SharedPreferencesUtils.getString(context, "pref key play list for quiz", "#all");
    }
}
