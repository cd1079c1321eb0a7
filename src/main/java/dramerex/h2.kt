package dramerex

/** An ad or container size in dp. */
class h2(@JvmField val width: Int, @JvmField val height: Int)
