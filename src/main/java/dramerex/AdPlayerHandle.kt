package dramerex

import com.google.gson.JsonObject

/** The ad player that the host hands in: events go to the ad's page with their parameters. */
interface AdPlayerHandle {
    suspend fun send(params: JsonObject, event: String)
}
