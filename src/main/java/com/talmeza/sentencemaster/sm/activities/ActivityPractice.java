/*
 * Runs a sentence-practice screen: a question area driven by HelperQuestionBuildSentence, with a
 * sentence list panel that can be dragged over it. onCreate builds the views and listeners, then
 * creates the helper with a client that routes "show question" and "change question kind" back
 * into this activity. It then loads the list data and the question pool, and shows the first
 * question from the theme callback. actionShowQuestion draws a random sentence from the pool in
 * sentences, chosen by the kind held in style, and builds a question of that kind. The filter
 * buttons and a local broadcast receiver share adapterData and customAdapter. The receiver is
 * registered only between onStart and onStop. The helper is paused while the list panel is open
 * and resumed when it closes.
 */
package com.talmeza.sentencemaster.sm.activities;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeza.sentencemaster.sm.R;
import com.talmeza.sentencemaster.sm.adapters.CustomSentenceAdapter;
import com.talmeza.sentencemaster.sm.contents.LanguageHelper;
import com.talmeza.sentencemaster.sm.fragments.FragmentSetting;
import com.talmeza.sentencemaster.sm.helper.BookmarkHelper;
import com.talmeza.sentencemaster.sm.helper.ContentHelper;
import com.talmeza.sentencemaster.sm.helper.DialogUtils;
import com.talmeza.sentencemaster.sm.helper.FontUtil;
import com.talmeza.sentencemaster.sm.helper.HelperQuestionBuildSentence;
import com.talmeza.sentencemaster.sm.helper.MultiAppManager;
import com.talmeza.sentencemaster.sm.helper.PermissionUtil;
import com.talmeza.sentencemaster.sm.helper.PlayControlHelper;
import com.talmeza.sentencemaster.sm.helper.ProgressBarUtil;
import com.talmeza.sentencemaster.sm.helper.QuestionHelper;
import com.talmeza.sentencemaster.sm.helper.QuestionKindHelper;
import com.talmeza.sentencemaster.sm.helper.RandUtils;
import com.talmeza.sentencemaster.sm.helper.SharedPreferencesUtils;
import com.talmeza.sentencemaster.sm.helper.TextToSpeechHelper;
import com.talmeza.sentencemaster.sm.helper.ThemeUtils;
import com.talmeza.sentencemaster.sm.helper.ViewUtil;
import com.talmeza.sentencemaster.sm.interfaces.CustomActionListener;
import com.talmeza.sentencemaster.sm.interfaces.CustomAsyncTaskListener;
import com.talmeza.sentencemaster.sm.interfaces.CustomListener;
import com.talmeza.sentencemaster.sm.interfaces.CustomReturnStringListener;
import com.talmeza.sentencemaster.sm.interfaces.CustomReturnValueListener;
import com.talmeza.sentencemaster.sm.interfaces.ListSelectListener2;
import com.talmeza.sentencemaster.sm.modals.Sentence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActivityPractice extends AppCompatActivity {

    private final static String TAG = ActivityPractice.class.getSimpleName();
    /**
     * Counts how often the storage-permission explanation dialog has been shown by this activity
     * instance. It starts at 0 and is never reset, so the dialog appears at most once per
     * instance.
     */
    private int showDialogRequestPermission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // iniView must run before iniList, because iniList calls recyclerView.setAdapter and
        // recyclerView is only assigned in iniView. iniListener only stores callbacks that use
        // customAdapter; none of them can fire before onCreate returns, and by then iniList has
        // created the adapter.
        iniView();
        iniListener();

        // Read once with a default of 0. In this activity, questionCount is only used as the
        // scroll target in actionShowQuestion and is never changed here.
        questionCount = SharedPreferencesUtils.getInt(this, "pref key question count", 0);

        // Of the client callbacks, only actionShowQuestion, actionChangeQuestionKind and
        // actionUpdate1 do anything. The others are empty, so correct or incorrect answers,
        // countdown ticks and group or lock updates leave this screen as it is.
        questionBuildSentenceHelper = new HelperQuestionBuildSentence(this, "practice", findViewById(R.id.layout_question_build_sentence_container), new HelperQuestionBuildSentence.QuestionBuildSentenceClient() {
            @Override
            public void actionOpenPracticeSetting() {

            }

            @Override
            public void actionShowQuestion() {
                // Qualified with ActivityPractice.this because the anonymous client has a method
                // with the same name. An unqualified call would call itself and never end.
                ActivityPractice.this.actionShowQuestion();
            }

            @Override
            public void actionChangeQuestionKind() {
                // Qualified for the same reason as actionShowQuestion above; an unqualified call
                // would recurse into this client method.
                ActivityPractice.this.actionChangeQuestionKind();
            }

            @Override
            public void actionBackToTestList(int freeCountDownResetPermission, int totalTimeLearnedInISeconds) {

            }

            @Override
            public void actionCountDownTick(long millisUntilFinished, String timeFormat2, long extraLearnedTimeInMillisInMIDashboardApp) {

            }

            @Override
            public void actionFreeLearningTimeIsEnd() {

            }

            @Override
            public void actionFreeLearningTimeIsReset() {

            }

            // Writes into tv1, the same view actionShowQuestion fills with the current sentence,
            // so the helper can replace the question text.
            @Override
            public void actionUpdate1(String text) {
                ((TextView) findViewById(R.id.tv1)).setText(text);
            }

            @Override
            public void actionUpdateLockTime() {

            }

            @Override
            public void actionUpdateFreeUsingCountDownTimer() {

            }

            @Override
            public void actionUpdateGroup(String text) {

            }

            @Override
            public void actionCorrect() {

            }

            @Override
            public void actionInCorrect() {

            }
        }, null);


        // Runs before iniList and iniSentencesListForQuestion, which both read sentence lists
        // through ContentHelper.getSentences.
        new ContentHelper().prepareData(this, true, null);
        iniList();

        // Sets style and sentences from the saved question kind. It must come before any
        // actionShowQuestion call, which indexes into sentences.
        iniSentencesListForQuestion();
        questionBuildSentenceHelper.setTextQuestionKind(QuestionKindHelper.getSavedQuestionKind(this));

        // Change theme
        ThemeUtils.setStatusBarColor(this, findViewById(R.id.layout_app_bar), findViewById(R.id.view_playController), 0);

        // The first question is shown from this callback, so it appears only after the helper has
        // applied the theme. The boolean argument is ignored.
        questionBuildSentenceHelper.applyTheme(new CustomActionListener() {
            @Override
            public void action(boolean boo) {
                actionShowQuestion();
            }
        });

        // Only creates the receiver. onStart runs after onCreate and registers it, so receiver is
        // already non-null by then.
        iniReceiver();

        // Runtime permission requests exist from Android 6.0 (API 23) on; below that, permissions
        // declared in the manifest are granted at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            iniPermission();
        }

        // Sent by the sentence page's search shortcut (ActivityInstantPractice.actionStartSearch).
        if (getIntent().getBooleanExtra("intent extra open sentence list", false)) {
            actionOpenSentenceList();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unlike onResume and onDestroy, this call has no null check. It relies on onCreate having
        // already assigned the helper.
        questionBuildSentenceHelper.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The helper resumes only while the sentence list panel is hidden. If the app returns to
        // the foreground with the panel open, the question stays paused until
        // actionCloseQuestionList resumes it.
        if(findViewById(R.id.layout_question_list).getVisibility() != View.VISIBLE){
            if (questionBuildSentenceHelper != null) {
                questionBuildSentenceHelper.onResume();
            }
        }
        // Reapplies the same status bar colouring as onCreate each time the screen comes back, for
        // example after returning from the settings screen.
        ThemeUtils.setStatusBarColor(this, findViewById(R.id.layout_app_bar), findViewById(R.id.view_playController), 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (questionBuildSentenceHelper != null) {
            // The helper's onStop is called from the activity's onDestroy, not from its onStop.
            questionBuildSentenceHelper.onStop();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open sentence list panel. The exit confirmation appears only when
        // the panel is already hidden.
        if(findViewById(R.id.layout_question_list).getVisibility() == View.VISIBLE){
            actionCloseQuestionList();
        } else {
            DialogUtils.showMessageDialog(this, null, "Do you want to exit?", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Uses the qualified super call because inside the anonymous listener an
                    // unqualified onBackPressed would run this override again and reopen the
                    // dialog instead of leaving. The other listener only cancels the dialog.
                    ActivityPractice.super.onBackPressed();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // LocalBroadcastManager delivers only intents sent through it inside this app's process.
        // The receiver is paired with the unregister in onStop, so the list highlight changes only
        // while the screen is started.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver,
                new IntentFilter("com.controlj.copame.backend.COPAService.REQUEST_PROCESSED")
        );
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Registered again by onStart.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 1000 is the request code used both by iniPermission and by the re-request in the dialog
        // below, so both results arrive here.
        if (requestCode == 1000) {
            // Checks the current permission state again instead of reading grantResults.
            if (!PermissionUtil.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Same as showDialogRequestPermission < 1. On the first denial the count goes from
                // 0 to 1 and the dialog offers a re-request; if that is denied too, the count is
                // already 1 and nothing more is shown.
                if (!(showDialogRequestPermission >= 1)) {
                    showDialogRequestPermission++;
                    DialogUtils.showMessageDialog(this, "Important permission: Access device storage", this.getResources().getString(R.string.message_permission_required),
                            null, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Only one listener is passed, and it asks for the storage
                                    // permission again with request code 1000, which leads back
                                    // into this method.
                                    List<String> arr = new ArrayList<>();
                                    arr.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                    ActivityCompat.requestPermissions(ActivityPractice.this, arr.toArray(new String[arr.size()]), 1000);
                                }
                            });
                }
            }
        }
    }

    private void actionChangeQuestionKind() {
        // Preselects the saved kind in the dialog. The loop does not break, so the last equal
        // entry wins, and if none matches the index stays at 0.
        final String[] types = QuestionKindHelper.getQuestionKinds(this);
        final String savedStyle = QuestionKindHelper.getSavedQuestionKind(this);
        int iniCheckedIndex = 0;
        for (int i = 0; i < types.length; i++) {
            if (savedStyle.equals(types[i])) {
                iniCheckedIndex = i;
            }
        }

        // The dialog returns the chosen kind as object[0]. The kind is saved first, because
        // iniSentencesListForQuestion reads the saved kind back to rebuild style and sentences;
        // then a question of the new kind is shown and the label updated.
        DialogUtils.showCustomListDialog(this, "Select question kind", types,
                null, null, null, null, iniCheckedIndex, new ListSelectListener2() {
            @Override
            public void action(DialogInterface dialog, String[] object, int which) {
                dialog.cancel();
                // iniSentencesListForQuestion below sets style again from the value just saved, so
                // the two assignments agree.
                style = object[0];
                QuestionKindHelper.setSavedQuestionKind(ActivityPractice.this, object[0]);
                iniSentencesListForQuestion();
                actionShowQuestion();

                questionBuildSentenceHelper.setTextQuestionKind(QuestionKindHelper.getSavedQuestionKind(ActivityPractice.this));
            }
        }, null, null);
    }

    private void iniReceiver() {
        // The "intent extra play state" extra defaults to false, so an intent without it shows the
        // play icon. The "change lesson to id" extra defaults to 0 and is matched against
        // tempSentenceIDForUse of each item in adapterData.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d(TAG, "onReceive");
                boolean playState = intent.getBooleanExtra("intent extra play state", false);
                ((ImageView) findViewById(R.id.fab))
                        .setImageResource(playState ?
                                R.drawable.ic_pause_ios_50 : R.drawable.ic_play_ios_50);

                int newLessonID = intent.getIntExtra("change lesson to id", 0);
                // -1 means no match. The loop keeps the last matching index: if items 2 and 7 both
                // carry the id, position 7 is highlighted. With no match, -1 is passed to the
                // adapter and to both scroll calls.
                int newPos = -1;
                for (int i = 0; i < adapterData.size(); i++) {
                    if (adapterData.get(i).tempSentenceIDForUse == newLessonID) {
                        newPos = i;
                    }
                }
                customAdapter.setHighlightPosition(newPos);
                customAdapter.notifyDataSetChanged();
                // scrollToPosition only brings the item into view. scrollToPositionWithOffset with
                // 0 also places it at the top of the list. The cast relies on the
                // LinearLayoutManager set in iniView.
                recyclerView.scrollToPosition(newPos);
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(newPos, 0);
            }
        };
    }

    private void iniPermission() {
        // Collects only permissions that are not yet granted. Storage is the one checked here, so
        // when it is already granted the method returns without any request, and
        // onRequestPermissionsResult is not called.
        List<String> arr = new ArrayList<String>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {// Permission is not granted
            arr.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (arr.size() == 0) {
            return;
        }
        ActivityCompat.requestPermissions(this, arr.toArray(new String[arr.size()]), 1000);
    }

    private void iniListener() {
        // PlayControlHelper wires up the play-controller bar. The fab icon inside it is later
        // switched by the broadcast receiver.
        new PlayControlHelper().iniViewAndListener(findViewById(R.id.view_playController), this);
        findViewById(R.id.layout_bottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionOpenSentenceList();
            }
        });

        findViewById(R.id.btnRecord).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionStartSpeechToTextForSearch();
            }
        });

        // Dragging the panel closes it through actionCloseQuestionList, the same path as a tap on
        // v_dim or the back key, so the helper is resumed in every case.
        ViewUtil.setupTouchToDragView(findViewById(R.id.dimView), findViewById(R.id.layout_question_list),
                findViewById(R.id.layout_question_list_container), new CustomActionListener() {
                    @Override
                    public void action(boolean boo) {
                        actionCloseQuestionList();
                    }
                });

        findViewById(R.id.btnMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtil.showMenu(v, ActivityPractice.this, null, LanguageHelper.getMenu1(),
                        new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {

                                // Only the settings item is handled; it starts FragmentSetting
                                // through an Intent. Other menu ids fall through, and false is
                                // returned either way.
                                switch (item.getItemId()) {
                                    case R.id.item_setting:
                                        startActivity(new Intent(getApplicationContext(), FragmentSetting.class));
                                        break;
                                }
                                return false;
                            }
                        });
            }
        });

        ((EditText) findViewById(R.id.edtSearch2)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters whichever adapter is current when the text changes. The filter buttons
                // replace customAdapter with a new instance, and this code does not apply the
                // current search text to that new adapter.
                customAdapter.filter(s.toString(), null);
            }
        });

        findViewById(R.id.v_dim).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionCloseQuestionList();
            }
        });

        ((ImageView) findViewById(R.id.btnFilter).findViewById(R.id.btnFilterImv))
                .setImageResource(LanguageHelper.getImvBtnFilter(getApplicationContext()));
        // The filter icon is chosen per language by LanguageHelper. On click, the "checked" icon
        // goes back to grey because this filter replaces the listened list. English gets a
        // category menu; any other language toggles the bookmark-only flag.
        findViewById(R.id.btnFilter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((ImageView) findViewById(R.id.btnCheckedImv)).setImageResource(R.drawable.ic_approval_48_grey);

                final Context context = ActivityPractice.this;
                switch (MultiAppManager.getLanguage()) {
                    case "english":
                        ViewUtil.showMenu(v, ActivityPractice.this, null, LanguageHelper.getMenu2(), new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {

                                switch (item.getItemId()) {
                                    // Bookmarks load in the background. The early return false
                                    // skips the shared code after the switch, which would
                                    // otherwise rebuild the adapter from the old adapterData
                                    // before the bookmarks arrive. The callback sets both
                                    // adapterData and customAdapter itself.
                                    case R.id.item_bookmark:
                                        ProgressBarUtil.show(ActivityPractice.this.getApplicationContext(), findViewById(R.id.pb_loading));
                                        BookmarkHelper.getBookmarkedSentenceInBackground(ActivityPractice.this.getApplicationContext(), new CustomListener() {
                                            @Override
                                            public void takeAction(List<Sentence> ls) {
                                                ProgressBarUtil.hide(findViewById(R.id.pb_loading));
                                                ArrayList<Sentence> bookmarkedSentences = new ArrayList<>(ls);
                                                adapterData = bookmarkedSentences;
                                                customAdapter = new CustomSentenceAdapter(ActivityPractice.this, bookmarkedSentences, true, null);
                                                recyclerView.setAdapter(customAdapter);
                                            }
                                        });
                                        return false;
                                    // Each category case loads its list synchronously into
                                    // adapterData, and the shared code after the switch builds the
                                    // adapter from it. An unhandled item id leaves adapterData
                                    // unchanged, but the adapter is still rebuilt.
                                    case R.id.item_all:
                                        adapterData = ContentHelper.getSentences(context, "all, no filter", null, null);
                                        break;
                                    case R.id.item_tobe:
                                        adapterData = ContentHelper.getSentences(context, "tobe", null, null);
                                        break;
                                    case R.id.item_modal:
                                        adapterData = ContentHelper.getSentences(context, "modal", null, null);
                                        break;
                                    case R.id.item_articles:
                                        adapterData = ContentHelper.getSentences(context, "article", null, null);
                                        break;
                                    case R.id.item_prep:
                                        adapterData = ContentHelper.getSentences(context, "preposition", null, null);
                                        break;
                                    case R.id.item_adj:
                                        adapterData = ContentHelper.getSentences(context, "adjective", null, null);
                                        break;
                                }
                                // This notifies the outgoing adapter. The list then shows the new
                                // adapter attached right after it.
                                customAdapter.notifyDataSetChanged();
                                customAdapter = new CustomSentenceAdapter(ActivityPractice.this, adapterData, true, null);

                                recyclerView.setAdapter(customAdapter);
                                return false;
                            }
                        });
                        break;
                    default:
                        // Flips the stored flag. The icon and showBookmarked below read it back, so they
                        // reflect the new value.
                        SharedPreferencesUtils.setBoolean(getApplicationContext(),
                                "pref key show bookmarked sentence", !SharedPreferencesUtils
                                        .getBoolean(getApplicationContext(),
                                                "pref key show bookmarked sentence", false));

                        ((ImageView) findViewById(R.id.btnFilter).findViewById(R.id.btnFilterImv))
                                .setImageResource(SharedPreferencesUtils
                                        .getBoolean(getApplicationContext(),
                                                "pref key show bookmarked sentence", false) ?
                                        R.drawable.ic_bookmark_48_gray_red :
                                        R.drawable.ic_bookmark_48_gray);

                        // Read after the flip, so a stored false becomes true here and the
                        // bookmark list is loaded; a second tap turns it back to false and reloads
                        // all sentences.
                        boolean showBookmarked = SharedPreferencesUtils
                                .getBoolean(getApplicationContext(),
                                        "pref key show bookmarked sentence", false);

                        if (showBookmarked) {
                            ProgressBarUtil.show(getApplicationContext(), findViewById(R.id.pb_loading));

                            BookmarkHelper.getBookmarkedSentenceInBackground(getApplicationContext(), new CustomListener() {
                                @Override
                                public void takeAction(List<Sentence> ls) {
                                    ProgressBarUtil.hide(findViewById(R.id.pb_loading));
                                    adapterData = new ArrayList<>(ls);

                                customAdapter=new CustomSentenceAdapter(ActivityPractice.this,adapterData,true,null);

                                    recyclerView.setAdapter(customAdapter);
                                }
                            });
                        } else {
                            // The loading bar is shown before the background load and hidden in
                            // its callback, where adapterData and the adapter are both replaced.
                            ProgressBarUtil.show(getApplicationContext(), findViewById(R.id.pb_loading));

                            // Uses the same "all, no filter" category as iniList, but passes null
                            // where iniList passes "#all".
                            ContentHelper.getSentencesInBackground(ActivityPractice.this, "all, no filter", null, new CustomListener() {
                                @Override
                                public void takeAction(List<Sentence> ls) {
                                    ProgressBarUtil.hide(findViewById(R.id.pb_loading));
                                    adapterData = new ArrayList<>(ls);
                                    customAdapter.notifyDataSetChanged();
                                    customAdapter = new CustomSentenceAdapter(ActivityPractice.this, adapterData, true, null);
                                    recyclerView.setAdapter(customAdapter);
                                }
                            }, null);
                        }
                        break;
                }
            }
        });

        // Shows sentences that have been listened to. It first clears the bookmark flag and resets
        // the filter icon from it, which gives the grey bookmark icon because the flag was just
        // set to false. It then marks its own icon red and loads the listened list in the
        // background.
        findViewById(R.id.btnChecked).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferencesUtils.setBoolean(getApplicationContext(),
                        "pref key show bookmarked sentence", false);

                ((ImageView) findViewById(R.id.btnFilter).findViewById(R.id.btnFilterImv))
                        .setImageResource(SharedPreferencesUtils
                                .getBoolean(getApplicationContext(),
                                        "pref key show bookmarked sentence", false) ?
                                R.drawable.ic_bookmark_48_gray_red :
                                R.drawable.ic_bookmark_48_gray);

                ((ImageView) findViewById(R.id.btnCheckedImv)).setImageResource(R.drawable.ic_approval_48_red_2);

                ProgressBarUtil.show(getApplicationContext(), findViewById(R.id.pb_loading));

                ContentHelper.getListenedSentenceInBackground(getApplicationContext(), null, new CustomListener() {
                    @Override
                    public void takeAction(List<Sentence> ls) {
                        ProgressBarUtil.hide(findViewById(R.id.pb_loading));
                        ArrayList<Sentence> listenedSentences = new ArrayList<>(ls);
                        // adapterData is replaced here, so the receiver looks up lesson
                        // positions in the listened list.
                        adapterData = listenedSentences;
                        customAdapter = new CustomSentenceAdapter(ActivityPractice.this, listenedSentences, true, null);
                        recyclerView.setAdapter(customAdapter);
                    }
                });
            }
        });
    }

    private void iniView() {
        // Prepares the panel for dragging. The dim view and the panel are the same pair passed to
        // the open, close and drag helpers, so they must stay consistent.
        ViewUtil.iniTouchDragView(findViewById(R.id.dimView), findViewById(R.id.layout_question_list));

        recyclerView = findViewById(R.id.recyclerView);
        // Must be a LinearLayoutManager, because the broadcast receiver casts the layout manager
        // to that type.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The loading bar starts hidden. The filter and checked buttons show it around their
        // background loads.
        findViewById(R.id.pb_loading).setVisibility(View.INVISIBLE);
    }

    private void iniList() {
        // The panel initially shows every sentence. adapterData is the list the receiver searches,
        // so it must be the adapter's list.
        adapterData = ContentHelper.getSentences(this, "all, no filter", "#all", null);
        customAdapter = new CustomSentenceAdapter(this, adapterData, true, null);

        // The stored id defaults to "0". It is parsed with Integer.parseInt for each item, so a
        // stored value that is not an integer throws NumberFormatException. If the id is "12" and
        // the item at index 3 carries id 12, index 3 is highlighted; with no match, pos stays -1.
        String lastSentenceID = SharedPreferencesUtils.getString(this, "pref key last lesson id", "0");
        int pos = -1;
        for (int i = 0; i < adapterData.size(); i++) {
            if (adapterData.get(i).tempSentenceIDForUse == Integer.parseInt(lastSentenceID)) {
                pos = i;
            }
        }
        customAdapter.setHighlightPosition(pos);
        recyclerView.setAdapter(customAdapter);
    }

    private void iniSentencesListForQuestion() {
        // The question pool is filtered by the kind, mapped through getFilterEnumByQuestionKind.
        // It is separate from adapterData, so changing the list filter never changes which
        // sentences are asked.
        style = QuestionKindHelper.getSavedQuestionKind(this);
        sentences = ContentHelper.getSentences
                (this, QuestionKindHelper.getFilterEnumByQuestionKind(style), "#all", null);
    }

    private void actionOpenSentenceList() {
        // The callback pauses the helper once the panel is open, so the question stays paused
        // while the list covers it.
        ViewUtil.openTouchDragView(getApplicationContext(), findViewById(R.id.dimView), findViewById(R.id.layout_question_list), new CustomActionListener() {
            @Override
            public void action(boolean boo) {
                questionBuildSentenceHelper.onPause();
            }
        });
    }

    private void actionStartSpeechToTextForSearch() {
        TextToSpeechHelper.tts(getApplicationContext());
    }

    /**
     * Created in onCreate after iniView and iniListener. Listeners that call it only fire later,
     * once it is assigned.
     */
    private HelperQuestionBuildSentence questionBuildSentenceHelper;

    private RecyclerView recyclerView;
    private CustomSentenceAdapter customAdapter;
    /**
     * The list currently shown in the panel. It is replaced by the filter and checked buttons and
     * read by the broadcast receiver to find positions.
     */
    private ArrayList<Sentence> adapterData;
    private int questionCount = 0;
    /**
     * The question kind in use. It is overwritten in onCreate by iniSentencesListForQuestion, and
     * the mixed branch of actionShowQuestion sets it to a concrete kind for one question and then
     * back.
     */
    private String style = "Select the correct option";
    private BroadcastReceiver receiver;
    /**
     * The question pool drawn from by actionShowQuestion.
     */
    private ArrayList<Sentence> sentences;
    /**
     * Text of the previous question, shown in tv2. It starts empty, so tv2 stays blank for the
     * first question.
     */
    private String lastSentence = "";

    private void actionCloseQuestionList() {
        // When closing finishes, the callback shows the bottom bar again, resumes the helper
        // paused by actionOpenSentenceList, and reapplies the status bar colour.
        ViewUtil.closeTouchDragView(getApplicationContext(), findViewById(R.id.dimView), findViewById(R.id.layout_question_list),
                findViewById(R.id.layout_question_list_container), new CustomActionListener() {
                    @Override
                    public void action(boolean boo) {
                        findViewById(R.id.layout_bottom).setVisibility(View.VISIBLE);

                        questionBuildSentenceHelper.onResume();

                        ThemeUtils.setStatusBarColor(ActivityPractice.this, findViewById(R.id.layout_app_bar), findViewById(R.id.view_playController), 0);
                    }
                });
    }

    private void actionShowQuestion() {
        // "Mixed question" asks one of the other kinds, as the test screen does, on a sentence
        // of that kind's pool.
        if (style.equals(QuestionKindHelper.QUESTION_KIND_MIXED_QUESTION)) {
            // The listener sets style to the drawn kind and loads that kind's pool, so the
            // recursive call takes the normal path below. style is reset to the mixed kind only
            // after that call, so the next question draws a kind again. sentences keeps the pool
            // of the last drawn kind.
            QuestionKindHelper.getRandomQuestionKind(this, new CustomReturnStringListener() {
                @Override
                public void returnResult(String result) {
                    style = result;
                    sentences = ContentHelper.getSentences(ActivityPractice.this, QuestionKindHelper.getFilterEnumByQuestionKind(result), "#all", null);
                    actionShowQuestion();
                    style = QuestionKindHelper.QUESTION_KIND_MIXED_QUESTION;
                }
            });
            return;
        }

        ((TextView) findViewById(R.id.tv2)).setText(lastSentence);

        // tv2 was just set to the previous question before lastSentence is overwritten. After
        // questions A and then B, tv2 shows A while tv1 shows B. The index must be below
        // sentences.size(), and an empty pool leaves no valid index for sentences.get.
        int next = RandUtils.getNextIntForSentenceID(sentences.size());
        Sentence sentence = sentences.get(next);
        String sentenceString = sentence.getSentence(getApplicationContext());
        lastSentence = sentenceString;
        ((TextView) findViewById(R.id.tv1)).setText(sentenceString);

        // Scrolls to questionCount, which this method never changes, so each question scrolls to
        // the same stored position.
        customAdapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(questionCount);

        // Each case string must match a kind returned by QuestionKindHelper exactly. For any
        // unmatched kind, tv1 and tv2 are updated but no new question is built.
        switch (style) {
            case "Select the correct option":
                // The kind is passed as a literal rather than style, so the value stays fixed even
                // if the listener runs after the mixed branch has reset style. sentenceString and
                // sentence are final in effect, which lets the listener capture them.
                LanguageHelper.createArrayOfOptionBetter(getApplicationContext(), sentenceString, sentences, null, new CustomReturnValueListener() {
                    @Override
                    public void returnValue(String[] ls) {
                        questionBuildSentenceHelper.showQuestionBuildSentenceNewSolution(ActivityPractice.this, "Select the correct option", ls, sentenceString, sentence, sentence.lessonID,
                                sentence.sentenceID, FontUtil.makeSpannableString("Select the correct sentence which have the meaning:\n" + "\"" + sentence.getSentenceWhichIsEnglish() + "\""), false);
                    }
                });
                break;
            case "Arrange Words":
                // The answer words come from LanguageHelper.splitStringToArray, not from split("
                // "), unlike the fill-in cases below.
                String[] ans = LanguageHelper.splitStringToArray(getApplicationContext(), sentenceString);
                questionBuildSentenceHelper.showQuestionBuildSentenceNewSolution(ActivityPractice.this, style, ans, sentenceString, sentence, sentence.lessonID,
                        sentence.sentenceID, FontUtil.makeSpannableString("Arrange words into a correct sentence"), false);
                break;
            // The mixed kind is normally handled before the draw, so this case only ends the
            // switch without building a question.
            case "Mixed question":
                break;
            case "Select the correct translation":
                // The option task calls the loading listener unchecked, so one is passed; this
                // screen's loading bar belongs to the sentence list panel, so it shows nothing.
                QuestionHelper.showQuestion(style, style, this, 0, new ArrayList<>(Collections.singletonList(sentence)), questionBuildSentenceHelper, null, new CustomAsyncTaskListener() {
                    @Override
                    public void actionOnPreExecute() {
                    }

                    @Override
                    public void actionOnPostExecute() {
                    }
                });
                break;
            case "Hear and arrange words":
                // Same as Arrange Words except for the prompt and the final true argument.
                ans = LanguageHelper.splitStringToArray(getApplicationContext(), sentenceString);
                questionBuildSentenceHelper.showQuestionBuildSentenceNewSolution(ActivityPractice.this, style, ans, sentenceString, sentence, sentence.lessonID,
                        sentence.sentenceID, FontUtil.makeSpannableString("Listen the audio and arrange words \nto make a correct sentence"), true);
                break;
            case "Fill in 'be' verb":
                // Each fill-in case splits the sentence on single spaces, so "She is happy" gives
                // ["She", "is", "happy"]. The answers and options arrays for the kind come from
                // ContentHelper, and all three arrays go to the same helper method.
                ans = sentenceString.split(" ");
                String[] answers = ContentHelper.getToBeVerbArrayInSentence(this, sentenceString);
                String[] options = ContentHelper.getToBeVerbArrayInSentencePlusSomeOther(this, sentenceString);
                questionBuildSentenceHelper.showQuestionFillInPrepArticleBlahBlahNew(ActivityPractice.this, style, ans, answers, options, sentenceString, sentence, sentence.lessonID,
                        sentence.sentenceID, FontUtil.makeSpannableString("Select the correct 'be' verb"));
                break;
            case "Fill in modal verb":
                // Same pattern as the 'be' verb case, with the modal-verb arrays from
                // ContentHelper.
                ans = sentenceString.split(" ");
                answers = ContentHelper.getModalVerbArrayInSentence(this, sentenceString);
                options = ContentHelper.getModalVerbArrayInSentencePlusSomeOther(this, sentenceString);
                questionBuildSentenceHelper.showQuestionFillInPrepArticleBlahBlahNew(ActivityPractice.this, style, ans, answers, options, sentenceString, sentence, sentence.lessonID,
                        sentence.sentenceID, FontUtil.makeSpannableString("Select the correct modal verb"));
                break;
            case "Fill in articles":
                // Same pattern, with the article arrays from ContentHelper.
                ans = sentenceString.split(" ");
                answers = ContentHelper.getArticleArrayInSentence(this, sentenceString);
                options = ContentHelper.getArticleArrayInSentencePlusSomeOther(this, sentenceString);
                questionBuildSentenceHelper.showQuestionFillInPrepArticleBlahBlahNew(ActivityPractice.this, style, ans, answers, options, sentenceString, sentence, sentence.lessonID,
                        sentence.sentenceID, FontUtil.makeSpannableString("Select the correct articles"));
                break;
            case "Fill in Adverb":
                // Same pattern, with the adverb arrays from ContentHelper.
                ans = sentenceString.split(" ");
                answers = ContentHelper.getAdverbArrayInSentence(this, sentenceString);
                options = ContentHelper.getAdverbArrayInSentencePlusSomeOther(this, sentenceString);
                questionBuildSentenceHelper.showQuestionFillInPrepArticleBlahBlahNew(ActivityPractice.this, style, ans, answers, options, sentenceString, sentence, sentence.lessonID,
                        sentence.sentenceID, FontUtil.makeSpannableString("Select the correct adverb"));
                break;
            case "Fill in Verb":
                // Same pattern, with the verb arrays from ContentHelper.
                ans = sentenceString.split(" ");
                answers = ContentHelper.getVerbArrayInSentence(this, sentenceString);
                options = ContentHelper.getVerbArrayInSentencePlusSomeOther(this, sentenceString);
                questionBuildSentenceHelper.showQuestionFillInPrepArticleBlahBlahNew(ActivityPractice.this, style, ans, answers, options, sentenceString, sentence, sentence.lessonID,
                        sentence.sentenceID, FontUtil.makeSpannableString("Select the correct verb"));
                break;
            case "Fill in Preposition":
                // Same pattern, with the preposition arrays from ContentHelper.
                ans = sentenceString.split(" ");
                answers = ContentHelper.getPrepositionArrayInSentence(this, sentenceString);
                options = ContentHelper.getPrepositionArrayInSentencePlusSomeOther(this, sentenceString);
                questionBuildSentenceHelper.showQuestionFillInPrepArticleBlahBlahNew(ActivityPractice.this, style, ans, answers, options, sentenceString, sentence, sentence.lessonID,
                        sentence.sentenceID, FontUtil.makeSpannableString("Select the correct preposition"));
                break;
            case "Fill in Adjective":
                // Same pattern, with the adjective arrays from ContentHelper.
                ans = sentenceString.split(" ");
                answers = ContentHelper.getAdjArrayInSentence(this, sentenceString);
                options = ContentHelper.getAdjArrayInSentencePlusSomeOther(this, sentenceString);
                questionBuildSentenceHelper.showQuestionFillInPrepArticleBlahBlahNew(ActivityPractice.this, style, ans, answers, options, sentenceString, sentence, sentence.lessonID,
                        sentence.sentenceID, FontUtil.makeSpannableString("Select the correct adjective"));
                break;
            case "Fill in Noun":
                // Same pattern, with the noun arrays from ContentHelper.
                ans = sentenceString.split(" ");
                answers = ContentHelper.getNounArrayInSentence(this, sentenceString);
                options = ContentHelper.getNounArrayInSentencePlusSomeOther(this, sentenceString);
                questionBuildSentenceHelper.showQuestionFillInPrepArticleBlahBlahNew(ActivityPractice.this, style, ans, answers, options, sentenceString, sentence, sentence.lessonID,
                        sentence.sentenceID, FontUtil.makeSpannableString("Select the correct noun"));
                break;
        }
    }
}
