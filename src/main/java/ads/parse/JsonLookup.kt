package ads.parse

import com.google.gson.JsonObject
import java.util.function.UnaryOperator

public class JsonLookup(@JvmField val jsonRef: kotlin.jvm.internal.Ref.ObjectRef<*>) : UnaryOperator<Any?> {

    /**
     * adapterName must be a String and jsonRef.element must be a JsonObject, or the cast throws.
     */
    override fun apply(adapterName: Any?): Any? {
        return AdUtils.getClassNameOrDefault(jsonRef.element as JsonObject, adapterName as String)
    }
}
