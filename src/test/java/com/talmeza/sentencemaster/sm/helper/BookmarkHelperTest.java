/*
 * Checks BookmarkHelper's navigation over bookmarked sentence ids, which are kept as strings in
 * the order they were bookmarked. Next and previous wrap around the ends, an unknown id falls back
 * to an end, and "-1" is answered when nothing is bookmarked. Random draws reach every bookmarked
 * id and nothing else.
 */
package com.talmeza.sentencemaster.sm.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class BookmarkHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void withoutBookmarksEveryIdIsMinusOne() {
        // Every getter answers "-1" on an empty list, and "-1" itself counts as the last.
        assertEquals("-1", BookmarkHelper.getNextId(context, "3"));
        assertEquals("-1", BookmarkHelper.getLastId(context, "3"));
        assertEquals("-1", BookmarkHelper.getFirstId(context));
        assertEquals("-1", BookmarkHelper.getRandomNextId(context));
        assertTrue(BookmarkHelper.isTheLast(context, "-1"));
    }

    @Test
    public void navigationFollowsTheOrderOfBookmarkingAndWraps() {
        for (String id : new String[]{"5", "2", "9"}) {
            // switchBookmarkASentence toggles an id, returning true when it adds the id and false
            // when it removes it.
            assertTrue(BookmarkHelper.switchBookmarkASentence(context, "", id));
        }
        assertEquals("5", BookmarkHelper.getFirstId(context));
        assertEquals("2", BookmarkHelper.getNextId(context, "5"));
        assertEquals("9", BookmarkHelper.getNextId(context, "2"));
        assertEquals("5", BookmarkHelper.getNextId(context, "9"));
        assertEquals("5", BookmarkHelper.getNextId(context, "7")); // unknown: the first
        assertEquals("5", BookmarkHelper.getLastId(context, "2"));
        assertEquals("9", BookmarkHelper.getLastId(context, "5"));
        assertEquals("9", BookmarkHelper.getLastId(context, "7")); // unknown: the final one
        assertTrue(BookmarkHelper.isTheLast(context, "9"));
        assertFalse(BookmarkHelper.isTheLast(context, "2"));

        // Two hundred draws over three ids make missing one very unlikely; the drawn set must
        // equal the three ids exactly.
        HashSet<String> drawn = new HashSet<>();
        for (int i = 0; i < 200; i++) {
            drawn.add(BookmarkHelper.getRandomNextId(context));
        }
        assertEquals(new HashSet<>(Arrays.asList("5", "2", "9")), drawn);

        // un-bookmarking takes the id out of the round
        assertFalse(BookmarkHelper.switchBookmarkASentence(context, "", "2"));
        // With 2 removed, the id after 5 becomes 9.
        assertEquals("9", BookmarkHelper.getNextId(context, "5"));
    }
}
