// Stand-in for Google Play services' DataItem: a stored copy of the DataMap that was put.
package com.google.android.gms.wearable;

public class DataItem {
    final DataMap mDataMap = new DataMap();

    DataItem(DataMap dataMap) {
        mDataMap.putAll(dataMap);
    }
}
