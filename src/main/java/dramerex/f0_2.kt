package dramerex

/** The H5 ad event sink: keeps the events that an H5 ad reports, in order. */
class f0_2 {
    @JvmField val events: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())
}
