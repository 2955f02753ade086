// Stand-in for Google Play services' DataApi: data items are kept in one store for the whole
// process, by their wear://node/path uri.
package com.google.android.gms.wearable;

import android.net.Uri;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

import java.util.HashMap;
import java.util.Map;

public class DataApi {
    private static final Map<Uri, DataItem> sItems = new HashMap<>();

    public PendingResult<DataItemResult> getDataItem(GoogleApiClient client, Uri uri) {
        final DataItem item = sItems.get(uri);
        return new PendingResult<DataItemResult>(() -> item);
    }

    /**
     * Stores at once, connected client or not, unlike Play services.
     */
    public PendingResult<DataItemResult> putDataItem(GoogleApiClient client,
            PutDataRequest request) {
        Uri uri = new Uri.Builder().scheme("wear").authority(NodeApi.LOCAL_NODE.getId())
                .path(request.mPath).build();
        final DataItem item = new DataItem(request.mDataMap);
        sItems.put(uri, item);
        return new PendingResult<DataItemResult>(() -> item);
    }

    public interface DataItemResult {
        DataItem getDataItem();
    }
}
