/*
 * Static helpers that convert between arrays and ArrayLists of ints, strings, Sentence and Word
 * objects, and build new string arrays by filtering or concatenating. Each method fills a newly
 * allocated result and does not modify its input. removeEmptyCharIncludingBlank and combine reuse
 * arrayAsList and listAsArray for their copying, and transferToMap indexes sentences by their
 * tempSentenceIDForUse field.
 */
package com.talmeza.sentencemaster.sm.helper;

import com.talmeza.sentencemaster.sm.modals.Sentence;
import com.talmeza.sentencemaster.sm.modals.Word;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ArrayUtil {
    public static ArrayList<Integer> arrayToList(int[] array){
        ArrayList<Integer> lst = new ArrayList<>();
        for(int val: array){
            lst.add(val);
        }
        return lst;
    }

    public static Sentence[] sentencesListAsArray(ArrayList<Sentence> sentences){
        Sentence[] res =new Sentence[sentences.size()];
        for (int i =0; i<sentences.size(); i++){
            res[i]=sentences.get(i);
        }
        return res;
    }

    public static Word[] wordListAsArray(ArrayList<Word> words){
        Word[] res =new Word[words.size()];
        for (int i =0; i<words.size(); i++){
            res[i]=words.get(i);
        }
        return res;
    }

    public static String[] listAsArray(ArrayList<String> list){
        String[] temp = new String[list.size()];
        for (int i =0; i<list.size(); i++){
            temp[i]=list.get(i);
        }
        return temp;
    }

    /**
     * Drops entries that are empty or only whitespace after trim, and keeps the rest unchanged and
     * in order; e.g. {"a", " ", ""} gives {"a"}. A null element throws on trim.
     */
    public static String[] removeEmptyCharIncludingBlank(String[] array){
        List<String> list =new ArrayList<>();
        list.addAll(arrayAsList(array));

        ArrayList<String> temp = new ArrayList<String>();

        for (String s : list) {
            if (!s.trim().isEmpty()) {
                temp.add(s);
            }
        }

        return listAsArray(temp);
    }

    public static ArrayList<String> arrayAsList(String[] array){
        ArrayList<String> temp = new ArrayList<>();
        temp.addAll(Arrays.asList(array));
        return temp;
    }

    /**
     * Joins the elements with no separator, so {"ab", "c"} gives "abc"; an empty array gives an
     * empty string.
     */
    public static String createStringFromArray(String[] array){
        String res = "";
        int length = array.length;
        for (int i =0; i<length; i++){
            res+=array[i];
        }


        return res;
    }

    /**
     * A later sentence with the same tempSentenceIDForUse replaces an earlier one, so the map can
     * hold fewer entries than the array.
     */
    public static HashMap<Integer, Sentence> transferToMap(Sentence[] sentences){
        HashMap<Integer, Sentence> res = new HashMap<>();
        for(Sentence sentence: sentences){
            res.put(sentence.tempSentenceIDForUse, sentence);
        }
        return res;
    }

    /**
     * Keeps, in order, every string not equal to val, and passes each kept one through
     * TextUtil.removeSubCharacter before adding it.
     */
    public static ArrayList<String> removeAll(List<String> in, String val){
        ArrayList<String> temp = new ArrayList<>();
        for(String s : in){
            if(!s.equals(val))
                temp.add(TextUtil.removeSubCharacter(s));
        }
        return temp;
    }

    /**
     * The result holds a's elements followed by b's, sized a.length + b.size(); e.g. {"x"} plus
     * [y, z] gives {"x", "y", "z"}.
     */
    public static String[] combine(String[] a, ArrayList<String> b) {
        String[] c = new String[a.length + b.size()];
        ArrayList<String> temp = new ArrayList<>(Arrays.asList(a));
        temp.addAll(b);
        for(int i = 0; i<temp.size(); i++){
            c[i]=temp.get(i);
        }

        return c;
    }

    public static String[] combine(String[] a, String[] b) {
        return combine(a, arrayAsList(b));
    }
}
