/*
 * Runs the watch face's settings screen, with two groups of three radio buttons that choose what
 * the left and right slots show. onCreate builds a GoogleApiClient for the Wearable API, onStart
 * connects it, and onStop disconnects it. Each time the client connects, the stored config DataMap
 * is fetched, missing LEFT_TOGGLE and RIGHT_TOGGLE keys are filled with defaults, the map is
 * written back, and the matching radio buttons are checked. A button click copies the button's
 * text into a static field on AnalogWatchFaceService and overwrites the matching key in the stored
 * config.
 */
package com.belrelia.executivegoldearthwatchface;

import android.app.Activity;
import android.os.Bundle;
import android.support.wearable.view.BoxInsetLayout;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.widget.RadioButton;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;

public class DigitalWatchFaceWearableConfigActivity extends Activity{

    private static final String TAG = "DigitalWatchFaceConfig";

	Node mNode;

    private static final String HELLO_WORLD_WEAR_PATH_2 = "/hello-wear-2";
    private static final String HELLO_WORLD_WEAR_PATH_8 = "/hello-wear-8";
    private static final String HELLO_WORLD_WEAR_PATH_9 = "/hello-wear-9";
    private GoogleApiClient mGoogleApiClient;
    int counter = 0;
    /**
     * Casts the clicked view to RadioButton, so it must be attached only to RadioButtons or the
     * cast throws. The three left handlers are identical; each writes LEFT_TOGGLE through
     * updateLeftConfigDataItem.
     */
    public void onToggleClickedLeftOne(View view) {
        RadioButton rb = (RadioButton) view;
        AnalogWatchFaceService.leftSetting = rb.getText().toString();
        updateLeftConfigDataItem(rb.getText().toString());
        Log.d(TAG, "TOGGLE ONE UPDATED " + rb);
    }


    public void onToggleClickedLeftTwo(View view) {
        RadioButton rb = (RadioButton) view;
        AnalogWatchFaceService.leftSetting = rb.getText().toString();
        updateLeftConfigDataItem(rb.getText().toString());
        Log.d(TAG, "TOGGLE ONE UPDATED " + rb);
    }

    public void onToggleClickedLeftThree(View view) {
        RadioButton rb = (RadioButton) view;
        AnalogWatchFaceService.leftSetting = rb.getText().toString();
        updateLeftConfigDataItem(rb.getText().toString());
        Log.d(TAG, "TOGGLE ONE UPDATED " + rb);
    }
    public void onToggleClickedRightOne(View view) {
        RadioButton rb = (RadioButton) view;
        // The right group writes RIGHT_TOGGLE through updateRightConfigDataItem; the button's
        // visible text is the stored value, so the stored values change with the locale.
        AnalogWatchFaceService.rightSetting = rb.getText().toString();
        updateRightConfigDataItem(rb.getText().toString());
        Log.d(TAG, "TOGGLE ONE UPDATED " + rb);
    }


    public void onToggleClickedRightTwo(View view) {
        RadioButton rb = (RadioButton) view;
        AnalogWatchFaceService.rightSetting = rb.getText().toString();
        updateRightConfigDataItem(rb.getText().toString());
        Log.d(TAG, "TOGGLE ONE UPDATED " + rb);
    }

    public void onToggleClickedRightThree(View view) {
        RadioButton rb = (RadioButton) view;
        AnalogWatchFaceService.rightSetting = rb.getText().toString();
        updateRightConfigDataItem(rb.getText().toString());
        Log.d(TAG, "TOGGLE ONE UPDATED " + rb);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digital_config);

        final BoxInsetLayout contentLayout = findViewById(R.id.content);
        // Runs when insets are dispatched to the content layout, which happens after
        // setContentView and before the layout is drawn.
        contentLayout.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                // Square screens get extra start padding.
                if (!insets.isRound()) {
                    // Only the start padding is replaced; top, end and bottom keep their current
                    // values.
                    v.setPaddingRelative(
                            getResources().getDimensionPixelSize(R.dimen.content_padding_start),
                            v.getPaddingTop(),
                            v.getPaddingEnd(),
                            v.getPaddingBottom());
                }
                // Hands the insets on to the view's default handling after the padding change.
                return v.onApplyWindowInsets(insets);
            }
        });
        // The client is only built here; connect is left to onStart, and onConnected drives the
        // startup load.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle connectedBundle) {
                        // Runs on every connection, so the radio buttons are reset from stored
                        // data after each onStart.
                        updateConfigDataItemAndUiOnStartup();
                        Log.d(TAG, "onConnected: " + connectedBundle);


                    }

                    @Override
                    public void onConnectionSuspended(int cause) {
                        Log.d(TAG, "onConnectionSuspended: " + cause);
                    }
                })
                .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(ConnectionResult result) {
                        Log.d(TAG, "onConnectionFailed: " + result);
                    }
                })
                .addApi(Wearable.API)
                .build();
        }




    /**
     * The whole merged map is written back, so keys already stored keep their values and only
     * missing ones gain defaults.
     */
    private void updateConfigDataItemAndUiOnStartup(){
    DigitalWatchFaceUtil.fetchConfigDataMap(mGoogleApiClient,
            new DigitalWatchFaceUtil.FetchConfigDataMapCallback() {
                @Override
                public void onConfigDataMapFetched(DataMap currentConfig) {
                    // If the DataItem hasn't been created yet or some keys are missing,
                    // use the default values.
                    setDefaultValuesForMissingConfigKeys(currentConfig);
                    DigitalWatchFaceUtil.putConfigDataItem(mGoogleApiClient, currentConfig);
                    updateUiForConfigDataMap(currentConfig);
                }
            }
    );
}
    /**
     * On a fresh config the left slot defaults to the day string and the right to the date string,
     * so the second left button and the first right button end up checked.
     */
    private void setDefaultValuesForMissingConfigKeys(DataMap config){
            addStringKeyIfMissing(config, "LEFT_TOGGLE", getResources().getString(R.string.list_day));
        addStringKeyIfMissing(config, "RIGHT_TOGGLE", getResources().getString(R.string.list_date));
    }


    /**
     * Writes only when the key is absent, so a stored value is never replaced by the default.
     */
    private void addBooleanKeyIfMissing(DataMap config, String key, boolean color) {
                if (!config.containsKey(key)) {
                         config.putBoolean(key, color);
                    }
             }

    /** Adds the key with the given string value if the key is missing. */
            private void addStringKeyIfMissing(DataMap config, String key, String defaultValue) {
                if (!config.containsKey(key)) {
                        config.putString(key, defaultValue);
                    }
            }

    /**
     * Same rule as the boolean and string helpers: an existing int value is kept.
     */
    private void addIntKeyIfMissing(DataMap config, String analogShowSecondHandKey,
                                    int defaultValue) {
        if (!config.containsKey(analogShowSecondHandKey)) {
            config.putInt(analogShowSecondHandKey, defaultValue);
        }
    }

    private void updateUiForConfigDataMap(final DataMap config) {
        // Every key in the map is visited, but only LEFT_TOGGLE and RIGHT_TOGGLE change the UI;
        // any other key is logged and skipped.
        for (String configKey : config.keySet()) {
            Log.d(null, "KEYLIST: " + configKey);
            if (!config.containsKey(configKey)) {
                continue;
            }


            if  (configKey != null) {
                if (configKey.equals("LEFT_TOGGLE")){
                    updateUiForLeftKey(configKey, config.getString(configKey));
                } else if (configKey.equals("RIGHT_TOGGLE")){
                    updateUiForRightKey(configKey, config.getString(configKey));
                }


            }
        }
    }


    /**
     * Returns true when the key was LEFT_TOGGLE and the left buttons were updated, false for any
     * other key.
     */
    private boolean updateUiForLeftKey(String configKey, String configValue) {
        if (configKey.equals("LEFT_TOGGLE")) {
            setLeftToggleSelection(configValue);
            Log.w(null, "setting LEFT_TOGGLE: " + configValue);


        } else {
            Log.w(null, "Ignoring unknown config key: " + configKey);
            return false;
        }
        return true;
    }

    /**
     * Mirrors updateUiForLeftKey for the right group, returning true only for RIGHT_TOGGLE.
     */
    private boolean updateUiForRightKey(String configKey, String configValue) {
        if (configKey.equals("RIGHT_TOGGLE")) {
            setRightToggleSelection(configValue);
            Log.w(null, "setting LEFT_TOGGLE: " + configValue);


        } else {
            Log.w(null, "Ignoring unknown config key: " + configKey);
            return false;
        }
        return true;
    }


    /**
     * All three left buttons are unchecked first, so exactly one ends up checked.
     */
    private void setLeftToggleSelection(String leftToggleString){
        //SHOW DATE RADIO BUTTON
            ((RadioButton) findViewById(R.id.radioleftone)).setChecked(false);
        //SHOW DAY OF WEEK DATE RADIO BUTTON
            ((RadioButton) findViewById(R.id.radiolefttwo)).setChecked(false);
        //SHOW WEAR BATTERY LIFE RADIO BUTTON
            ((RadioButton) findViewById(R.id.radioleftthree)).setChecked(false);


            // Matching is exact string equality with the current resource strings, so a value
            // saved under another locale can fail to match. For example, a value equal to list_day
            // checks radiolefttwo, and a value matching none of the three strings falls back to
            // radioleftone.
            if (leftToggleString.equals(getResources().getString(R.string.list_date))) {
                ((RadioButton) findViewById(R.id.radioleftone)).setChecked(true);
            } else if (leftToggleString.equals(getResources().getString(R.string.list_day))){
                ((RadioButton) findViewById(R.id.radiolefttwo)).setChecked(true);
            } else if (leftToggleString.equals(getResources().getString(R.string.list_wear_battery))){
                ((RadioButton) findViewById(R.id.radioleftthree)).setChecked(true);

            } else {
                ((RadioButton) findViewById(R.id.radioleftone)).setChecked(true);
            }
    }

    /**
     * Same mapping as the left group: list_date to the first button, list_day to the second,
     * list_wear_battery to the third, and any other value to the first.
     */
    private void setRightToggleSelection(String rightToggleString){

        ((RadioButton) findViewById(R.id.radiorightone)).setChecked(false);
        //SHOW DAY OF WEEK DATE RADIO BUTTON
        ((RadioButton) findViewById(R.id.radiorighttwo)).setChecked(false);
        //SHOW WEAR BATTERY LIFE RADIO BUTTON
        ((RadioButton) findViewById(R.id.radiorightthree)).setChecked(false);


            if (rightToggleString.equals(getResources().getString(R.string.list_date))) {
                ((RadioButton) findViewById(R.id.radiorightone)).setChecked(true);
            } else if (rightToggleString.equals(getResources().getString(R.string.list_day))){
                ((RadioButton) findViewById(R.id.radiorighttwo)).setChecked(true);
            } else if (rightToggleString.equals(getResources().getString(R.string.list_wear_battery))){
                ((RadioButton) findViewById(R.id.radiorightthree)).setChecked(true);

            } else {
                ((RadioButton) findViewById(R.id.radiorightone)).setChecked(true);
            }
    }




    @Override
    protected void onStart() {
        super.onStart();
        // connect returns at once; the config load waits for the onConnected callback.
        mGoogleApiClient.connect();
    }

    @Override
    protected void onStop() {
        // Disconnects once connected or while still connecting; onStart calls connect
        // unconditionally, so the client must already exist by then.
        if (null != mGoogleApiClient && (mGoogleApiClient.isConnected() || mGoogleApiClient.isConnecting())) {
            mGoogleApiClient.disconnect();
        }
        super.onStop();
    }

    /**
     * The map passed on holds only LEFT_TOGGLE, so RIGHT_TOGGLE is not part of this write.
     */
    private void updateLeftConfigDataItem(String setting){
        Log.d(null, "updateLeftConfigDataItem: " + setting);
        final DataMap configKeysToOverwrite = new DataMap();
            configKeysToOverwrite.putString("LEFT_TOGGLE", setting);
            DigitalWatchFaceUtil.overwriteKeysInConfigDataMap(mGoogleApiClient, configKeysToOverwrite);
    }

    /**
     * Same as the left update, but the map holds only RIGHT_TOGGLE.
     */
    private void updateRightConfigDataItem(String setting){
        Log.d(null, "updateRightConfigDataItem: " + setting);

        final DataMap configKeysToOverwrite = new DataMap();
        configKeysToOverwrite.putString("RIGHT_TOGGLE", setting);
        DigitalWatchFaceUtil.overwriteKeysInConfigDataMap(mGoogleApiClient, configKeysToOverwrite);
    }




}
