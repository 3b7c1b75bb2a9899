package com.brareren.vendingv4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.spidergranny.spiderchapter3.granny321.SpiderChapGranny;
import com.tpay.SpiderChapMySharedPre;

import java.util.Random;

public class SpiderChapIntroActivity extends Activity {
    RelativeLayout rootView;
    TextView txtPlay;
    String path = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(this);
    }

    private void initView(Context context) {
        try {
            Typeface typeregular = Typeface.createFromAsset(getAssets(), path + "rubik_regular.ttf");
            rootView = new RelativeLayout(context);
            RelativeLayout.LayoutParams paramsRoot = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            rootView.setBackgroundColor(Color.parseColor("#ffffff"));
            rootView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    nextActivity();
                }
            });
            rootView.setLayoutParams(paramsRoot);

            txtPlay = new TextView(context);
            RelativeLayout.LayoutParams paramstxtPlay = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            paramstxtPlay.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            txtPlay.setLayoutParams(paramstxtPlay);
            txtPlay.setText("Tap to Play");
            txtPlay.setTypeface(typeregular);
            if (new Random().nextBoolean()) {
                txtPlay.setTextColor(Color.parseColor("#FF0000"));
            } else {
                txtPlay.setTextColor(Color.parseColor("#000000"));
            }
            txtPlay.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25);
            rootView.addView(txtPlay);
            setContentView(rootView);
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
    }

    private void nextActivity() {
        try {
            // A purchased item skips the payment screen
            if (SpiderChapMySharedPre.getPurchaseItemValueFromPref(this, "iap.spidergrnchapter.1") || SpiderChapMySharedPre.getPurchaseItemValueFromPref(this, "iap.spidergrnchapter.2")) {
                finish();
                Intent intent = new Intent(this, SpiderChapGranny.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            } else {
                finish();
                Intent intent = new Intent(this, SpiderChapPayment.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            }
        } catch (Exception e) {
        }
    }
}
