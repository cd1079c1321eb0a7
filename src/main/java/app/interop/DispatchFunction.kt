/*
 * Packs several unrelated one-argument operations into one function class, with the operation
 * picked by the kind fixed at construction. invoke casts its argument to the type the chosen
 * branch expects, so a wrong argument throws ClassCastException. The kinds cover a null test,
 * forwarding to static helpers, picking a dispatcher out of a context element, rendering a
 * KTypeProjection, and looking up kotlinx serializers for a KClass. They also cover declaring the
 * elements of a JSON element descriptor and printing a map entry as a JSON key and value.
 */
package app.interop

import androidx.activity.OnBackPressedCallback
import androidx.datastore.core.CorruptionException
import com.google.firebase.sessions.FirebaseSessionsComponent
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay
import com.unity3d.ads.core.data.datasource.UniversalRequestDataStoreProvider
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.di.ServicesRegistry
import com.unity3d.services.core.di.e_2
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.d0_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.reflect.KClass
import kotlin.reflect.KTypeProjection
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.serializerOrNull
import v4.JsonStrings
import u4.JsonElementSerializer
import u4.JsonValue

// Shared function object; `kind` selects the operation that invoke performs.
class DispatchFunction(@JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * Building from a d0_2 always selects kind 6, the type-projection renderer.
     */
    constructor(reference: d0_2) : this(6)

    @OptIn(InternalSerializationApi::class)
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Kind 0 returns a Boolean that is true only for a null argument.
            0 -> arg == null
            1 -> FirebaseSessionsComponent.MainModule.Companion.c(arg as CorruptionException)
            2 -> FullScreenWebViewDisplay.d(arg as OnBackPressedCallback)
            3 -> UniversalRequestDataStoreProvider.b(arg as CorruptionException)
            4 -> ServiceProvider.h(arg as ServicesRegistry)
            // Gives the element itself when it is a CoroutineDispatcher, otherwise null.
            5 -> (arg as CoroutineContext.Element) as? CoroutineDispatcher
            6 -> {
                // Renders a type argument: "*" for a star projection, else the type with its variance.
                val projection = arg as KTypeProjection
                val variance = projection.variance
                if (variance == null) {
                    "*"
                } else {
                    val type = projection.type
                    val typeString = if (type is d0_2) type.c(true) else type.toString()
                    // Ordinals follow KVariance order INVARIANT, IN, OUT: ordinal 0 gives the bare
                    // type, 1 prefixes "in", and 2 prefixes "out". For example, ordinal 2 with
                    // type text T gives "out T".
                    when (variance.ordinal) {
                        0 -> typeString
                        1 -> "in $typeString"
                        2 -> "out $typeString"
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            7 -> {
                val klass = arg as KClass<Any>
                // serializerOrNull returns null instead of throwing when no serializer is found
                // for the class.
                var serializer: KSerializer<*>? = klass.serializerOrNull()
                // When the lookup finds nothing, interfaces fall back to PolymorphicSerializer and
                // other classes give null.
                if (serializer == null) {
                    serializer = if (klass.java.isInterface) PolymorphicSerializer(klass) else null
                }
                serializer
            }
            8 -> {
                val klass = arg as KClass<Any>
                var serializer: KSerializer<*>? = klass.serializerOrNull()
                if (serializer == null) {
                    serializer = if (klass.java.isInterface) PolymorphicSerializer(klass) else null
                }
                // Same lookup as kind 7, with the result made nullable; a null result
                // stays null.
                if (serializer != null) (serializer as KSerializer<Any>).nullable else null
            }
            9 -> {
                val scope = arg as ClassSerialDescriptorBuilder
                // Registers five named elements, each with a JsonElementSerializer wrapping a
                // differently numbered e_2. The order of these calls is the element order of the
                // descriptor, and the branch returns Unit as a builder block does.
                scope.element("JsonPrimitive", JsonElementSerializer(e_2(17)))
                scope.element("JsonNull", JsonElementSerializer(e_2(18)))
                scope.element("JsonLiteral", JsonElementSerializer(e_2(19)))
                scope.element("JsonObject", JsonElementSerializer(e_2(20)))
                scope.element("JsonArray", JsonElementSerializer(e_2(21)))
                Unit
            }
            else -> {
                // The key goes through JsonStrings.printQuoted, then a colon and the value's
                // toString follow with no spaces. For example, key a with a value printing as 1
                // gives the printQuoted form of a followed by :1.
                val entry = arg as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as JsonValue
                val builder = StringBuilder()
                JsonStrings.printQuoted(builder, key)
                builder.append(':').append(value).toString()
            }
        }
    }
}
