/*
 * Drives the configuration activity under Robolectric, checking its padding on round and square
 * screens, which radio buttons it checks from the stored LEFT_TOGGLE and RIGHT_TOGGLE values, what
 * it stores when a button is tapped, and that it reads the store again when brought back. Helpers
 * write and read the config through DigitalWatchFaceUtil with one client. The tests show which
 * string each button stands for: on the left, list_date, list_day and list_wear_battery map to
 * one, two and three, and on the right list_date maps to one and list_day to two.
 */
package com.belrelia.executivegoldearthwatchface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.Wearable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DigitalWatchFaceWearableConfigActivityTest {

    /**
     * The order here sets the order of names in checked()'s result, left buttons before right.
     */
    private static final int[] BUTTONS = {R.id.radioleftone, R.id.radiolefttwo,
            R.id.radioleftthree, R.id.radiorightone, R.id.radiorighttwo, R.id.radiorightthree};

    private final GoogleApiClient client = new GoogleApiClient.Builder(
            RuntimeEnvironment.getApplication()).addApi(Wearable.API).build();

    private String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private void store(String left, String right) {
        DataMap config = new DataMap();
        config.putString("LEFT_TOGGLE", left);
        config.putString("RIGHT_TOGGLE", right);
        DigitalWatchFaceUtil.putConfigDataItem(client, config);
    }

    /**
     * Returns a filled map only because the fetch callback runs before fetchConfigDataMap returns;
     * a callback that came later would leave result empty when it is returned.
     */
    private DataMap stored() {
        DataMap result = new DataMap();
        DigitalWatchFaceUtil.fetchConfigDataMap(client, result::putAll);
        return result;
    }

    private ActivityController<DigitalWatchFaceWearableConfigActivity> open() {
        return Robolectric.buildActivity(DigitalWatchFaceWearableConfigActivity.class).setup();
    }

    /**
     * Gives, for example, "radioleftthree radiorightone" when those two are checked; trim drops
     * the last space, and with nothing checked the result is an empty string.
     */
    private String checked(Activity activity) {
        StringBuilder ids = new StringBuilder();
        for (int id : BUTTONS) {
            if (((RadioButton) activity.findViewById(id)).isChecked()) {
                ids.append(activity.getResources().getResourceEntryName(id)).append(' ');
            }
        }
        return ids.toString().trim();
    }

    @Test
    @Config(qualifiers = "notround")
    public void opensWithSixButtonsAndPadsSquareScreens() {
        Activity activity = open().get();
        for (int id : BUTTONS) {
            assertTrue(activity.findViewById(id) instanceof RadioButton);
        }
        // On a square screen the content view's start padding is expected to come from
        // content_padding_start, while the round test below expects 0.
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.content_padding_start),
                activity.findViewById(R.id.content).getPaddingStart());
    }

    @Test
    @Config(qualifiers = "round")
    public void roundScreenGetsNoStartPadding() {
        View content = open().get().findViewById(R.id.content);
        assertEquals(0, content.getPaddingStart());
    }

    @Test
    public void connectFillsDefaultsStoresThemAndChecksStoredValues() {
        // An empty stored map makes the activity fill in defaults: list_day on the left
        // (radiolefttwo) and list_date on the right (radiorightone), and both are written back to
        // the store.
        DigitalWatchFaceUtil.putConfigDataItem(client, new DataMap());
        Activity activity = open().get();
        assertEquals("radiolefttwo radiorightone", checked(activity));
        assertEquals(string(R.string.list_day), stored().getString("LEFT_TOGGLE"));
        assertEquals(string(R.string.list_date), stored().getString("RIGHT_TOGGLE"));

        // The right value here is a plain literal rather than a resource string, and radiorightone
        // is still expected to be checked for it, as it is for list_date.
        store(string(R.string.list_wear_battery), "Datum");
        activity = open().get();
        assertEquals("radioleftthree radiorightone", checked(activity));
    }

    @Test
    public void tapsSetAndStoreTheirSideKeepingTheOther() {
        store(string(R.string.list_day), string(R.string.list_date));
        Activity activity = open().get();
        // Each tap sets AnalogWatchFaceService's field for its own side and stores only its own
        // key, so the right key keeps list_date after the left tap.
        activity.findViewById(R.id.radioleftthree).performClick();
        assertEquals(string(R.string.list_wear_battery), AnalogWatchFaceService.leftSetting);
        assertEquals(string(R.string.list_date), stored().getString("RIGHT_TOGGLE"));
        activity.findViewById(R.id.radiorighttwo).performClick();
        assertEquals(string(R.string.list_day), AnalogWatchFaceService.rightSetting);
        // After both taps the store holds both new values, so the right tap's merge kept the left
        // value written by the earlier tap.
        assertEquals(string(R.string.list_wear_battery), stored().getString("LEFT_TOGGLE"));
        assertEquals(string(R.string.list_day), stored().getString("RIGHT_TOGGLE"));
    }

    @Test
    public void comingBackReadsTheStoredConfigAgain() {
        store(string(R.string.list_date), string(R.string.list_date));
        ActivityController<DigitalWatchFaceWearableConfigActivity> controller = open();
        assertEquals("radioleftone radiorightone", checked(controller.get()));
        // The store changes while the activity is stopped, and after restart and resume the
        // buttons follow the new values, so the config is read again on that path and not only
        // when the activity is first created.
        controller.pause().stop();
        store(string(R.string.list_wear_battery), string(R.string.list_day));
        controller.restart().resume();
        assertEquals("radioleftthree radiorighttwo", checked(controller.get()));
    }
}
