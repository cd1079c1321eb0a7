package app.ads.bridge;

import java.util.ArrayList;

/** Turns a bid request's arguments into the bid result handed back to the bidder. */
public interface BidResultBuilder {
    Object buildBidResult(ArrayList<?> args);
}
