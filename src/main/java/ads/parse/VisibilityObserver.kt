package ads.parse

import dramerex.kj3

/** Told of each change in how much of an ad's views is visible. */
interface VisibilityObserver {
    suspend fun onVisibilityUpdate(obstructionInfo: kj3)
}
