/*
 * Exercises GroupHelper's handling of ten-sentence groups. It maps a sentence ID to a group name
 * and position, joins several group names into one "##group a,b" string, and parses such strings
 * back into lists of sentence IDs. It also lists the names of every full group in the loaded deck.
 * The last test loads the real deck through ContentHelper, whose sentences sit in a static array
 * shared between tests, so it empties that array before loading.
 */
package com.talmeza.sentencemaster.sm.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.talmeza.sentencemaster.sm.modals.Sentence;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GroupHelperTest {

    /**
     * Builds a sentence whose constructor ID and temporary ID are both id, so the group checks
     * below see the same number whichever of the two they read.
     */
    private static Sentence withId(int id) {
        Sentence sentence = new Sentence("s" + id, 0, id);
        sentence.setTempSentenceIDForUse(id);
        return sentence;
    }

    @Test
    public void groupsOfTenAreNamedFromOne() {
        // Groups are ten IDs wide and numbered from one. IDs 0 to 9 are group 1 and ID 10 starts
        // group 2. ID 23 falls in group 3, since 23 / 10 + 1 = 3.
        assertEquals("##group 1", GroupHelper.getGroupName(withId(0)));
        assertEquals("##group 1", GroupHelper.getGroupName(withId(9)));
        assertEquals("##group 2", GroupHelper.getGroupName(withId(10)));
        assertEquals(3, GroupHelper.getGroupPos(withId(23)));
        assertTrue(GroupHelper.contain(withId(23), "##group 3"));
        assertFalse(GroupHelper.contain(withId(23), "##group 2"));
    }

    @Test
    public void multiGroupStringsJoinParseAndMatch() {
        // Joining keeps the first name whole and appends only the numbers of the other names,
        // separated by commas with no space. A single name comes back unchanged.
        String two = GroupHelper.createAMultipleGroupString(new ArrayList<>(Arrays.asList("##group 2", "##group 5")));
        assertEquals("##group 2,5", two);
        assertEquals("##group 4", GroupHelper.createAMultipleGroupString(new ArrayList<>(Arrays.asList("##group 4"))));
        assertEquals("##group 4", GroupHelper.getBriefGroupsToDisplayInController("##group 4"));

        // ID 15 is in group 2 and ID 45 is in group 5, so both match the joined string. ID 25 is
        // in group 3, so it does not.
        assertTrue(GroupHelper.contain(withId(15), two));
        assertTrue(GroupHelper.contain(withId(45), two));
        assertFalse(GroupHelper.contain(withId(25), two));
        // Parts are not trimmed, so a space after the comma never matches.
        assertFalse(GroupHelper.contain(withId(45), "##group 2, 5"));
    }

    @Test
    public void groupNamesGiveTheirSentenceIds() {
        // The compact "2,5" form and the form that repeats "##group" in each part give the same
        // list. It holds the ten IDs of group 2 (10 to 19) followed by those of group 5 (40 to
        // 49), twenty in all, and the null context is enough for both calls.
        ArrayList<Integer> ids = GroupHelper.getGroupSentenceID(null, "##group 2,5");
        assertEquals(ids, GroupHelper.getGroupSentenceID(null, "##group 2,##group 5"));
        assertEquals(20, ids.size());
        assertEquals(Integer.valueOf(10), ids.get(0));
        assertEquals(Integer.valueOf(19), ids.get(9));
        assertEquals(Integer.valueOf(40), ids.get(10));
        assertEquals(Integer.valueOf(49), ids.get(19));
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9), GroupHelper.getGroupSentenceID(null, "##group 1"));
        // The bookmark item has no group number, so parsing it throws NumberFormatException, and
        // the test requires that exception.
        try {
            GroupHelper.getGroupSentenceID(null, GroupHelper.ITEM_BOOKMARK);
            fail();
        } catch (NumberFormatException expected) {
        }
    }

    @Test
    public void namesCoverTheFullGroupsOfTheDeck() {
        // Clears the static sentence array that other tests may have filled, then loads the deck
        // into it.
        ContentHelper.sentences = new Sentence[0];
        new ContentHelper().prepareData(RuntimeEnvironment.getApplication(), true, null);
        int count = ContentHelper.getAllSentencesNumber();
        String[] names = GroupHelper.getGroupNamesWithOutAll("##group ");
        // Only full groups get names. With count sentences there are count / 10 names, and integer
        // division drops the remainder. The prefix argument replaces "##group ", as the "g2" check
        // shows.
        assertEquals(count / 10, names.length);
        assertEquals("##group 1", names[0]);
        assertEquals("##group " + count / 10, names[names.length - 1]);
        assertEquals("g2", GroupHelper.getGroupNamesWithOutAll("g")[1]);
        // The all-sentences item yields one ID for each sentence in the deck.
        assertEquals(count, GroupHelper.getGroupSentenceID(null, GroupHelper.ITEM_ALL).size());
    }
}
