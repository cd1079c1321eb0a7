// Stand-in for androidx.lifecycle.AndroidViewModel: a view model built with the Application.
package androidx.lifecycle;

import android.app.Application;

public class a_2 extends v0_2 {
    public final Application d;

    public a_2(Application application) {
        this.d = application;
    }
}
