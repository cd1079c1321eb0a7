package dramerex

/** Offline ad settings: whether offline handling is on and the notification text. */
class a12(@JvmField val enabled: Boolean, @JvmField val notificationText: String)
