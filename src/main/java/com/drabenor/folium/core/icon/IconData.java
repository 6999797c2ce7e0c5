/*
 * Parses the drawable XML resource once into two static lists: the category titles in document
 * order, and the icons, each tagged with the latest category title seen and its drawable resource
 * id. Callers run load before reading icons or categories; later calls return at once.
 */
package com.drabenor.folium.core.icon;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.drabenor.folium.R;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/**
 * The pack's icons, read from res/xml/drawable.xml: each {@code <item drawable=…/>} belongs to the
 * {@code <category title=…/>} above it.
 */
public final class IconData {

    /** Null until loaded. */
    public static List<Icon> icons;
    public static List<String> categories;

    public static final class Icon {
        public final String name;
        public final String category;
        /** The icon's drawable resource id; search suggestions and pickers call it the icon's index. */
        public final int index;

        Icon(String name, String category, int index) {
            this.name = name;
            this.category = category;
            this.index = index;
        }
    }

    public static synchronized void load(Context context) {
        // Already loaded: a second call does no parsing, so the lists are built once per process.
        if (icons != null) return;
        List<Icon> loaded = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        try (XmlResourceParser parser = context.getResources().getXml(R.xml.drawable)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) continue;
                if (parser.getName().equals("category")) {
                    titles.add(parser.getAttributeValue(null, "title"));
                } else if (parser.getName().equals("item")) {
                    String drawable = parser.getAttributeValue(null, "drawable");
                    // Looks the drawable name up as a resource in this package; a name with no
                    // matching drawable gives 0.
                    int index = context.getResources().getIdentifier(drawable, "drawable", context.getPackageName());
                    // The icon takes the last category read, so drawable.xml must open with a
                    // category: an item before any makes get(-1) throw, and the catch below
                    // rethrows it.
                    loaded.add(new Icon(nameOf(drawable), titles.get(titles.size() - 1), index));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("res/xml/drawable.xml cannot be read", e);
        }
        // Both lists are published only after the whole file has parsed, so a failed parse leaves
        // them null.
        categories = titles;
        icons = loaded;
    }

    /** "settings_app" gives "Settings App". */
    private static String nameOf(String drawable) {
        StringBuilder name = new StringBuilder();
        for (String word : drawable.split("_")) {
            if (word.isEmpty()) continue;
            if (name.length() > 0) name.append(' ');
            name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return name.toString();
    }
}
