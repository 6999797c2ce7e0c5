/*
 * Checks the Muzei integration: MuzeiActivity only starts MuzeiService and finishes, and a started
 * service publishes one artwork from a fixed list of the pack's wallpapers. The service may pick
 * any of the three, so the test finds which one by its title and then checks that the byline and
 * image URI belong to that same entry.
 */
package com.drabenor.folium.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.drabenor.folium.activities.MuzeiActivity;
import com.google.android.apps.muzei.api.Artwork;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MuzeiServiceTest {

    @Test
    public void muzeiActivityStartsTheServiceAndFinishes() {
        MuzeiActivity activity = Robolectric.buildActivity(MuzeiActivity.class).setup().get();
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(MuzeiService.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void serviceStartPublishesOneOfThePacksWallpapers() {
        // startCommand(0, 1) passes no flags and start id 1, as a first start would.
        MuzeiService service = Robolectric.buildService(MuzeiService.class).create().startCommand(0, 1).get();
        Artwork artwork = service.getCurrentArtwork();
        List<String> titles = Arrays.asList("Morning Fern", "Autumn Vein", "Canopy");
        int index = titles.indexOf(artwork.getTitle());
        // An index of -1 would mean the title is not one of the three wallpapers.
        assertTrue(index >= 0);
        assertEquals("Drabenor", artwork.getByline());
        // files runs parallel to titles: index 1, Autumn Vein, must come with autumn_vein.jpg.
        String[] files = {"morning_fern", "autumn_vein", "canopy"};
        assertEquals("https://example.com/folium/" + files[index] + ".jpg", artwork.getImageUri().toString());
    }
}
