/*
 * Checks under Robolectric that the handheld message listener ignores the /weather-concatenation
 * path and passes other paths to the base handler, whose log under the tag WearableListenerService
 * shows what reached it. It also checks that the manifest routes the message-received action to
 * this service.
 */
package com.belrelia.executivegoldearthwatchface;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ListenerServiceFromHandheldTest {

    @Test
    public void dropsWeatherConcatenationAndPassesOthersOn() {
        ListenerServiceFromHandheld service =
                Robolectric.buildService(ListenerServiceFromHandheld.class).create().get();
        // A lambda can stand for MessageEvent because that interface has only getPath; exactly one
        // log line is expected, so the first message must not reach the base handler.
        service.onMessageReceived(() -> "/weather-concatenation");
        service.onMessageReceived(() -> "/hello-wear-2");
        assertEquals("[onMessageReceived: /hello-wear-2]", ShadowLog.getLogsForTag(
                "WearableListenerService").stream().map(log -> log.msg).toList().toString());
    }

    @Test
    public void manifestRegistersTheServiceForMessages() {
        Intent intent = new Intent("com.google.android.gms.wearable.MESSAGE_RECEIVED",
                Uri.parse("wear://node/hello-wear-2"));
        assertEquals(ListenerServiceFromHandheld.class.getName(), RuntimeEnvironment
                .getApplication().getPackageManager().queryIntentServices(intent, 0)
                .get(0).serviceInfo.name);
    }
}
