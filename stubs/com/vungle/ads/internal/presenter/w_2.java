// Stand-in for the Vungle SDK's ad presenter dialog: forwards each click to the listener it was given.
package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

public class w_2 {
    private final DialogInterface.OnClickListener listener;

    public w_2(DialogInterface.OnClickListener listener) {
        this.listener = listener;
    }

    public static void a(w_2 presenter, DialogInterface dialog, int which) {
        presenter.listener.onClick(dialog, which);
    }
}
