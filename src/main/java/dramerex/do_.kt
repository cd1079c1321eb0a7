package dramerex

import com.google.gson.JsonParser
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/** How a flag's stored text is read into its value. */
enum class do_ {
    /** A JSON object. */
    i {
        override fun read(raw: String): Any = JsonParser.parseString(raw).asJsonObject
    },

    /** A duration: whole milliseconds, or Duration's own text form such as "10s". */
    j {
        override fun read(raw: String): Any = raw.toLongOrNull()?.milliseconds ?: Duration.parse(raw)
    };

    abstract fun read(raw: String): Any
}
