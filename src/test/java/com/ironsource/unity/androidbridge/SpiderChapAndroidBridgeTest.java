/*
 * Checks that the ad bridge's showInterstitial tells Unity nothing while no game activity is
 * current, and sends exactly one interstitial-closed message once the game activity exists.
 */
package com.ironsource.unity.androidbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.spidergranny.spiderchapter3.granny321.SpiderChapGranny;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SpiderChapAndroidBridgeTest {
    @Test
    public void showInterstitialTellsUnityOnlyWhileTheGameIsCurrent() {
        // The static current activity is cleared first, so an activity left over from another test
        // cannot count as the running game.
        UnityPlayer.currentActivity = null;
        SpiderChapAndroidBridge.getInstance().showInterstitial();
        assertTrue(ShadowLog.getLogsForTag("Unity").isEmpty());

        SpiderChapGranny game = Robolectric.setupActivity(SpiderChapGranny.class);
        // Setting up the game activity makes it the current activity and puts a UnityPlayer as the
        // content's first child.
        assertSame(game, UnityPlayer.currentActivity);
        assertTrue(((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0) instanceof UnityPlayer);

        SpiderChapAndroidBridge.getInstance().showInterstitial();
        List<ShadowLog.LogItem> told = ShadowLog.getLogsForTag("Unity");
        assertEquals(1, told.size());
        assertTrue(told.get(0).msg.contains("IronSourceEvents.onInterstitialAdClosed"));
    }
}
