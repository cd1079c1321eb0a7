/*
 * A function reference whose invoke branches on kind: 0 maps a tp1 through ResponseMapper, and any
 * other kind reports a Throwable to the receiver's onFailure and returns Unit.
 */
package ads.parse

import dramerex.tp1
import tasks.CompletionTarget

public class ResultFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        return when (this.kind) {
            0 -> {
                val tp = p1 as tp1
                // This cast only checks the receiver's type, because map is called on
                // ResponseMapper itself.
                receiver as ResponseMapper
                ResponseMapper.map(tp)
            }
            else -> {
                val e = p1 as Throwable
                (receiver as CompletionTarget).onFailure(e)
                Unit
            }
        }
    }
}
