/*
 * Dispatches eight request kinds through overloads of handle. The overload is picked at compile
 * time from the argument's declared type, so a reference typed as Object matches none of them.
 * Each overload returns Object.
 */
package ads.parse;

import dramerex.AdUnitRequest;
import dramerex.FetchRequest;
import dramerex.LoadRequest;
import dramerex.PreloadRequest;
import dramerex.ServerRequest;

import com.google.android.libraries.ads.mobile.sdk.signal.SignalRequest;

public interface RequestDispatcher {
    Object handle(AdUnitRequest request);

    Object handle(LoadRequest request);

    Object handle(ServerRequest request);

    Object handle(FetchRequest request);

    Object handle(PreloadRequest request);

    Object handle(SignalRequest request);

    Object handle(String request);

    Object handle(boolean request);
}
