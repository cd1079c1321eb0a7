package dramerex

/** Play prewarm options of an ad config. */
class ec2(
    @JvmField val enablePrewarming: Boolean,
    @JvmField val prefetchUrl: String,
    @JvmField val skipOfflineNotificationFlow: Boolean
)
