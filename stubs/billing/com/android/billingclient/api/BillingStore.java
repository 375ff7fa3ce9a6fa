/*
 * Stand-in for Google Play's billing service and store behind the billing client (no part of the
 * billing library's API). This machine has no such host, so the store answers unpaid: the user owns
 * no purchase until test code adds one to purchases.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;

public final class BillingStore {

    /**
     * The in-app purchases the user owns, as queryPurchases reports them; acknowledgePurchase
     * replaces an entry by its acknowledged copy. Tests add e.g.
     * new Purchase("{\"productId\":\"pro_upgrade1\",\"purchaseToken\":\"t1\",\"purchaseState\":0}", "sig").
     */
    public static final List<Purchase> purchases = new ArrayList<>();

    /** The product catalogue: each product's details as JSON. */
    private static final String[] CATALOGUE = {
            "{\"productId\":\"pro_upgrade1\",\"type\":\"inapp\",\"price\":\"$2.99\","
                    + "\"price_amount_micros\":2990000,\"price_currency_code\":\"USD\",\"title\":\"Pro upgrade\"}",
    };

    private BillingStore() {
    }

    static SkuDetails catalogueEntry(String sku) {
        for (String json : CATALOGUE) {
            try {
                SkuDetails details = new SkuDetails(json);
                if (details.getSku().equals(sku)) return details;
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }
}
