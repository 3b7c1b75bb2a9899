package com.ironsource.unity.androidbridge;

import android.text.TextUtils;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

@SuppressWarnings("unused")
public class SpiderChapAndroidBridge {

    public static final SpiderChapAndroidBridge mInstance = new SpiderChapAndroidBridge();

    private SpiderChapAndroidBridge() {
    }

    public synchronized static SpiderChapAndroidBridge getInstance() {
        return mInstance;
    }



    public void init(String appKey) {

    }





    public void loadInterstitial() {
        Log.d("AndroidBridge", "loadInterstitial");

    }

    public void showInterstitial(String placement) {
    }

    public void loadISDemandOnlyRewardedVideo(String instanceId) {
        Log.d("AndroidBridge", "loadISDemandOnlyRewardedVideo");
    }

    public void showInterstitial() {
        Log.d("AndroidBridge", "showInterstitial");

        sendUnityEvent("onInterstitialAdClosed", "");
    }

    public boolean isInterstitialReady() {

        return false;

    }



    public String getAdvertiserId() {

        return "";
    }

    public void showISDemandOnlyInterstitial(String instanceId) {
        Log.d("AndroidBridge", "showISDemandOnlyInterstitial");
    }

    public void showRewardedVideo() {
        Log.d("AndroidBridge", "showRewardedVideo");
    }

    public void showRewardedVideo(String placement) {

    }

    public boolean isRewardedVideoAvailable() {

        return false;
    }

    public void showISDemandOnlyRewardedVideo(String instanceId) {
        Log.d("AndroidBridge", "showISDemandOnlyRewardedVideo");
    }



    public void setConsent(boolean consent) {
    }

    public void setMetaData(String key, String value) {
    }

    public void setMetaData(String key, String[] value) {
    }

    public void setPluginData(String type, String pluginFrameworkVersion, String pluginVersion) {
    }

    public void setSegment(String segmentName) {
    }

    public void setUserId(String userId) {
    }

    public void setLanguage(String language) {
    }

    private void sendUnityEvent(String event, String string) {
        try {
            if (UnityPlayer.currentActivity != null) {
                UnityPlayer.UnitySendMessage("IronSourceEvents", event, TextUtils.isEmpty(string) ? "" : string);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
