// Stand-in for Google Play services' PendingResult: the stand-in data layer works in process, so
// the result is ready at once and handed to the callback when set.
package com.google.android.gms.common.api;

public class PendingResult<R> {
    private final R mResult;

    public PendingResult(R result) {
        mResult = result;
    }

    /**
     * Calls back at once, unlike the real asynchronous delivery.
     */
    public void setResultCallback(ResultCallback<? super R> callback) {
        callback.onResult(mResult);
    }
}
