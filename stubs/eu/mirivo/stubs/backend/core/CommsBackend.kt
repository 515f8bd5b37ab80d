/*
 * Stands in for the backend's "comms" service, a LocalBackend module keeping in memory: per order
 * id, the contact channels it offers (channel/getAvailable, channel/getConfigurations; an order it
 * doesn't know gets code 404, "order not found"), and the in-app messages (modals and banners) waiting
 * for the user (modal/list answers those of the asked types; modal/storeAction records what the user
 * did with one, after which it is no longer listed).
 */
package eu.mirivo.stubs.backend.core

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import eu.mirivo.stubs.backend.LocalBackend
import eu.mirivo.stubs.backend.LocalBackend.ApiError
import eu.mirivo.stubs.backend.LocalBackend.Reply
import eu.mirivo.stubs.backend.LocalBackend.Request

class CommsBackend internal constructor(@Suppress("unused") private val backend: LocalBackend) {

    private val channelsByOrder = HashMap<Long, MutableList<String>>()
    private val messages = mutableListOf<JsonObject>()
    private var nextMessageId = 0L

    /** What the user did with each message, keyed by its poll entry id. */
    val messageActions = LinkedHashMap<String, String>()

    internal fun register(routes: MutableMap<String, (Request) -> Reply>) {
        fun on(path: String, handler: (Request) -> JsonElement) {
            routes[path] = { request -> synchronized(this) { Reply.Data(handler(request)) } }
        }
        on("channel/getAvailable") { available(it.body) }
        on("channel/getConfigurations") { JsonObject().apply { add("configurations", JsonObject()) } }
        on("modal/list", ::listMessages)
        on("modal/storeAction", ::storeMessageAction)
    }

    /** Offers the given channels ("phone_call", "phone_call_support", "chat" …) for an order. */
    @Synchronized
    fun offer(orderId: Long, vararg channels: String) {
        channelsByOrder.getOrPut(orderId) { ArrayList() }.addAll(channels)
    }

    /**
     * Queues an in-app message of the given type ("banner", "dynamic", "comms", "rate_app" …) with its params;
     * gives its poll entry id.
     */
    @Synchronized
    fun queueMessage(type: String, params: JsonObject? = null): String {
        val id = ++nextMessageId
        val entryId = "entry-$id"
        messages += JsonObject().apply {
            addProperty("type", type)
            addProperty("modal_id", id)
            addProperty("modal_poll_campaign_id", CAMPAIGN_ID)
            addProperty("modal_poll_entry_id_str", entryId)
            if (params != null) add("params", params)
        }
        return entryId
    }

    private fun available(request: JsonObject): JsonElement {
        val orderId = request.getAsJsonObject("order_handle")?.get("order_id")?.asLong
        val channels = channelsByOrder[orderId] ?: throw ApiError(ERROR_NOT_FOUND, "order not found")
        val list = JsonArray()
        channels.forEach { channel -> list.add(JsonObject().apply { addProperty("channel", channel) }) }
        return JsonObject().apply { add("contact_options", JsonObject().apply { add("list", list) }) }
    }

    private fun listMessages(request: Request): JsonElement {
        val types = request.body.getAsJsonArray("types")?.map { it.asString }
        val list = JsonArray()
        messages.filter { types == null || it.get("type").asString in types }.forEach(list::add)
        return JsonObject().apply { add("modals", list) }
    }

    private fun storeMessageAction(request: Request): JsonElement {
        val entryId = request.string("modal_poll_entry_id_str") ?: throw ApiError(LocalBackend.INVALID_REQUEST, "modal_poll_entry_id_str is required")
        val action = request.string("action") ?: throw ApiError(LocalBackend.INVALID_REQUEST, "action is required")
        if (messages.none { it.get("modal_poll_entry_id_str").asString == entryId }) throw ApiError(ERROR_NOT_FOUND, "message not found")
        messageActions[entryId] = action
        messages.removeAll { it.get("modal_poll_entry_id_str").asString == entryId }
        return JsonObject()
    }

    companion object {
        const val ERROR_NOT_FOUND = 404
        private const val CAMPAIGN_ID = 1L
    }
}
