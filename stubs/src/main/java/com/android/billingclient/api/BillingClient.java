/* Stand-in for Google Play Billing 4 (SkuDetails-based): answers unpaid. No purchases are owned, the
 * listed products are the ones asked for, and the purchase flow ends user-cancelled. Callbacks come
 * on the main looper. Only test code in this package can turn on the paid path (field paid). */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingClient {

    public interface SkuType {
        String INAPP = "inapp";
    }

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_DISCONNECTED = -1;
    }

    /** Set by test code only: the flow then completes paid. */
    static boolean paid;
    /** Purchases the store holds for this user (none unless the paid flow ran). */
    static final List<Purchase> owned = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Only returns this, and build never requires it here, unlike Play Billing, whose build
         * throws when pending purchases were not enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        connected = true;
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        connected = false;
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        List<Purchase> list = new ArrayList<>();
        for (Purchase p : owned) if (skuType.equals(p.type())) list.add(p);
        main.post(() -> responseListener.onQueryPurchasesResponse(result(), list));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> list = new ArrayList<>();
        if (connected) {
            // Every product asked for gets a fixed $1.99 USD listing here, whereas Play Billing
            // returns only the products set up in the store.
            for (String sku : params.getSkusList()) list.add(listing(sku, params.getSkuType()));
        }
        main.post(() -> responseListener.onSkuDetailsResponse(result(), connected ? list : null));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) return result();
        // No purchase screen appears here. Unless paid is set, the listener gets USER_CANCELED
        // with null purchases, whereas Play Billing shows its purchase UI.
        main.post(() -> {
            if (!paid) {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled"), null);
                return;
            }
            SkuDetails sku = params.getSkuDetails();
            Purchase purchase = purchase(sku.getSku(), sku.getType());
            owned.add(purchase);
            List<Purchase> list = new ArrayList<>();
            list.add(purchase);
            listener.onPurchasesUpdated(result(), list);
        });
        return result();
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        for (Purchase p : owned) if (p.getPurchaseToken().equals(params.getPurchaseToken())) p.acknowledge();
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(result()));
    }

    private BillingResult result() {
        return connected ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected");
    }

    /** A plain listing for a product the app asked for. */
    private static SkuDetails listing(String sku, String type) {
        try {
            return new SkuDetails(new JSONObject().put("productId", sku).put("type", type)
                    .put("title", sku).put("price", "$1.99").put("price_amount_micros", 1_990_000L)
                    .put("price_currency_code", "USD").toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Purchase purchase(String sku, String type) {
        try {
            return new Purchase(new JSONObject().put("productId", sku).put("type", type)
                    .put("purchaseToken", "token-" + sku + "-" + System.nanoTime())
                    .put("purchaseState", Purchase.PurchaseState.PURCHASED).put("acknowledged", false).toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
