package ads.parse;

import dramerex.SelectionDialogs;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    /**
     * The expected type of target depends on mode. Mode 0 needs an AtomicInteger, and any other
     * mode needs a w_2.
     */
    public DialogClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Any mode other than 0 goes to w_2.a with the same dialog and item index.
        switch (this.mode) {
            case 0:
                SelectionDialogs.onItemChosen((AtomicInteger) this.target, dialogInterface, which);
                return;
            default:
                com.vungle.ads.internal.presenter.w_2.a((com.vungle.ads.internal.presenter.w_2) this.target, dialogInterface, which);
                return;
        }
    }
}
