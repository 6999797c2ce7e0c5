/*
 * Stand-in for the Muzei API's remote art source service, which no registry serves: every start of the
 * service asks the source for an update, and the artwork it publishes is kept as the current one.
 */
package com.google.android.apps.muzei.api;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class RemoteMuzeiArtSource extends Service {

    public static final int UPDATE_REASON_OTHER = 0;

    private Artwork currentArtwork;

    public RemoteMuzeiArtSource(String name) {
    }

    protected abstract void onTryUpdate(int reason);

    protected final void publishArtwork(Artwork artwork) {
        currentArtwork = artwork;
    }

    public final Artwork getCurrentArtwork() {
        return currentArtwork;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onTryUpdate(UPDATE_REASON_OTHER);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
