package dramerex

import java.util.function.Supplier

/** Factory of H5 ads: `d` provides the jb0 that each creation fills in. */
class xx0(@JvmField val d: Supplier<*>)
