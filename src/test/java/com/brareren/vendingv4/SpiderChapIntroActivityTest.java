/*
 * Robolectric tests of the intro screen: how it looks, that back does not close it, and that a tap
 * leads to the payment screen until some product is recorded in preferences, then to the game.
 */
package com.brareren.vendingv4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.spidergranny.spiderchapter3.granny321.SpiderChapGranny;
import com.tpay.SpiderChapMySharedPre;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpiderChapIntroActivityTest {
    @Test
    public void showsTapToPlayOnWhiteAndBackLeavesItOpen() {
        SpiderChapIntroActivity intro = Robolectric.setupActivity(SpiderChapIntroActivity.class);

        assertNotNull(intro.rootView.getParent());
        assertEquals("Tap to Play", intro.txtPlay.getText().toString());
        int color = intro.txtPlay.getCurrentTextColor();
        // Either red or black passes, so the check holds whichever of the two colours the text has
        // when it is read.
        assertTrue(color == Color.RED || color == Color.BLACK);
        assertEquals(Color.WHITE, ((ColorDrawable) intro.rootView.getBackground()).getColor());

        intro.onBackPressed();
        assertFalse(intro.isFinishing());
    }

    @Test
    public void tapOpensPaymentUntilAProductIsRecordedThenTheGame() {
        SpiderChapIntroActivity intro = Robolectric.setupActivity(SpiderChapIntroActivity.class);
        intro.rootView.performClick();
        assertTrue(intro.isFinishing());
        // The same tap both finishes the intro and starts the payment activity.
        assertEquals(SpiderChapPayment.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());

        // Marking only the second product is enough for the next intro to skip payment; a fresh
        // activity is set up so that it reads the stored value.
        SpiderChapMySharedPre.setPurchaseItemValueToPref(intro, "iap.spidergrnchapter.2", true);
        intro = Robolectric.setupActivity(SpiderChapIntroActivity.class);
        intro.rootView.performClick();
        assertTrue(intro.isFinishing());
        assertEquals(SpiderChapGranny.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }
}
