/*
 * Configures an ad session by passing all eleven constructor arguments, in the same order and
 * unchanged, to BaseAdSession. It adds no fields or methods of its own, so any session behaviour
 * comes from the base class. The listener argument is a raw Optional, so nothing here checks its
 * contents.
 */
package ads.parse;

import dramerex.AdConfig;
import dramerex.AdOptions;
import dramerex.AdRequestData;
import dramerex.AdSourceRegistry;
import dramerex.AppEventListener;
import dramerex.BackgroundTaskRunner;
import dramerex.BannerAdFactory;
import dramerex.BaseAdSession;
import dramerex.FullscreenPresenterFactory;

import java.util.Optional;

public final class AdSessionConfig extends BaseAdSession {
    public AdSessionConfig(String id, AdRequestData request, AdConfig config, BackgroundTaskRunner backgroundTasks, Optional adResponseListener, AppEventListener appEventListener, AdOptions options, SettingsListener settingsListener, BannerAdFactory bannerAdFactory, AdSourceRegistry adSources, FullscreenPresenterFactory fullscreenAdPresenterFactory) {
        super(id, request, config, backgroundTasks, adResponseListener, appEventListener, options, settingsListener, bannerAdFactory, adSources, fullscreenAdPresenterFactory);
    }
}
