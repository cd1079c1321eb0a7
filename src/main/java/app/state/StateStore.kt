package app.state

import app.ads.bridge.AdapterHolder

/** A value store: its coordinator hands out versions, its cache keeps the newest state. */
class StateStore {
    private val lockingCoordinator = LockingCoordinator()
    val cache = AdapterHolder(13)

    fun coordinator(): LockingCoordinator = lockingCoordinator
}
