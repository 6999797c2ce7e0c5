/*
 * Publishes a randomly chosen wallpaper to Muzei whenever an update is tried. Each onTryUpdate
 * call re-reads the whole list from the wallpapers XML resource, picks one entry with the shared
 * Random, and builds an Artwork from that entry's name, author and url.
 */
package com.drabenor.folium.services;

import android.content.res.XmlResourceParser;
import android.net.Uri;

import com.drabenor.folium.R;
import com.drabenor.folium.core.wallpaper.Wallpaper;
import com.google.android.apps.muzei.api.Artwork;
import com.google.android.apps.muzei.api.RemoteMuzeiArtSource;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The app's Muzei art source: each update publishes one of the wallpapers in res/xml/wallpapers.xml.
 */
public class MuzeiService extends RemoteMuzeiArtSource {

    private final Random random = new Random();

    public MuzeiService() {
        super("MuzeiService");
    }

    @Override
    protected void onTryUpdate(int reason) {
        List<Wallpaper> wallpapers = readWallpapers();
        // nextInt needs a positive bound, so a resource with no wallpaper tags makes this throw
        // IllegalArgumentException. With three entries the index is 0, 1 or 2.
        Wallpaper wallpaper = wallpapers.get(random.nextInt(wallpapers.size()));
        publishArtwork(new Artwork.Builder()
                .title(wallpaper.name)
                .byline(wallpaper.author)
                .imageUri(Uri.parse(wallpaper.url))
                .build());
    }

    private List<Wallpaper> readWallpapers() {
        List<Wallpaper> wallpapers = new ArrayList<>();
        try (XmlResourceParser parser = getResources().getXml(R.xml.wallpapers)) {
            // Walks every pull event up to END_DOCUMENT. Only start tags named wallpaper are kept;
            // other tags are skipped. A missing attribute makes getAttributeValue return null for
            // that field.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && parser.getName().equals("wallpaper"))
                    wallpapers.add(new Wallpaper(parser.getAttributeValue(null, "name"),
                            parser.getAttributeValue(null, "author"), parser.getAttributeValue(null, "url")));
            }
        } catch (Exception e) {
            // Any parse or I/O failure, including one raised while the parser closes, is rethrown
            // unchecked with its cause. onTryUpdate then fails without publishing anything.
            throw new IllegalStateException("res/xml/wallpapers.xml cannot be read", e);
        }
        return wallpapers;
    }
}
