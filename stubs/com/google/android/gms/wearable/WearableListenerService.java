// Stand-in for Google Play services' WearableListenerService: its default handling of a message
// logs the message's path.
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public abstract class WearableListenerService extends Service {
    private static final String TAG = "WearableListenerService";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Logs here; the real default does nothing.
     */
    public void onMessageReceived(MessageEvent messageEvent) {
        Log.d(TAG, "onMessageReceived: " + messageEvent.getPath());
    }
}
