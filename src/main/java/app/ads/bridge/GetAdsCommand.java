package app.ads.bridge;

import com.inmobi.media.ads.network.common.model.AdSet;

import java.util.ArrayList;

public final class GetAdsCommand implements BridgeCommand {
  @Override
  public final Object invoke(ArrayList args, AdapterHolder holder) {
    final AdSet adSet = (AdSet) args.get(0);
    return adSet.getAds();
  }
}
