/*
 * Robolectric tests of the payment screen: its texts and images, that a cancelled or empty
 * purchase changes nothing, that a paid purchase is stored and opens the game, that close opens
 * the game, and that destroying the activity releases the billing connection. Purchase results are
 * fed straight to the activity's pur listener rather than coming from a store.
 */
package com.brareren.vendingv4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.ImageView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.spidergranny.spiderchapter3.granny321.SpiderChapGranny;
import com.tpay.SpiderChapMySharedPre;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SpiderChapPaymentTest {
    private static final String PRODUCT_1 = "iap.spidergrnchapter.1";
    private static final String PRODUCT_2 = "iap.spidergrnchapter.2";

    /**
     * Builds a billing result that carries only the given response code.
     */
    private static BillingResult answer(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }

    @Test
    public void opensWithItsTextsAndImages() {
        SpiderChapPayment payment = Robolectric.setupActivity(SpiderChapPayment.class);

        // Texts are collected depth-first in view order, so this also fixes their order on screen;
        // the first is whatever the activity's des field holds.
        assertEquals(Arrays.asList(payment.des, "Spider Granny Chapter 3", "Remove Ads.", "Unlock full maps & item.",
                "Free update new version.", "Free trial for 3 days"), StartApp.texts(payment.rootView));
        assertNotNull(payment.rootView.getParent());
        assertNotNull(payment.ln_banner.getBackground());
        assertNotNull(payment.btnClose.getBackground());
        assertNotNull(payment.lnFree3DayTrue.getBackground());
        assertNotNull(((ImageView) payment.lnFree3DayTrue.getChildAt(0)).getBackground());
        assertNotNull(payment.findViewById(301).getBackground());
    }

    @Test
    public void continueUnpaidOrCancelledRecordsNothingAndStays() {
        SpiderChapPayment payment = Robolectric.setupActivity(SpiderChapPayment.class);
        payment.btnContinue.performClick();
        // Runs the work queued on the main looper, so the continue click's effects finish before
        // results are delivered.
        ShadowLooper.idleMainLooper();
        // Neither a user cancel with a null list nor an OK with an empty list may record a
        // product, close the screen or start another activity.
        payment.pur.onPurchasesUpdated(answer(BillingClient.BillingResponseCode.USER_CANCELED), null);
        payment.pur.onPurchasesUpdated(answer(BillingClient.BillingResponseCode.OK), Collections.emptyList());

        assertFalse(payment.isFinishing());
        assertNull(shadowOf(payment).getNextStartedActivity());
        assertFalse(SpiderChapMySharedPre.getPurchaseItemValueFromPref(payment, PRODUCT_1));
        assertFalse(SpiderChapMySharedPre.getPurchaseItemValueFromPref(payment, PRODUCT_2));
    }

    @Test
    public void paidPurchaseIsRecordedOpensTheGameAndUnlocksTheIntro() throws Exception {
        SpiderChapPayment payment = Robolectric.setupActivity(SpiderChapPayment.class);
        payment.btnContinue.performClick();
        ShadowLooper.idleMainLooper();
        payment.pur.onPurchasesUpdated(answer(BillingClient.BillingResponseCode.OK),
                Collections.singletonList(new Purchase("{\"productId\":\"" + PRODUCT_1 + "\",\"purchaseState\":0}", "")));

        assertTrue(SpiderChapMySharedPre.getPurchaseItemValueFromPref(payment, PRODUCT_1));
        assertTrue(payment.isFinishing());
        assertEquals(SpiderChapGranny.class.getName(), shadowOf(payment).getNextStartedActivity().getComponent().getClassName());

        // A new intro reads the stored product and sends the tap straight to the game.
        SpiderChapIntroActivity intro = Robolectric.setupActivity(SpiderChapIntroActivity.class);
        intro.rootView.performClick();
        assertEquals(SpiderChapGranny.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closeFinishesAndOpensTheGame() {
        SpiderChapPayment payment = Robolectric.setupActivity(SpiderChapPayment.class);
        payment.btnClose.performClick();

        assertTrue(payment.isFinishing());
        assertEquals(SpiderChapGranny.class.getName(), shadowOf(payment).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingReleasesTheBillingConnection() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<SpiderChapPayment> controller = Robolectric.buildActivity(SpiderChapPayment.class).setup();
        // Registered broadcast receivers are the sign of a live billing connection: at least one
        // after setup, none once the activity is destroyed.
        assertFalse(shadowOf(app).getRegisteredReceivers().isEmpty());

        controller.pause().stop().destroy();
        assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
    }
}
