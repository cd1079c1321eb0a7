package dramerex;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

/** Single-choice dialogs: the chosen item's index is kept. */
public final class SelectionDialogs {
    private SelectionDialogs() {
    }

    public static void onItemChosen(AtomicInteger chosen, DialogInterface dialog, int which) {
        chosen.set(which);
    }
}
