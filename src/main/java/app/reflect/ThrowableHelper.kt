/*
 * Looks up Throwable's public addSuppressed(Throwable) method once, at object initialisation,
 * leaving it null if absent; the init block also looks up getSuppressed and discards the result.
 */
package app.reflect

object ThrowableHelper {
    @JvmField
    val addSuppressedMethod = (Throwable::class.java.methods.find {
        it.name == "addSuppressed" &&
                it.parameterTypes.singleOrNull() == Throwable::class.java
    })

    init {
        Throwable::class.java.methods.find {
            it.name == "getSuppressed"
        }
    }
}
