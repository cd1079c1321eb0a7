package dramerex;

import ads.parse.SettingsListener;

import java.util.Optional;

/** An ad session, built from its id, request, settings and the factories and listeners it works with. */
public class BaseAdSession {
    public BaseAdSession(String id, AdRequestData request, AdConfig config, BackgroundTaskRunner backgroundTasks,
            Optional adResponseListener, AppEventListener appEventListener, AdOptions options,
            SettingsListener settingsListener, BannerAdFactory bannerAdFactory, AdSourceRegistry adSources,
            FullscreenPresenterFactory fullscreenPresenterFactory) {
    }
}
