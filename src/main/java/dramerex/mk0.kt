package dramerex

import kotlinx.coroutines.CoroutineScope

/** Keeps the scope (`a`) that visibility calls run on and the callbacks they go to (`b`, callback id -> callback). */
open class mk0(@JvmField val a: CoroutineScope, @JvmField val b: Map<*, *>)
