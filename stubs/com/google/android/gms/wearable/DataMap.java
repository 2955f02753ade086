// Stand-in for Google Play services' DataMap: a key/value map.
package com.google.android.gms.wearable;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DataMap {
    private final Map<String, Object> mValues = new HashMap<>();

    public void putAll(DataMap dataMap) {
        mValues.putAll(dataMap.mValues);
    }

    public boolean containsKey(String key) {
        return mValues.containsKey(key);
    }

    public Set<String> keySet() {
        return mValues.keySet();
    }

    public void putString(String key, String value) {
        mValues.put(key, value);
    }

    public String getString(String key) {
        Object value = mValues.get(key);
        return value instanceof String ? (String) value : null;
    }

    /**
     * Only strings can be read back here, unlike the real DataMap, which also has getBoolean and
     * getInt.
     */
    public void putBoolean(String key, boolean value) {
        mValues.put(key, value);
    }

    public void putInt(String key, int value) {
        mValues.put(key, value);
    }
}
