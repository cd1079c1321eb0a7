package dramerex;

import android.os.IBinder;
import android.os.IInterface;

/** The client side of a remote service: its binder and interface descriptor. */
public class BaseBinderProxy implements IInterface {
    protected final IBinder binder;
    protected final String descriptor;

    public BaseBinderProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
