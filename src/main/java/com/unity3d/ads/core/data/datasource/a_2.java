/*
 * Success listener for Play services tasks that routes each result by kind. Kind 0 passes the
 * result with the stored PendingResult to AndroidAppSetIdDataSource.a. Kinds 1 to 4 hand it to a
 * SuccessHandler, and every other kind passes it as AppSetIdInfo to the stored c_2.
 */
package com.unity3d.ads.core.data.datasource;

import androidx.credentials.playservices.HiddenActivity;

import task.PendingResult;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.vungle.ads.internal.platform.c_2;

import callback.SuccessHandler;

public final class a_2 implements OnSuccessListener {

    public final int a;
    public final Object b;

    public a_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void onSuccess(Object result) {
        Object target = this.b;
        switch (this.a) {
            case 0:
                AndroidAppSetIdDataSource.a((PendingResult) target, result);
                return;
            // Kinds 1 to 4 behave identically: the result is passed unchanged to the handler's
            // invoke.
            case 1: {
                SuccessHandler handler = (SuccessHandler) target;
                int code = HiddenActivity.c;
                handler.invoke(result);
                return;
            }
            case 2: {
                SuccessHandler handler = (SuccessHandler) target;
                int code = HiddenActivity.c;
                handler.invoke(result);
                return;
            }
            case 3: {
                SuccessHandler handler = (SuccessHandler) target;
                int code = HiddenActivity.c;
                handler.invoke(result);
                return;
            }
            case 4: {
                SuccessHandler handler = (SuccessHandler) target;
                int code = HiddenActivity.c;
                handler.invoke(result);
                return;
            }
            // Negative kinds and kinds above 4 land here. The target must be a c_2 and the result
            // an AppSetIdInfo, or the casts throw ClassCastException.
            default:
                c_2.a((c_2) target, (AppSetIdInfo) result);
                return;
        }
    }
}
