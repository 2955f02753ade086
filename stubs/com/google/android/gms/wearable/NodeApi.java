// Stand-in for Google Play services' NodeApi: this device is the one node there is.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public class NodeApi {
    /**
     * Fixed id, unlike a real node.
     */
    static final Node LOCAL_NODE = () -> "local";

    public PendingResult<GetLocalNodeResult> getLocalNode(GoogleApiClient client) {
        return new PendingResult<GetLocalNodeResult>(() -> LOCAL_NODE);
    }

    public interface GetLocalNodeResult {
        Node getNode();
    }
}
