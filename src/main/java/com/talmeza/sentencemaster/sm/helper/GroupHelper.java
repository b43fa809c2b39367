/*
 * Places sentences into numbered groups of ten according to their tempSentenceIDForUse. It builds
 * the list of selectable group names: all, bookmarked, tag entries and numbered groups. It also
 * converts between single names such as "##group 3", combined names such as "##group 1,3" and the
 * sentence IDs or sentences they cover. Combined names are built by createAMultipleGroupString and
 * read back by getBriefGroupsToDisplayInController, getGroupSentenceID and the membership test,
 * each of which splits on the comma. Names without "group" are matched against a sentence topic,
 * and only for the two language values checked in the switch.
 */
package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;

import com.talmeza.sentencemaster.sm.modals.Sentence;

import java.util.ArrayList;

public class GroupHelper {

    public final static String PREFIX_GROUP = "##group";
    public static final String ITEM_ALL = "#all";
    public static final String ITEM_BOOKMARK = "#bookmarked";
    public static final String ITEM_LEARNED = "#learned";
    public static final String INSTANT_GROUP = "#selected sentences";
    public static final String AGO_1_YESTERDAY = "#yesterday";
    public static final String AGO_1_WEEK = "#1 week ago";
    public static final String AGO_2_WEEK = "#2 weeks ago";
    public static final String AGO_1_MONTH = "#1 month ago";
    public static final String AGO_3_MONTH = "#3 months ago";
    public static final String AGO_6_MONTH = "#6 months ago";


    /**
     * Size of every numbered group, so 1-based group n covers IDs (n-1)*10 through n*10-1.
     */
    private static final int NUMBER_IN_GROUP = 10;

    public static boolean contain(Sentence sentence, String groupName){
       return analyzeAndDecideSentenceIsBelongToAGroupWithGroupName(sentence, groupName);
    }

    /**
     * Integer division turns the ID into a 1-based group number: IDs 0 to 9 give "##group 1", and
     * ID 23 gives "##group 3".
     */
    public static String getGroupName(Sentence sentence) {
            return PREFIX_GROUP + " " + (1 + sentence.tempSentenceIDForUse / NUMBER_IN_GROUP);
    }

    /**
     * Gives the same number without the prefix, so it can be compared with the pieces of a
     * comma-joined name.
     */
    private static String getGroupNameNumberOnly(Sentence sentence) {
            return  "" + (1 + sentence.tempSentenceIDForUse / NUMBER_IN_GROUP);
    }


    public static int getGroupPos(Sentence sentence) {
        return 1 + (sentence.tempSentenceIDForUse / NUMBER_IN_GROUP);
    }

    //get groups
    public static String[] getGroupNames(Context context) {
        // The order is fixed: ITEM_ALL first, then ITEM_BOOKMARK only when at least one sentence
        // is bookmarked, then one "tag_" entry per tag, then the numbered groups.
        ArrayList<String> groupNames = new ArrayList<>();

        //All
        groupNames.add(ITEM_ALL);
        //BookMark
        if (!BookmarkHelper.getBookmarkedSentenceInForeground(context, null).isEmpty()) {
            groupNames.add(ITEM_BOOKMARK);
        }
        //Tag
        for (String tag : TagHelper.getTagsText(context)) {
            groupNames.add("tag_" + tag);
        }

        //Group
        for (int i = 0; i < ((ContentHelper.getAllSentencesNumber() + NUMBER_IN_GROUP - 1) / NUMBER_IN_GROUP); i++) {
            // The loop bound is a ceiling division: 25 sentences give (25+9)/10 = 3 groups, and
            // zero sentences give none.
            groupNames.add(PREFIX_GROUP + " " + (i + 1));
        }

        return ArrayUtil.listAsArray(groupNames);
    }


    /**
     * Appends each 1-based group number directly to groupName with no separator, so the caller's
     * groupName decides the final format.
     */
    public static String[] getGroupNamesWithOutAll(String groupName) {
        ArrayList<String> connectSentenceGroup = new ArrayList<>();
        //Group
        for (int i = 0; i < ((ContentHelper.getAllSentencesNumber() + NUMBER_IN_GROUP - 1) / NUMBER_IN_GROUP); i++) {
            connectSentenceGroup.add(groupName + (i + 1));
        }

        return ArrayUtil.listAsArray(connectSentenceGroup);
    }

    /**
     * Asks ContentHelper for every question kind filtered by this group name.
     */
    public static ArrayList<Sentence> getGroupSentences(Context context, String groupName) {

        return ContentHelper.getSentences(context, QuestionKindHelper.ALL,
                groupName, null);

    }


    /**
     * Separator between group numbers inside a combined name.
     */
    private static final String CONNECT_GROUP_NAME = ",";

    /**
     * A single entry is returned as it is, prefix included. Otherwise the prefix is stripped from
     * each entry and the numbers are joined: ["##group 1", "##group 3"] gives "##group 1,3". An
     * empty list skips the loop and yields the prefix followed by a space.
     */
    public static String createAMultipleGroupString(ArrayList<String> positionList) {
        if (positionList.size() == 1) return positionList.get(0);

        String groupName = "";

        for (String i : positionList) {
            // replaceAll reads the prefix as a regex; none of its characters are special, so it is
            // removed literally.
            String gN = i.replaceAll(PREFIX_GROUP, "").trim();
            if (groupName.isEmpty()) {
                groupName = gN;
            } else {
                groupName = groupName + CONNECT_GROUP_NAME + gN;
            }
        }
        return PREFIX_GROUP + " " + groupName;
    }


    /**
     * Names without a comma come back unchanged. Combined names have every prefix occurrence
     * removed before the split, so the result carries the prefix only once, at the front.
     */
    public static String getBriefGroupsToDisplayInController(String groupName) {
        if (groupName.contains(CONNECT_GROUP_NAME)) {
            String briefName = "";
            for (String s : groupName.replaceAll(PREFIX_GROUP, "").split(CONNECT_GROUP_NAME)) {
                if (briefName.isEmpty()) {
                    briefName = s.replaceAll(PREFIX_GROUP, "");
                } else {
                    briefName = briefName + CONNECT_GROUP_NAME  + s.replaceAll(PREFIX_GROUP, "");
                }
            }
            groupName = PREFIX_GROUP + " " + briefName;
        }
        return groupName;
    }

    /**
     * A single entry is returned directly; longer lists are merged first and then shortened.
     */
    public static String getBriefGroupsToDisplayInController(ArrayList<String> list) {
        if (list.size() == 1) {
            return list.get(0);
        }
        return getBriefGroupsToDisplayInController(createAMultipleGroupString(list));
    }

    /**
     * ITEM_ALL yields 0 up to count-1. Any other name must contain only numbers after prefix
     * removal, or parseInt throws NumberFormatException, for example for a tag name or
     * ITEM_BOOKMARK.
     */
    public static ArrayList<Integer> getGroupSentenceID(Context context, String groupName) {

        if (groupName.equals(GroupHelper.ITEM_ALL)) {
            ArrayList<Integer> allIDs = new ArrayList<>();
            for (int i = 0; i < ContentHelper.getAllSentencesNumber(); i++) {
                allIDs.add(i);
            }
            return allIDs;
        }

        //Turn groupName to group IDs
        ArrayList<Integer> groupIDs = new ArrayList<>();
        // "##group 1,3" splits into "##group 1" and "3"; each piece is stripped, trimmed and
        // reduced by one, giving group indices 0 and 2.
        if(groupName.contains(CONNECT_GROUP_NAME)){
            for(String name: groupName.split(CONNECT_GROUP_NAME)){
                groupIDs.add(Integer.parseInt(name.replaceAll(PREFIX_GROUP, "").trim()) - 1);
            }
        }else {
            groupIDs.add(Integer.parseInt(groupName.replaceAll(PREFIX_GROUP, "").trim()) - 1);
        }

        ArrayList<Integer> sentenceIDInAllGroups = new ArrayList<>();
        for( Integer group : groupIDs){
            // Each group always contributes ten IDs, whatever the sentence count: index 2 adds 20
            // through 29.
            int start = group * GroupHelper.NUMBER_IN_GROUP;
            int end = (group + 1) * GroupHelper.NUMBER_IN_GROUP;
            for(int i = start; i< end; i++){
                sentenceIDInAllGroups.add(i);
            }
        }
        return sentenceIDInAllGroups;
    }




    /**
     * Names containing "group" are matched by number. Pieces of a combined name are compared with
     * the bare number: "##group 1,3" becomes "1" and "3". A single name must equal "##group N"
     * exactly, with one space.
     */
    public static boolean analyzeAndDecideSentenceIsBelongToAGroupWithGroupName(Sentence sentence, String groupName){
        if (groupName.contains("group")) {
            if (groupName.contains(CONNECT_GROUP_NAME)) {
                for (String i : groupName.replaceAll(PREFIX_GROUP, "").trim().split(CONNECT_GROUP_NAME)) {
                    if (GroupHelper.getGroupNameNumberOnly(sentence).equals(i)) {
                        return true;
                    }
                }
            } else if (GroupHelper.getGroupName(sentence).equals(groupName)) {
                return true;
            }
        } else {
            // For other names, only the two listed language values compare the sentence topic with
            // the name minus its "Grammar quiz: " prefix; every other language falls through to
            // false.
            switch (MultiAppManager.getLanguage()) {
                case "British English Phrases, Sentences & Grammar":
                case "British English Phrases, Sentences & Grammar 2":
                    if(sentence.subDataForGrammarInUsePackage.topic.equals(groupName.replace("Grammar quiz: ", "").trim())){
                        return true;
                    }
            }
        }
        return false;
    }

}
