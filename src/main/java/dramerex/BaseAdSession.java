package dramerex;

import ads.parse.SettingsListener;

import java.util.Optional;

/** An ad session: its id, request, settings and the factories and listeners it works with. */
public class BaseAdSession {
    protected final String id;
    protected final AdRequestData request;
    protected final AdConfig config;
    protected final BackgroundTaskRunner backgroundTasks;
    protected final Optional adResponseListener;
    protected final AppEventListener appEventListener;
    protected final AdOptions options;
    protected final SettingsListener settingsListener;
    protected final BannerAdFactory bannerAdFactory;
    protected final AdSourceRegistry adSources;
    protected final FullscreenPresenterFactory fullscreenPresenterFactory;

    public BaseAdSession(String id, AdRequestData request, AdConfig config, BackgroundTaskRunner backgroundTasks,
            Optional adResponseListener, AppEventListener appEventListener, AdOptions options,
            SettingsListener settingsListener, BannerAdFactory bannerAdFactory, AdSourceRegistry adSources,
            FullscreenPresenterFactory fullscreenPresenterFactory) {
        this.id = id;
        this.request = request;
        this.config = config;
        this.backgroundTasks = backgroundTasks;
        this.adResponseListener = adResponseListener;
        this.appEventListener = appEventListener;
        this.options = options;
        this.settingsListener = settingsListener;
        this.bannerAdFactory = bannerAdFactory;
        this.adSources = adSources;
        this.fullscreenPresenterFactory = fullscreenPresenterFactory;
    }
}
