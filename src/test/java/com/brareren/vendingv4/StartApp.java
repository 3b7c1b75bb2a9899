/*
 * start chains the activities by passing each one's next started intent to show. show sets the
 * activity up, renders it to a PNG and prints its strings through texts. The run ends by printing
 * the messages logged under the Unity tag.
 */
package com.brareren.vendingv4;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ironsource.unity.androidbridge.SpiderChapAndroidBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start in Robolectric, its host here (not a test; run it with `mvn -q test -Dtest=StartApp`).
 * It launches the launcher activity as a device would, prints and saves each screen under target/,
 * and taps what a new user taps: the intro, then the payment screen's X; in the game it calls the ad
 * bridge as Unity's scripts do.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager's launch intent names the launcher activity, and the cast requires
        // that activity to be the intro.
        SpiderChapIntroActivity intro = (SpiderChapIntroActivity) show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        intro.rootView.performClick();
        SpiderChapPayment payment = (SpiderChapPayment) show(shadowOf(intro).getNextStartedActivity());
        payment.btnClose.performClick();
        show(shadowOf(payment).getNextStartedActivity());

        SpiderChapAndroidBridge bridge = SpiderChapAndroidBridge.getInstance();
        bridge.showInterstitial();
        System.out.println("showInterstitial() done; isInterstitialReady() = " + bridge.isInterstitialReady());
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            System.out.println("Unity was told: " + item.msg);
        }
    }

    private static Activity show(Intent intent) throws Exception {
        // The intent must name a component; the class is loaded from it and must extend Activity,
        // or asSubclass throws ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Lets work posted during setup run before the screen is captured.
        ShadowLooper.idleMainLooper();
        View decor = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's size; a width or height of zero would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so target/ must already exist; a later
        // run overwrites the file for the same activity.
        String file = "target/" + type.getSimpleName() + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + type.getSimpleName() + " (" + file + ")");
        for (String text : texts(decor)) {
            System.out.println("  " + text);
        }
        return activity;
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // The TextView check comes first, so buttons, which are TextViews, contribute their
        // labels; for example, a layout holding text A and a group with text B yields [A, B].
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
