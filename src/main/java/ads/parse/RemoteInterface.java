/*
 * Marker IInterface for the binder proxy below.
 */
package ads.parse;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {}
