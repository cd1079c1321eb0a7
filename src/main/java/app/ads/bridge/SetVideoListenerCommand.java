/*
 * Bridge command that sets args[1] as the video events listener on the content controller in
 * args[0] and returns null; a wrong argument type throws ClassCastException.
 */
package app.ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.VideoContentListener;

import java.util.ArrayList;

public final class SetVideoListenerCommand implements BridgeCommand {
  @Override
  public final Object invoke(ArrayList args, AdapterHolder holder) {
    ((InneractiveContentController) args.get(0)).setEventsListener((VideoContentListener) args.get(1));
    return null;
  }
}
