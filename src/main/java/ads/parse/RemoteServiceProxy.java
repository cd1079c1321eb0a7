/*
 * Binder proxy that passes its IBinder and interface descriptor straight to BaseBinderProxy.
 */
package ads.parse;

import dramerex.BaseBinderProxy;

import android.os.IBinder;

public final class RemoteServiceProxy extends BaseBinderProxy implements RemoteInterface {
    public RemoteServiceProxy(IBinder iBinder, String descriptor) {
        super(iBinder, descriptor);
    }
}
