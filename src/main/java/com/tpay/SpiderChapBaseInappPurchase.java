/*
 * Sells two in-app products through the billing client and records each bought product in shared
 * preferences before handing over to the game activity. The constructor builds the client with
 * this object as its purchase listener and starts the connection. paymentInapp looks up one
 * product's details and opens the purchase screen, and the client reports the outcome to
 * onPurchasesUpdated. onDestroy ends the connection and belongs at the end of the owning
 * activity's life.
 */
package com.tpay;

import android.app.Activity;
import android.content.Intent;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.spidergranny.spiderchapter3.granny321.SpiderChapGranny;

import java.util.Collections;
import java.util.List;

public class SpiderChapBaseInappPurchase implements PurchasesUpdatedListener {
    /**
     * paymentInapp takes index 0 or 1 into this array; any other index throws
     * ArrayIndexOutOfBoundsException before any billing call.
     */
    private static final String[] PRODUCT_IDS = {"iap.spidergrnchapter.1", "iap.spidergrnchapter.2"};
    private final Activity activity;
    private final BillingClient billingClient;

    public SpiderChapBaseInappPurchase(Activity activity) {
        this.activity = activity;
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            public void onBillingSetupFinished(BillingResult billingResult) {
            }

            public void onBillingServiceDisconnected() {
            }
        });
    }

    public void paymentInapp(int index) {
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(PRODUCT_IDS[index]).setProductType(BillingClient.ProductType.INAPP).build();
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(product)).build();
        // The lookup is asynchronous and the purchase screen opens only from this callback, only
        // for an OK answer with at least one product, so a failed or empty lookup ends silently.
        billingClient.queryProductDetailsAsync(params, new ProductDetailsResponseListener() {
            public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> details) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && !details.isEmpty()) {
                    BillingFlowParams.ProductDetailsParams detailsParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details.get(0)).build();
                    billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(detailsParams)).build());
                }
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A cancelled or failed result, or an OK with a null or empty list, returns here: nothing
        // is recorded and the activity stays open.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null || purchases.isEmpty()) {
            return;
        }
        for (Purchase purchase : purchases) {
            // A purchase can name several products, and each is stored as true under its own
            // product id.
            for (String productId : purchase.getProducts()) {
                SpiderChapMySharedPre.setPurchaseItemValueToPref(activity, productId, true);
            }
        }
        // The current activity closes and the game activity starts without a transition animation.
        activity.finish();
        Intent intent = new Intent(activity, SpiderChapGranny.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    public void onDestroy() {
        billingClient.endConnection();
    }
}
