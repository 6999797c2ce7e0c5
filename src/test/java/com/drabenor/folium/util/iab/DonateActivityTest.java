/*
 * Checks the donation screen behind drawer item 600: it lists one row per donation name, a tapped
 * row comes back unpaid and shows the failure toast, and a successful purchase update shows the
 * thanks toast. The BillingClient in use answers every billing flow with USER_CANCELED through the
 * activity's listener, so the failure path runs within the click itself.
 */
package com.drabenor.folium.util.iab;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.android.billingclient.api.BillingClient;
import com.drabenor.folium.MainActivity;
import com.drabenor.folium.MainActivityTest;
import com.drabenor.folium.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DonateActivityTest {

    @Test
    public void donationIsUnpaidThroughTheStandInAndThankedWhenPaid() {
        MainActivity main = MainActivityTest.start();
        MainActivityTest.tap(main, 600);
        Intent donate = shadowOf(main).getNextStartedActivity();
        DonateActivity activity = Robolectric.buildActivity(DonateActivity.class, donate).setup().get();
        ListView list = activity.getListView();
        // There is one row for each entry of the donation_names array.
        assertEquals(activity.getResources().getStringArray(R.array.donation_names).length, list.getAdapter().getCount());

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // The unpaid answer arrives before performItemClick returns, so the failure toast is
        // already the latest one.
        assertEquals(activity.getString(R.string.donate_failed), ShadowToast.getTextOfLatestToast());

        // The Play Store's answer for a paid purchase, given by the test alone.
        activity.onPurchasesUpdated(BillingClient.BillingResponse.OK, Collections.emptyList());
        // OK with an empty purchase list is still treated as a success and thanked.
        assertEquals(activity.getString(R.string.donate_thanks), ShadowToast.getTextOfLatestToast());
    }
}
