package dramerex

import kotlinx.coroutines.CoroutineScope

/** The load context of an H5 ad: its context, the SDK's flags and the scope it loads on. */
class zx0(@JvmField val a: Any?, @JvmField val b: hq0, @JvmField val c: CoroutineScope)
