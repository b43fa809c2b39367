/*
 * Shows one sentence as a single pager page: onCreateView looks the sentence up by the id in the
 * arguments, iniInfoView and updateSentenceInfo fill its text, bookmark, tag, user definitions,
 * note and image, and iniListener wires the icons, checkbox and save buttons. The arguments must
 * be set and the sentence found before iniInfoView runs, because every fill and handler
 * dereferences both. The fields customDef and customDefLong hold the stored definitions.
 * updateSentenceInfo sets them, and the text watchers and save buttons compare the edited text
 * against them. In the English-learning variant, word definitions arrive later through callbacks
 * that overwrite tvWords.
 */
package com.talmeza.sentencemaster.sm.fragments;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.abdularis.civ.CircleImageView;
import com.talmeza.sentencemaster.sm.R;
import com.talmeza.sentencemaster.sm.activities.ActivityInstantPractice;
import com.talmeza.sentencemaster.sm.helper.AnimationUtils;
import com.talmeza.sentencemaster.sm.helper.BookmarkHelper;
import com.talmeza.sentencemaster.sm.helper.ContentHelper;
import com.talmeza.sentencemaster.sm.helper.DefinitionHelper;
import com.talmeza.sentencemaster.sm.helper.DrawableUtils;
import com.talmeza.sentencemaster.sm.helper.GoogleTranslateUtils;
import com.talmeza.sentencemaster.sm.helper.GroupHelper;
import com.talmeza.sentencemaster.sm.helper.MultiAppManager;
import com.talmeza.sentencemaster.sm.helper.PlaySpeedUtils;
import com.talmeza.sentencemaster.sm.helper.ReadSentenceHelper;
import com.talmeza.sentencemaster.sm.helper.SettingHelper;
import com.talmeza.sentencemaster.sm.helper.Sound;
import com.talmeza.sentencemaster.sm.helper.TagHelper;
import com.talmeza.sentencemaster.sm.helper.TextUtil;
import com.talmeza.sentencemaster.sm.helper.ThemeUtils;
import com.talmeza.sentencemaster.sm.helper.ToastUtil;
import com.talmeza.sentencemaster.sm.helper.TranslationHelper;
import com.talmeza.sentencemaster.sm.helper.WordDefinitionHelper;
import com.talmeza.sentencemaster.sm.interfaces.CustomActionListener;
import com.talmeza.sentencemaster.sm.interfaces.CustomActionListener1;
import com.talmeza.sentencemaster.sm.interfaces.CustomListener1;
import com.talmeza.sentencemaster.sm.interfaces.CustomListener12_returnStringArr;
import com.talmeza.sentencemaster.sm.interfaces.CustomListener4;
import com.talmeza.sentencemaster.sm.modals.Sentence;

/**
 * The page's state lives in fields because the click handlers and background callbacks read them
 * when they fire, not when they are registered.
 */
public class FragmentSentencePagerItem extends Fragment {

    /**
     * Root view inflated in onCreateView; updateSentenceInfo and the delayed callbacks reach every
     * child through it.
     */
    private View layout;
    /**
     * Looked up in onCreateView before any view is filled; nothing here reassigns it afterwards.
     */
    private Sentence sentence;
    /**
     * Stored short definition as last read by updateSentenceInfo; empty until that first runs, and
     * the basis for deciding whether edits are unsaved.
     */
    private String customDef = "";
    /**
     * Same role as customDef for the long definition in editText2.
     */
    private String customDefLong = "";
    /**
     * Created once in onCreate and played at the start of each save click.
     */
    private Sound sound;
    /**
     * Shared animator used only by the read icon; the other animated icons build a fresh
     * AnimationUtils on each click.
     */
    private AnimationUtils animationObj;


    /**
     * The args bundle carries the int under "extra list view item" and optionally the boolean
     * "intent extra open from app"; onCreateView and iniInfoView read both.
     */
    public static Fragment newInstance(Bundle args) {
        Fragment fragment = new FragmentSentencePagerItem();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate, which runs before onCreateView, so the listeners registered there can
        // use sound and animationObj.
        sound = new Sound(getActivity(), 3);
        animationObj = new AnimationUtils(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        layout = inflater.inflate(R.layout.fragment_sentence_pager_item, container, false);


        if (getArguments() != null) {

            // A missing id falls back to 0, and the int is turned into a string key for
            // ContentHelper, e.g. 42 becomes "42".
            int sentenceId = getArguments().getInt("extra list view item", 0);
            sentence = ContentHelper.getSentenceBySentenceId("" + sentenceId);
        }


        // init info view
        iniInfoView(layout);

        // init listener
        iniListener(layout);


        // Only the English-learning variant shows the reference panel and starts loading word
        // definitions; other variants hide it and keep the placeholder.
        if (MultiAppManager.defineAppIsLearningEnglishApp()) {
            layout.findViewById(R.id.view_tvReference).setVisibility(View.VISIBLE);


            // A native language of English (any letter case) takes English definitions from the
            // XML data; any other language takes word translations instead.
            if (TranslationHelper.getNativeLanguageSetting(getActivity()).equalsIgnoreCase("english")) {
                WordDefinitionHelper.loadWordDefinitionDataFromXML(getActivity(), new CustomActionListener1() {
                    @Override
                    public void takeAction(int status) {

                        // Of the three listeners, only the third one does anything; it receives
                        // the definitions for the sentence's words.
                        WordDefinitionHelper.getDefinition2(getActivity(), sentence.getWords(), new CustomListener1() {
                            @Override
                            public void takeAction(int requestFrom) {

                            }
                        }, new CustomListener1() {
                            @Override
                            public void takeAction(int status) {

                            }
                        }, new CustomListener12_returnStringArr() {
                            @Override
                            public void takeAction(String[] definitions) {

                                // Joins the definitions with a blank line between them, e.g.
                                // ["a","b"] gives "a\n\nb"; leading empty entries are absorbed
                                // because toshow stays "" until a non-empty one arrives.
                                String toshow = "";
                                for (String s : definitions) {
                                    if (toshow.equals("")) {
                                        toshow = s;
                                    } else {
                                        toshow = toshow + "\n\n" + s;
                                    }

                                }

                                ((TextView) layout.findViewById(R.id.tvWords))
                                        .setText(toshow.isEmpty() ? "No definition" : "" + toshow);
                            }
                        });

                    }
                });
            } else {
                // The first listener is left empty; the second one is where the sentence's word
                // translations are fetched and shown.
                TranslationHelper.prepareWordTranslationDataInBackground(getActivity(), new CustomActionListener(){
                    @Override
                    public void action(boolean isSuccess) {

                        // do nothing
                    }
                }, new CustomActionListener(){
                    @Override
                    public void action(boolean isSuccess) {

                        // An empty result shows "No definition" instead of leaving the "Reference:
                        // ..." placeholder.
                        TranslationHelper.getWordsDef(getActivity(), sentence, new CustomListener4() {
                            @Override
                            public void takeAction(String wordsDef) {

                                ((TextView) layout.findViewById(R.id.tvWords))
                                        .setText(wordsDef.isEmpty() ? "No definition" : "" + wordsDef);

                            }
                        });

                    }
                }, null);


            }


        } else {
            // Hides the reference panel; tvWords keeps the placeholder, so iconTranslate3 would
            // send that text.
            layout.findViewById(R.id.view_tvReference).setVisibility(View.GONE);

        }







        return layout;
    }

    @Override
    public void onResume() {
        // The auto-play checkbox is re-read from settings on every resume, so a change made on
        // another page with the same key shows up here.
        super.onResume();

        ((CheckBox) layout.findViewById(R.id.checkboxPlayAuto)).setChecked(
                SettingHelper.getAppSetting(getActivity(), "pref key auto play audio", true)
        );
    }

    /**
     * Every handler reads sentence and the views at click time, so they reflect whatever
     * updateSentenceInfo last wrote.
     */
    private void iniListener(View layout) {

        layout.findViewById(R.id.iconRead).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                animationObj.animateView_vibrate4(layout.findViewById(R.id.iconRead));
                // Reads the sentence aloud at the speed currently chosen in settings, fetched on
                // each click.
                ReadSentenceHelper.readSentence(getActivity(), sentence, PlaySpeedUtils.getPlaySpeedAsString(getActivity()), null, true, false);

            }
        });


        layout.findViewById(R.id.iconTranslate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new animator per click, unlike the read icon, which reuses animationObj.
                AnimationUtils animationUtils = new AnimationUtils(getActivity());
                animationUtils.animateView_vibrate4(layout.findViewById(R.id.iconTranslate));
                GoogleTranslateUtils.actionSendLessonText(getActivity(), sentence.getSentenceForTranslate());

            }
        });

        // Sends the same sentence text as iconTranslate, only without the animation.
        layout.findViewById(R.id.iconTranslate1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                GoogleTranslateUtils.actionSendLessonText(getActivity(), sentence.getSentenceForTranslate());

            }
        });

        layout.findViewById(R.id.iconTranslate2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends the note as currently displayed, which is either the HTML note's plain
                // text or the word-and-explanation text set in updateSentenceInfo.
                GoogleTranslateUtils.actionSendLessonText(getActivity(), ((TextView) layout.findViewById(R.id.tvGeneralExtraNote)).getText().toString());

            }
        });

        layout.findViewById(R.id.iconTranslate3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends whatever tvWords shows at that moment; before the definitions load, that
                // is the "Reference: ..." placeholder.
                GoogleTranslateUtils.actionSendLessonText(getActivity(), ((TextView) layout.findViewById(R.id.tvWords)).getText().toString());

            }
        });

        layout.findViewById(R.id.iconBookmark).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                AnimationUtils animationUtils = new AnimationUtils(getActivity());
                animationUtils.animateView_vibrate4(layout.findViewById(R.id.iconBookmark));


                // The toggle returns the new bookmark state; keys use tempSentenceIDForUse, not
                // the id from the arguments.
                boolean isBookmarked = BookmarkHelper.switchBookmarkASentence(getActivity(),
                        sentence.sentenceContent(getActivity()),
                        "" + sentence.tempSentenceIDForUse);

                // Red when bookmarked, gray otherwise; only this image is redrawn, and
                // iconBookmarkImv2 is reset only when iniInfoView runs again.
                layout.findViewById(R.id.iconBookmarkImv)
                        .setBackgroundResource(isBookmarked ?
                                R.drawable.ic_bookmark_filled_50_red_2
                                : R.drawable.ic_bookmark_filled_50_gray);


            }
        });


        layout.findViewById(R.id.iconBookmarkImv2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Toggles the same bookmark as iconBookmark, but shows the state through opacity
                // instead of a drawable.
                boolean isBookmarked = BookmarkHelper.switchBookmarkASentence(getActivity(),
                        sentence.sentenceContent(getActivity()),
                        "" + sentence.tempSentenceIDForUse);

                // Fully opaque when bookmarked, faded to 0.1 otherwise, matching the initial value
                // set in iniInfoView.
                layout.findViewById(R.id.iconBookmarkImv2)
                        .setAlpha(isBookmarked ?
                                1.0f
                                : 0.1f);


            }
        });


        layout.findViewById(R.id.iconTag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AnimationUtils animationUtils = new AnimationUtils(getActivity());
                animationUtils.animateView_vibrate4(layout.findViewById(R.id.iconTag));


                // The callback refreshes both the tag icon and the tag label whatever isSuccess
                // is, reading the tag back from TagHelper.
                TagHelper.showSelectTagDialog(getActivity(), sentence, new CustomActionListener(){
                    @Override
                    public void action(boolean isSuccess) {

                        layout.findViewById(R.id.iconTagImv)
                                .setBackground(TagHelper.getTagColorDrawableIcon(getActivity(),sentence));
                        ((TextView) layout.findViewById(R.id.tvTag))
                                .setText(TagHelper.getTag(getActivity(), sentence));

                    }
                });



            }
        });


        layout.findViewById(R.id.tvInstantPractice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // These actions exist only when hosted by ActivityInstantPractice; in other hosts
                // the click does nothing, and iniInfoView hides the button when opened from the
                // app.
                if (getActivity() != null && getActivity() instanceof ActivityInstantPractice) {

                    ( (ActivityInstantPractice) getActivity() ).actionStartInstantPractice();
                }

            }
        });

        layout.findViewById(R.id.tvSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (getActivity() != null && getActivity() instanceof ActivityInstantPractice) {

                    ((ActivityInstantPractice) getActivity()).actionStartSearch();
                }


            }
        });


        ((CheckBox) layout.findViewById(R.id.checkboxPlayAuto)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Saved at once on every toggle; onResume's setChecked only fires this when the
                // value actually changes.
                SettingHelper.setAppSetting(getActivity(), "pref key auto play audio", isChecked);
            }
        });

    }

    /**
     * Runs before iniListener; it fills the views, sets the bookmark and tag state and the edit
     * fields, then attaches the watchers and save handlers.
     */
    private void iniInfoView(View layout) {

        // Opening from inside the app hides the practice and search shortcuts; without the flag
        // they show.
        boolean fromApp = getArguments().getBoolean("intent extra open from app", false);

        layout.findViewById(R.id.tvInstantPractice).setVisibility(fromApp ? View.GONE : View.VISIBLE);
        layout.findViewById(R.id.tvSearch).setVisibility(fromApp ? View.GONE : View.VISIBLE);


        // Must run before the edit fields get watchers, so customDef and customDefLong already
        // hold the stored values the watchers compare against.
        updateSentenceInfo();


        // One drawable instance is set as the background of all three icons.
        Drawable drawableButtonPronunciation = ThemeUtils.getButtonPronunciation(getActivity());
        layout.findViewById(R.id.iconPlay).setBackground(drawableButtonPronunciation);

        layout.findViewById(R.id.iconTranslate).setBackground(drawableButtonPronunciation);

        layout.findViewById(R.id.iconBookmark).setBackground(drawableButtonPronunciation);

        // The initial bookmark look is decided here; the click handlers only change it after a
        // toggle.
        layout.findViewById(R.id.iconBookmarkImv)
                .setBackgroundResource(
                        BookmarkHelper.containedSentence(getActivity(), "" + sentence.tempSentenceIDForUse)
                                ? R.drawable.ic_bookmark_filled_50_red_2
                                : R.drawable.ic_bookmark_filled_50_gray);


        // Same stored state as above, shown as opacity on the second bookmark view.
        layout.findViewById(R.id.iconBookmarkImv2)
                .setAlpha(
                        BookmarkHelper.containedSentence(getActivity(), "" + sentence.tempSentenceIDForUse)
                                ? 1.0f
                                : 0.1f);


        // Same tag lookups that the tag dialog callback repeats after a change.
        layout.findViewById(R.id.iconTagImv)
                .setBackground(TagHelper.getTagColorDrawableIcon(getActivity(),sentence));
        ((TextView) layout.findViewById(R.id.tvTag))
                .setText(TagHelper.getTag(getActivity(), sentence));



        ((EditText) layout.findViewById(R.id.editText))
                .setText(DefinitionHelper.getCreatedDef(getActivity(), "" + sentence.tempSentenceIDForUse));


        ((EditText) layout.findViewById(R.id.editText2))
                .setText(DefinitionHelper.getCreatedDefLong(getActivity(), "" + sentence.tempSentenceIDForUse));


        ((EditText) layout.findViewById(R.id.editText)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Attached after editText was filled with the stored value, so that fill does not
            // recolor btnSave; the first recolor comes from the user's first edit.
            @Override
            public void afterTextChanged(Editable s) {



                // Trimmed, so a change in surrounding spaces alone leaves the button gray.
                if (!s.toString().trim().equals(customDef)) {
                    ((TextView) layout.findViewById(R.id.btnSave)).setTextColor(getResources().getColor(R.color.dark));
                }
                else {
                    ((TextView) layout.findViewById(R.id.btnSave)).setTextColor(getResources().getColor(R.color.gray));
                }

            }
        });


        ((EditText) layout.findViewById(R.id.editText2)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Same dark/gray rule against customDefLong, so trailing spaces alone leave
                // btnSave2 gray.
                if (!s.toString().trim().equals(customDefLong)) {
                    ((TextView) layout.findViewById(R.id.btnSave2)).setTextColor(getResources().getColor(R.color.dark));
                }
                else {
                    ((TextView) layout.findViewById(R.id.btnSave2)).setTextColor(getResources().getColor(R.color.gray));
                }

            }
        });


        // The short definition may be saved empty, which clears it; updateSentenceInfo then hides
        // tv4 and its divider v4.
        layout.findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sound.play(getActivity());

                // Trimmed to match the watcher's comparison, so "hi " against a stored "hi" counts
                // as unchanged.
                String saying = ((EditText) layout.findViewById(R.id.editText)).getText().toString().trim();

                // Compares and stores the trimmed text, keeping letter case.
                if (!saying.equals(customDef)) {
                    DefinitionHelper.setCreatedDef(getActivity(), "" + sentence.tempSentenceIDForUse, saying);

                    ToastUtil.toast("Save!", false, getActivity());
                    // Refreshes customDef and tv4, so the next comparison and the note's
                    // visibility use the newly stored text.
                    updateSentenceInfo();
                } else {
                    ToastUtil.toast("Nothing changed!", false, getActivity());
                }


            }
        });



        layout.findViewById(R.id.btnSave2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sound.play(getActivity());

                // Trimmed before both the empty check and the comparison, so input made only of
                // spaces counts as empty.
                String saying = ((EditText) layout.findViewById(R.id.editText2)).getText().toString().trim();

                // Unlike the short definition, the long one can never be stored as empty from
                // here.
                if (saying.isEmpty()) {

                    ToastUtil.toast("Can not save empty value, please type something!", false, getActivity());
                    return;
                }

                // Stores only when the trimmed text differs from customDefLong; otherwise only the
                // "Nothing changed!" toast is shown.
                if (!saying.equals(customDefLong)) {
                    DefinitionHelper.setCreatedDefLong(getActivity(), "" + sentence.tempSentenceIDForUse, saying);

                    ToastUtil.toast("Save!", false, getActivity());
                    // Re-reads customDefLong, so the next comparison uses the value just stored.
                    updateSentenceInfo();
                } else {
                    ToastUtil.toast("Nothing changed!", false, getActivity());
                }


            }
        });

    }


    /**
     * Rebuilds every field from sentence and the stored definitions. tvWords gets the
     * "Reference: ..." placeholder only while empty, so the definitions loaded in onCreateView
     * stay after a save.
     */
    private void updateSentenceInfo() {

        // A null extra content hides its row; an empty but non-null string still shows it.
        layout.findViewById(R.id.tv2).setVisibility(sentence.sentenceContent2 != null ? View.VISIBLE : View.GONE);
        layout.findViewById(R.id.tv3).setVisibility(sentence.sentenceContent3 != null ? View.VISIBLE : View.GONE);

        // Visibility follows the stored short definition and is read before customDef is refreshed
        // below, so both use the same stored value.
        layout.findViewById(R.id.tv4).setVisibility(!DefinitionHelper.getCreatedDef(getActivity(), "" + sentence.tempSentenceIDForUse).isEmpty() ?
                View.VISIBLE : View.GONE);


        ((TextView) layout.findViewById(R.id.tv)).setText(TextUtil.makeSectionOfTextBold(sentence.sentenceContent(getActivity()), ""));


        ((TextView) layout.findViewById(R.id.tv2)).setText(sentence.sentenceContent2 == null ? "" : TextUtil.makeSectionOfTextBold(sentence.sentenceContent2, ""));
        ((TextView) layout.findViewById(R.id.tv3)).setText(sentence.sentenceContent3 == null ? "" : TextUtil.makeSectionOfTextBold(sentence.sentenceContent3, ""));

        // Kept in fields for the watchers and save handlers; an earlier save has already written
        // the new value, so this reads it back.
        customDef = DefinitionHelper.getCreatedDef(getActivity(), "" + sentence.tempSentenceIDForUse);
        customDefLong = DefinitionHelper.getCreatedDefLong(getActivity(), "" + sentence.tempSentenceIDForUse);
        ((TextView) layout.findViewById(R.id.tv4)).setText(customDef);


        ((TextView) layout.findViewById(R.id.tv5)).setText(GroupHelper.getGroupName(sentence));

        // Only the first fill puts the placeholder; a save keeps the loaded definitions.
        if (((TextView) layout.findViewById(R.id.tvWords)).length() == 0) {
            ((TextView) layout.findViewById(R.id.tvWords)).setText("Reference: ...");
        }




        // The dividers mirror the rows they separate and must be set after those rows' visibility;
        // tv5's visibility is never changed here, so v5b follows the layout's value.
        layout.findViewById(R.id.v2).setVisibility(layout.findViewById(R.id.tv2).getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        layout.findViewById(R.id.v3).setVisibility(layout.findViewById(R.id.tv3).getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        layout.findViewById(R.id.v4).setVisibility(layout.findViewById(R.id.tv4).getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        layout.findViewById(R.id.v5b).setVisibility(layout.findViewById(R.id.tv5).getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);


        // A non-null HTML note shows the note panel; what it shows may be replaced by the word
        // block further down.
        if (sentence.subInfoWhichIsHtmlInGeneralShowAsANote != null) {
            layout.findViewById(R.id.view_tvGeneralExtraNote).setVisibility(View.VISIBLE);

            // Android N and later parse with the compact mode; older releases use the one-argument
            // form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ((TextView) layout.findViewById(R.id.tvGeneralExtraNote)).setText(Html.fromHtml(sentence.subInfoWhichIsHtmlInGeneralShowAsANote, Html.FROM_HTML_MODE_COMPACT));
            } else {
                ((TextView) layout.findViewById(R.id.tvGeneralExtraNote)).setText(Html.fromHtml(sentence.subInfoWhichIsHtmlInGeneralShowAsANote));
            }

        }
        else {
            layout.findViewById(R.id.view_tvGeneralExtraNote).setVisibility(View.GONE);

        }



        // The image comes from the expansion file; a failed load returns null and hides the image
        // instead of showing an empty circle.
        if (sentence.subDataFor4000Series != null && sentence.subDataFor4000Series.img != null) {

            Drawable drawable = DrawableUtils.createMediaFromExpansionFile(getActivity(), sentence.subDataFor4000Series.img, true);
            if (drawable == null) {
                layout.findViewById(R.id.imvSentence).setVisibility(View.GONE);
            }
            else {
                ((CircleImageView) layout.findViewById(R.id.imvSentence)).setImageDrawable(drawable);
                layout.findViewById(R.id.imvSentence).setVisibility(View.VISIBLE);
            }

        }
        else {
            layout.findViewById(R.id.imvSentence).setVisibility(View.GONE);
        }


        // When the word and its English explanation are both present, they replace the HTML note
        // text, e.g. "word\nexplanation", and the panel is forced visible.
        if (sentence.subDataFor4000Series != null &&
                sentence.subDataFor4000Series.word != null &&
                sentence.subDataFor4000Series.wordExplanationInEnglish != null
        ) {
            // Set visible again because the earlier branch may have hidden it when there was no
            // HTML note.
            layout.findViewById(R.id.view_tvGeneralExtraNote).setVisibility(View.VISIBLE);

            ((TextView) layout.findViewById(R.id.tvGeneralExtraNote)).setText(
                    sentence.subDataFor4000Series.word + "\n" + sentence.subDataFor4000Series.wordExplanationInEnglish
            );
        }
        else if (sentence.subInfoWhichIsHtmlInGeneralShowAsANote == null) {
            // keep the HTML note shown above when there is one
            layout.findViewById(R.id.view_tvGeneralExtraNote).setVisibility(View.GONE);

        }


    }


}
