package dramerex

/** A reward: its type and amount. */
class es2(@JvmField val type: String, @JvmField val amount: Int)
