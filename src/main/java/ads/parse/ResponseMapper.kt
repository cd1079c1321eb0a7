package ads.parse

import dramerex.tp1

/** Maps a server response to its body, or fails with the status of an unsuccessful one. */
object ResponseMapper {
    @JvmStatic
    fun map(response: tp1): Any {
        if (response.a !in 200..299) throw IllegalStateException("HTTP status " + response.a)
        return response.b ?: ""
    }
}
