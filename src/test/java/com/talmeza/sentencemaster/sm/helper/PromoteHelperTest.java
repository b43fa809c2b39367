/*
 * Checks the list of promoted apps that PromoteHelper.createSentenceMasterAppPromote builds. The
 * test checks its length of eight, and that entries carry a code, a full package name, a title and
 * two drawable resources.
 */
package com.talmeza.sentencemaster.sm.helper;

import static org.junit.Assert.assertEquals;

import com.talmeza.sentencemaster.sm.R;
import com.talmeza.sentencemaster.sm.modals.AppPromote;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PromoteHelperTest {

    @Test
    public void sentenceMasterPromoteTurnsCodesIntoPackageNames() {
        ArrayList<AppPromote> apps = PromoteHelper.createSentenceMasterAppPromote(RuntimeEnvironment.getApplication());
        assertEquals(8, apps.size());
        AppPromote first = apps.get(0);
        // The first entry has an empty code yet its own package name, title and icons. Entry 6
        // shows the package built for the Portuguese phrase app, together with its title.
        assertEquals("", first.code);
        assertEquals("com.talmeza.sentencemaster.en2", first.packageName);
        assertEquals("English Sentence Master 2", first.title);
        assertEquals(R.mipmap.logo2_en2, first.drawableID1);
        assertEquals(R.drawable.small_notification_icon_logo, first.drawableID2);
        assertEquals("com.talmeza.sentencemaster.english_sentence_for_portuguese", apps.get(6).packageName);
        assertEquals("1400 basic English phrases for Portuguese", apps.get(6).title);
    }
}
