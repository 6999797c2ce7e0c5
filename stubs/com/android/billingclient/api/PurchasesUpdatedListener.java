/*
 * Stand-in for the Play Billing Library's purchase listener: it is told how a purchase ended.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
}
