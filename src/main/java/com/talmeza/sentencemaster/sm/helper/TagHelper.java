package com.talmeza.sentencemaster.sm.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.talmeza.sentencemaster.sm.R;
import com.talmeza.sentencemaster.sm.interfaces.CustomActionListener;
import com.talmeza.sentencemaster.sm.modals.Sentence;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.TreeSet;

/**
 * A sentence may carry one tag, a name the user gives. The tags are kept as one JSON object
 * (sentence id to tag name) under a single preference key; a tag's colour follows from its name.
 */
public class TagHelper {
    private static final String PREF_KEY_SENTENCE_TAGS = "pref key sentence tags";
    private static final int[] TAG_COLORS = {R.color.redd, R.color.orange, R.color.cyan, R.color.purple,
            R.color.brandColor, R.color.gradient_theme_color_5a};

    private static Map<String, String> getSentenceTags(Context context) {
        return JsonHelper.parseJsonStringToMap(JsonHelper.parseJson(
                SharedPreferencesUtils.getString(context, PREF_KEY_SENTENCE_TAGS, "{}")));
    }

    private static void setTag(Context context, Sentence sentence, String tag) {
        Map<String, String> tags = getSentenceTags(context);
        tags.put("" + sentence.tempSentenceIDForUse, tag);
        SharedPreferencesUtils.setString(context, PREF_KEY_SENTENCE_TAGS, new JSONObject(tags).toString());
    }

    /**
     * The sentences, in id order, whose tag is the one in key: "tag_" + name, as GroupHelper
     * names the tag groups.
     */
    public static Collection<? extends Sentence> getTagSentenceInForeground(Context context, String key) {
        Map<String, String> tags = getSentenceTags(context);
        ArrayList<Sentence> result = new ArrayList<>();
        for (int i = 0; i < ContentHelper.getAllSentencesNumber(); i++) {
            if (tags.containsKey("" + i) && key.equals("tag_" + tags.get("" + i))) {
                result.add(ContentHelper.findSentence("" + i));
            }
        }
        return result;
    }

    /**
     * The tags in use, each once, in alphabetical order.
     */
    public static String[] getTagsText(Context context) {
        return new TreeSet<>(getSentenceTags(context).values()).toArray(new String[0]);
    }

    /**
     * Offers the tags in use and "New tag..." (asks for a name); a choice tags the sentence and
     * then tells listener.
     */
    public static void showSelectTagDialog(final Context context, final Sentence sentence, final CustomActionListener listener) {
        final String[] tags = getTagsText(context);
        new AlertDialog.Builder(context)
                .setTitle("Tag")
                .setItems(ArrayUtil.combine(tags, new String[]{"New tag..."}), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which < tags.length) {
                            setTag(context, sentence, tags[which]);
                            listener.action(true);
                        } else {
                            showNewTagDialog(context, sentence, listener);
                        }
                    }
                })
                .show();
    }

    private static void showNewTagDialog(final Context context, final Sentence sentence, final CustomActionListener listener) {
        final EditText editText = new EditText(context);
        new AlertDialog.Builder(context)
                .setTitle("New tag")
                .setView(editText)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String tag = editText.getText().toString().trim();
                        if (!tag.isEmpty()) {
                            setTag(context, sentence, tag);
                            listener.action(true);
                        }
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    /**
     * A circle in the tag's colour, or the plain tag icon when the sentence has no tag.
     */
    public static Drawable getTagColorDrawableIcon(Context context, Sentence sentence) {
        String tag = getSentenceTags(context).get("" + sentence.tempSentenceIDForUse);
        if (tag == null) {
            return ContextCompat.getDrawable(context, R.drawable.ic_tags_48_gray_2);
        }
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(ContextCompat.getColor(context, TAG_COLORS[Math.abs(tag.hashCode() % TAG_COLORS.length)]));
        return circle;
    }

    /**
     * The sentence's tag name, "" when it has none.
     */
    public static CharSequence getTag(Context context, Sentence sentence) {
        String tag = getSentenceTags(context).get("" + sentence.tempSentenceIDForUse);
        return tag == null ? "" : tag;
    }
}
