package com.belrelia.executivegoldearthwatchface;

import android.net.Uri;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.Wearable;

/**
 * Reads and writes the watch face's config, one DataMap kept as a DataItem on the local node.
 */
public final class DigitalWatchFaceUtil {

    /**
     * Reads and writes must share this path, since the fetch uri is built from it and the local
     * node's id; a different path would read back an empty config.
     */
    private static final String PATH_WITH_FEATURE = "/watch_face_config/Digital";

    public interface FetchConfigDataMapCallback {
        void onConfigDataMapFetched(DataMap config);
    }

    /** Hands the stored config to the callback, or an empty DataMap when none is stored yet. */
    public static void fetchConfigDataMap(final GoogleApiClient client,
            final FetchConfigDataMapCallback callback) {
        Wearable.NodeApi.getLocalNode(client).setResultCallback(
                new ResultCallback<NodeApi.GetLocalNodeResult>() {
                    @Override
                    public void onResult(NodeApi.GetLocalNodeResult getLocalNodeResult) {
                        Uri uri = new Uri.Builder()
                                .scheme("wear")
                                .authority(getLocalNodeResult.getNode().getId())
                                .path(PATH_WITH_FEATURE)
                                .build();
                        Wearable.DataApi.getDataItem(client, uri).setResultCallback(
                                new ResultCallback<DataApi.DataItemResult>() {
                                    @Override
                                    public void onResult(DataApi.DataItemResult result) {
                                        callback.onConfigDataMapFetched(
                                                result.getDataItem() == null ? new DataMap()
                                                : DataMapItem.fromDataItem(
                                                        result.getDataItem()).getDataMap());
                                    }
                                });
                    }
                });
    }

    /** Puts the given keys over the stored config; keys not given keep their stored values. */
    public static void overwriteKeysInConfigDataMap(final GoogleApiClient googleApiClient,
            final DataMap configKeysToOverwrite) {
        fetchConfigDataMap(googleApiClient, new FetchConfigDataMapCallback() {
            @Override
            public void onConfigDataMapFetched(DataMap currentConfig) {
                // Current values go in first and the given keys second, so given keys win on a
                // clash: stored LEFT_TOGGLE=a, RIGHT_TOGGLE=b with LEFT_TOGGLE=c given is written
                // back as c and b.
                DataMap overwrittenConfig = new DataMap();
                overwrittenConfig.putAll(currentConfig);
                overwrittenConfig.putAll(configKeysToOverwrite);
                putConfigDataItem(googleApiClient, overwrittenConfig);
            }
        });
    }

    /**
     * Replaces the whole stored map, so any key missing from newConfig is gone afterwards, and an
     * empty DataMap clears the config.
     */
    public static void putConfigDataItem(GoogleApiClient googleApiClient, DataMap newConfig) {
        PutDataMapRequest putDataMapRequest = PutDataMapRequest.create(PATH_WITH_FEATURE);
        putDataMapRequest.getDataMap().putAll(newConfig);
        Wearable.DataApi.putDataItem(googleApiClient, putDataMapRequest.asPutDataRequest());
    }
}
