package ads.parse

import com.google.gson.JsonObject
import dramerex.a12
import dramerex.ii1
import java.util.Collections

/** Records parse errors and reads the offline ad config. */
object AdErrorFactory {
    class Record(@JvmField val error: Throwable, @JvmField val cause: Throwable?) {
        /** Messages the caller adds about this error. */
        @JvmField
        val messages: MutableList<String> = Collections.synchronizedList(ArrayList())
    }

    @JvmField
    val records: MutableList<Record> = Collections.synchronizedList(ArrayList())

    @JvmStatic
    fun create(error: Throwable, cause: Throwable?): Record {
        val record = Record(error, cause)
        records.add(record)
        return record
    }

    @JvmStatic
    fun parseOfflineAdConfig(obj: JsonObject): a12 =
        a12(ii1.a(obj, "enabled", false), ii1.a(obj, "notification_text", ""))
}
