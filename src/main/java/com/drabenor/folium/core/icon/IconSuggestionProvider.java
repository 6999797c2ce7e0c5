/*
 * Read-only content provider: each query loads the icon data if needed, scans every icon and adds
 * a row of resource id, name, icon and a per-icon content URI for each match. Those row URIs point
 * back into this provider's icon path, so a picked suggestion is answered by the same query
 * method. Writes throw.
 */
package com.drabenor.folium.core.icon;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;

import java.util.List;
import java.util.Locale;

/**
 * Search suggestions over the icon names, and the row of one icon:
 * {@code content://com.drabenor.folium.iconsearch/search_suggest_query/<text>} lists the icons whose
 * name holds the text; {@code content://com.drabenor.folium.iconsearch/icon/<index>} answers that icon.
 */
public class IconSuggestionProvider extends ContentProvider {

    private static final String authority = "com.drabenor.folium.iconsearch";
    private static final String[] columns = {BaseColumns._ID, SearchManager.SUGGEST_COLUMN_TEXT_1,
            SearchManager.SUGGEST_COLUMN_ICON_1, SearchManager.SUGGEST_COLUMN_INTENT_DATA};

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        IconData.load(getContext());
        MatrixCursor cursor = new MatrixCursor(columns);
        List<String> segments = uri.getPathSegments();
        // A bare authority URI with no path yields an empty cursor.
        if (segments.size() == 0) return cursor;
        // The second path segment is the search text or the index, lower-cased; with no second
        // segment it is empty, and an empty search text matches every name.
        String last = segments.size() > 1 ? segments.get(1).toLowerCase(Locale.ROOT) : "";
        for (IconData.Icon icon : IconData.icons) {
            // Example: a query for "SET" becomes "set" and matches "Settings App"; on the icon
            // path only an index whose decimal string equals the segment matches. Any other first
            // segment matches nothing.
            boolean matches = segments.get(0).equals(SearchManager.SUGGEST_URI_PATH_QUERY)
                    ? icon.name.toLowerCase(Locale.ROOT).contains(last)
                    : segments.get(0).equals("icon") && String.valueOf(icon.index).equals(last);
            if (matches)
                cursor.addRow(new Object[]{icon.index, icon.name, icon.index,
                        "content://" + authority + "/icon/" + icon.index});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return SearchManager.SUGGEST_MIME_TYPE;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
