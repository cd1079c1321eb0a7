/*
 * Declares callbacks that take a Kotlin Continuation and return Object, so implementations can
 * suspend. onAdResponse must be implemented; onAuctionStarted is optional.
 */
package ads.parse;

import dramerex.AdRequestData;
import dramerex.AuctionContext;
import dramerex.LoadedAd;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AdResponseListener {
    public Object onAdResponse(LoadedAd loadedAd, AdRequestData requestData, ResponseInfo responseInfo, Continuation continuation);

    /**
     * The default finishes at once with Unit.INSTANCE, so implementers that do not care when an
     * auction starts can leave this method out.
     */
    public default Object onAuctionStarted(AuctionContext auctionContext, ResponseInfo responseInfo, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
