/*
 * Lists the donation names and starts a Play Billing in-app purchase when one is tapped. The SKU
 * is found by looking up the same position in a parallel string array. The billing client is
 * created in onCreate with this activity as its listener, and it later reports the result to
 * onPurchasesUpdated, which shows a thank-you or failure toast.
 */
package com.drabenor.folium.util.iab;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.drabenor.folium.R;

import java.util.List;

/**
 * The donation choices; a tapped one is bought through the Play Store's billing, and the answer is told to
 * the user.
 */
public class DonateActivity extends ListActivity implements PurchasesUpdatedListener {

    private BillingClient billingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        billingClient = BillingClient.newBuilder(this).setListener(this).build();
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.donation_names)));
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        // donation_names and donation_skus are matched by index, so both arrays need the same
        // length and order. A tapped row past the end of the SKU array throws
        // ArrayIndexOutOfBoundsException.
        String sku = getResources().getStringArray(R.array.donation_skus)[position];
        billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder()
                .setSku(sku).setType(BillingClient.SkuType.INAPP).build());
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        // Any response code other than OK, including a user cancel, shows the failure text. The
        // purchase list is never read.
        Toast.makeText(this, responseCode == BillingClient.BillingResponse.OK ? R.string.donate_thanks
                : R.string.donate_failed, Toast.LENGTH_LONG).show();
    }
}
