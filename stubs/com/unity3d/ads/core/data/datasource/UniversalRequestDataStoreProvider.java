// Stand-in for Unity Ads' universal request store provider: its handler for corrupt stored requests.
package com.unity3d.ads.core.data.datasource;

import androidx.datastore.core.CorruptionException;

import java.util.Collections;
import java.util.Map;

public final class UniversalRequestDataStoreProvider {
    private UniversalRequestDataStoreProvider() {
    }

    /** A corrupt request store is replaced with an empty one. */
    public static Map<String, Object> b(CorruptionException exception) {
        return Collections.emptyMap();
    }
}
