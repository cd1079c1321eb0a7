package dramerex

/** A call to the ad's page: method, callback id, the callback it goes to (a `(Any?) -> Unit`) and the reply handler (null for none). */
class qk1(
    @JvmField val a: String,
    @JvmField val b: String,
    @JvmField val c: Any?,
    @JvmField val d: ((Any?) -> Unit)?
)
