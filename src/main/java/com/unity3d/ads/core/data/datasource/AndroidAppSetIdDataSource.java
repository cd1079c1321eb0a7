/*
 * Completes a pending result with the ID taken from an AppSetIdInfo.
 */
package com.unity3d.ads.core.data.datasource;

import com.google.android.gms.appset.AppSetIdInfo;

import task.PendingResult;

public class AndroidAppSetIdDataSource {
    /**
     * info must be an AppSetIdInfo, or the cast throws.
     */
    public static void a(PendingResult result, Object info) {
        result.complete(((AppSetIdInfo) info).getId());
    }
}
