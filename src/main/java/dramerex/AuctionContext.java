package dramerex;

/** The context of a started auction. */
public class AuctionContext {
}
