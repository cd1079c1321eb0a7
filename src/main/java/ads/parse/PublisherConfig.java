/*
 * Reads the boolean flag "gads:pc:evict_ad_on_impression", which is false unless configured
 * otherwise.
 */
package ads.parse;

import dramerex.FlagStore;

public final class PublisherConfig extends FlagStore {
    public final boolean isEvictAdOnImpression() {
        return (Boolean) getFlag("gads:pc:evict_ad_on_impression", Boolean.FALSE, FlagStore.BOOLEAN_TYPE);
    }

    public PublisherConfig(FlagSource flagSource) {
        super(flagSource);
    }
}
