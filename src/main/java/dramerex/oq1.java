package dramerex;

import android.os.Bundle;

import com.google.android.libraries.ads.mobile.sdk.common.AdChoicesPlacement;

import java.util.LinkedHashMap;
import java.util.Map;

/** A mapped ad: kind, image and icon, text assets, rating, video, extras, media and AdChoices. */
public final class oq1 {
    public int a;
    public mq1 b_4;
    public final Map<String, String> d = new LinkedHashMap<>();
    public bd1 f;
    public bd1 g;
    public Double k;
    public cb3 m;
    public Bundle r;
    public Object s;
    public Object t;
    public AdChoicesPlacement u;
}
