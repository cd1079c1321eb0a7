/*
 * Bridge command that takes an AdSet as the first argument and returns its ads, ignoring the
 * holder.
 */
package app.ads.bridge;

import com.inmobi.media.ads.network.common.model.AdSet;

import java.util.ArrayList;

public final class GetAdsCommand implements BridgeCommand {
  @Override
  public final Object invoke(ArrayList args, AdapterHolder holder) {
    return ((AdSet) args.get(0)).getAds();
  }
}
