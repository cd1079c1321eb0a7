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

    public a_2(Object obj, int kind) {
        this.a = kind;
        this.b = obj;
    }

    @Override
    public final void onSuccess(Object obj) {
        Object target = this.b;
        switch (this.a) {
            case 0:
                AndroidAppSetIdDataSource.a((PendingResult) target, obj);
                return;
            case 1: {
                SuccessHandler handler = (SuccessHandler) target;
                int code = HiddenActivity.c;
                handler.invoke(obj);
                return;
            }
            case 2: {
                SuccessHandler handler = (SuccessHandler) target;
                int code = HiddenActivity.c;
                handler.invoke(obj);
                return;
            }
            case 3: {
                SuccessHandler handler = (SuccessHandler) target;
                int code = HiddenActivity.c;
                handler.invoke(obj);
                return;
            }
            case 4: {
                SuccessHandler handler = (SuccessHandler) target;
                int code = HiddenActivity.c;
                handler.invoke(obj);
                return;
            }
            default:
                c_2.a((c_2) target, (AppSetIdInfo) obj);
                return;
        }
    }
}
