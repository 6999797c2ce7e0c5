package com.drabenor.folium.core.wallpaper;

import java.io.Serializable;

/**
 * One of the pack's wallpapers, as listed in res/xml/wallpapers.xml.
 */
public class Wallpaper implements Serializable {
    public final String name;
    public final String author;
    public final String url;

    public Wallpaper(String name, String author, String url) {
        this.name = name;
        this.author = author;
        this.url = url;
    }
}
