/*
 * Keeps the user's bookmarked sentence IDs as a JSON string list in shared preferences under one
 * fixed key, and offers toggling, lookup and navigation over that list. Every method reads and
 * parses the stored string again on each call and treats an empty stored value as no bookmarks.
 * Writers parse the list, change it and write the whole list back. The list stays in insertion
 * order, which the next, previous, first and final lookups follow, wrapping at the ends; methods
 * that return an ID give "-1" when the list is empty. Loading full sentences resolves each ID
 * through ContentHelper.findSentence, either directly or on an AsyncTask.
 */
package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;
import android.os.AsyncTask;

import com.talmeza.sentencemaster.sm.interfaces.CustomListener;
import com.talmeza.sentencemaster.sm.modals.Sentence;

import java.util.ArrayList;
import java.util.List;

public class BookmarkHelper {
    private static final String PREF_KEY_BOOKMARK_SENTENCE = "pref key bookmark sentence";

    private static String getPrefKey(){return PREF_KEY_BOOKMARK_SENTENCE;}

    //return true if this sentence had been added
    public static boolean switchBookmarkASentence(Context context, String sentenceText, String id){
        // Checks membership first, so one toggle adds or removes the ID exactly once; the result
        // is true after an add and false after a removal.
        if(!containedSentence(context, id)){
            addToBookmarkSentence(context, id);
            return true;
        }
        removeToBookmarkSentence(context, id);
        return false;
    }

    /**
     * Compares each stored ID with equals, so only an exact, case-sensitive match counts.
     */
    public static boolean containedSentence(Context context, String id){
        String raw = SharedPreferencesUtils.getString(context, getPrefKey(), "");
        if(raw.equals("")){
            return false;
        }
        ArrayList<String> current = JsonUtil.parseJsonStringToList(raw);
        for (String s : current) {
            if (s.equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Appends id without looking for an existing copy, so calling this directly with an ID already
     * stored stores it twice. An empty stored value starts a new list instead of being parsed.
     */
    public static void addToBookmarkSentence(Context context, String id){
        ArrayList<String> current;

        String raw = SharedPreferencesUtils.getString(context, getPrefKey(), "");
        if(raw.equals("")){
            current=new  ArrayList<>();
        }
        else current = JsonUtil.parseJsonStringToList(raw);
        current.add(id);
        String result = JsonUtil.createJsonFromListString(current);
        SharedPreferencesUtils.setString(context, getPrefKey(), result);


    }

    /**
     * Removes only the first matching entry and then writes the list back; when nothing is stored
     * it returns without writing.
     */
    private static void removeToBookmarkSentence(Context context, String id){
        String raw = SharedPreferencesUtils.getString(context, getPrefKey(), "");
        if(raw.equals("")){
            return;
        }
        ArrayList<String> current =JsonUtil.parseJsonStringToList(raw);

        for( int i =0; i<current.size(); i++){
            if(current.get(i).equals(id)){
                current.remove(i);
                break;
            }
        }

        String result = JsonUtil.createJsonFromListString(current);
        SharedPreferencesUtils.setString(context, getPrefKey(), result);
    }

    /**
     * The sentences are gathered on the AsyncTask's background thread and handed to customListener
     * in onPostExecute, which runs on the main thread, so the listener receives the list only
     * after loading has finished.
     */
    public static void getBookmarkedSentenceInBackground(final Context context, final CustomListener customListener){
        final List result = new ArrayList<>();

        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                result.addAll(getBookmarkedSentenceInForeground(context, null));
                return null;
            }

            @Override
            protected void onPostExecute(Void a) {
                customListener.takeAction(result);
                super.onPostExecute(a);
            }
        }.execute();
    }

    /**
     * IDs that ContentHelper.findSentence returns null for are skipped, so the result can be
     * shorter than the stored list; the order follows the stored order.
     */
    public static ArrayList<Sentence> getBookmarkedSentenceInForeground(Context context, CustomListener customListener){
        ArrayList<Sentence> result = new ArrayList<>();
        String raw = SharedPreferencesUtils.getString(context, getPrefKey(), "");
        //if no bookmark were put yet
        ArrayList<String> current =(raw.equals(""))?
                new ArrayList<String>(): JsonUtil.parseJsonStringToList(raw);
        for(String id : current){
            Sentence sentence=ContentHelper.findSentence(id);
            if(sentence!=null) result.add(sentence);
        }
        return result;
    }

    /**
     * Finds the last index holding current and returns the ID after it, wrapping to the first.
     * E.g. with [a, b, c], current c gives a; an ID not in the list leaves cIndex at -1, which
     * also gives a.
     */
    public static String getNextId(Context context, String current){
        String raw = SharedPreferencesUtils.getString(context, getPrefKey(), "");
        //if no bookmark were put yet
        ArrayList<String> cList =(raw.equals(""))?
                new ArrayList<String>(): JsonUtil.parseJsonStringToList(raw);
        if(cList.isEmpty()) return "-1";
        int cIndex = -1;
        for(int i=0; i<cList.size(); i++){
            if(cList.get(i).equals(current)){
                cIndex=i;
            }
        }
        if(cIndex<cList.size()-1){
            return cList.get(cIndex+1);
        }
        else {
            return cList.get(0);
        }
    }

    /**
     * Returns the ID before current, wrapping to the final one when current is first or absent;
     * with [a, b, c], current a gives c and current b gives a.
     */
    public static String getLastId(Context context, String current){
        String raw = SharedPreferencesUtils.getString(context, getPrefKey(), "");
        //if no bookmark were put yet
        ArrayList<String> cList =(raw.equals(""))?
                new ArrayList<String>(): JsonUtil.parseJsonStringToList(raw);
        if(cList.isEmpty()) return "-1";
        int cIndex = -1;
        for(int i=0; i<cList.size(); i++){
            if(cList.get(i).equals(current)){
                cIndex=i;
            }
        }
        if(cIndex>0){
            return cList.get(cIndex-1);
        }
        else {
            return cList.get(cList.size()-1);
        }
    }

    /**
     * With no bookmarks getFinalId gives "-1", so this is true only when current is "-1".
     */
    public static boolean isTheLast(Context context, String current){
        return getFinalId(context).equals(current);
    }

    private static String getFinalId(Context context){
        String raw = SharedPreferencesUtils.getString(context, getPrefKey(), "");
        //if no bookmark were put yet
        ArrayList<String> cList =(raw.equals(""))?
                new ArrayList<String>(): JsonUtil.parseJsonStringToList(raw);
        if(cList.isEmpty()) return "-1";
        return cList.get(cList.size()-1);
    }

    public static String getFirstId(Context context){
        String raw = SharedPreferencesUtils.getString(context, getPrefKey(), "");
        //if no bookmark were put yet
        ArrayList<String> cList =(raw.equals(""))?
                new ArrayList<String>(): JsonUtil.parseJsonStringToList(raw);
        if(cList.isEmpty()) return "-1";
        return cList.get(0);
    }

    public static String getRandomNextId(Context context){
        String raw = SharedPreferencesUtils.getString(context, getPrefKey(), "");
        //if no bookmark were put yet
        ArrayList<String> cList =(raw.equals(""))?
                new ArrayList<String>(): JsonUtil.parseJsonStringToList(raw);
        if(cList.isEmpty()) return "-1";
        int randIndex = RandUtils.randInt(0, cList.size()-1);
        return cList.get(randIndex);
    }
}
