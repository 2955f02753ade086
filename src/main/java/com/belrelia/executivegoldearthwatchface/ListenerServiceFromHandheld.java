/*
 * Receives messages from connected nodes and passes each one to the base WearableListenerService
 * handling, except those on the weather concatenation path, which are dropped.
 */
package com.belrelia.executivegoldearthwatchface;

import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;

public class ListenerServiceFromHandheld extends WearableListenerService {



    @Override
    public void onMessageReceived(MessageEvent messageEvent) {



        if (!messageEvent.getPath().equalsIgnoreCase("/WEATHER-CONCATENATION")){
            super.onMessageReceived(messageEvent);
        }
    }
}
