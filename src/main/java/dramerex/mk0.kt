package dramerex

import kotlinx.coroutines.CoroutineScope

/** Keeps the scope (`a`) that visibility calls run on and the callbacks (`b`) they go to. */
open class mk0(@JvmField val a: CoroutineScope, @JvmField val b: Map<*, *>)
