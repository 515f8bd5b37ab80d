/*
 * Stands in for the backend's "comms" service, a LocalBackend module keeping in memory: per order
 * id, the contact channels it offers (channel/getAvailable; an order it doesn't know gets code 404,
 * "order not found"; channel/getConfigurations answers the clients those channels need: chat, and
 * Sinch VoIP for the signed-in user), and the in-app messages (modals and banners) waiting for the
 * user, each with the params its type needs made from its title (modal/list answers those of the
 * asked types; modal/storeAction records what the user did with one, after which it is no longer listed).
 */
package eu.mirivo.stubs.backend.core

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import eu.mirivo.stubs.backend.LocalBackend
import eu.mirivo.stubs.backend.LocalBackend.ApiError
import eu.mirivo.stubs.backend.LocalBackend.Reply
import eu.mirivo.stubs.backend.LocalBackend.Request
import java.util.UUID

class CommsBackend internal constructor(private val backend: LocalBackend) {

    private val channelsByOrder = HashMap<Long, MutableList<String>>()
    private val messages = mutableListOf<JsonObject>()
    private val voipTokens = HashMap<Long, String>()
    private var nextMessageId = 0L

    /** What the user did with each message, keyed by its poll entry id. */
    val messageActions = LinkedHashMap<String, String>()

    internal fun register(routes: MutableMap<String, (Request) -> Reply>) {
        fun on(path: String, handler: (Request) -> JsonElement) {
            routes[path] = { request -> synchronized(this) { Reply.Data(handler(request)) } }
        }
        on("channel/getAvailable") { available(it.body) }
        on("channel/getConfigurations", ::configurations)
        on("modal/list", ::listMessages)
        on("modal/storeAction", ::storeMessageAction)
    }

    /** Offers the given channels ("phone_call", "phone_call_support", "chat" …) for an order. */
    @Synchronized
    fun offer(orderId: Long, vararg channels: String) {
        channelsByOrder.getOrPut(orderId) { ArrayList() }.addAll(channels)
    }

    /**
     * Queues an in-app message of the given type ("banner", "dynamic", "comms", "rate_app" …) showing the title;
     * gives its poll entry id.
     */
    @Synchronized
    fun queueMessage(type: String, title: String = type): String {
        val id = ++nextMessageId
        val entryId = "entry-$id"
        messages += JsonObject().apply {
            addProperty("type", type)
            addProperty("modal_id", id)
            addProperty("modal_poll_campaign_id", CAMPAIGN_ID)
            addProperty("modal_poll_entry_id_str", entryId)
            params(type, title)?.let { add("params", it) }
        }
        return entryId
    }

    /** The params the app's model of each type requires: a banner's title text (and chevron), a modal's title, a comms modal's body. */
    private fun params(type: String, title: String): JsonObject? = when (type) {
        "banner" -> JsonObject().apply {
            add("title", JsonObject().apply { addProperty("value", title) })
            add("action", JsonObject().apply { addProperty("type", "chevron") })
        }
        "dynamic" -> JsonObject().apply { addProperty("title", title) }
        "comms" -> JsonObject().apply {
            add("body", JsonObject().apply {
                addProperty("type", "bolt.text")
                addProperty("text_html", title)
            })
        }
        else -> null
    }

    private fun available(request: JsonObject): JsonElement {
        val orderId = request.getAsJsonObject("order_handle")?.get("order_id")?.asLong
        val channels = channelsByOrder[orderId] ?: throw ApiError(ERROR_NOT_FOUND, "order not found")
        val list = JsonArray()
        channels.forEach { channel -> list.add(JsonObject().apply { addProperty("channel", channel) }) }
        return JsonObject().apply { add("contact_options", JsonObject().apply { add("list", list) }) }
    }

    /**
     * The clients of the channels offered: chat when an order offers it, and Sinch VoIP, for the signed-in user,
     * when one offers "voip"; in ContactConfigurationsResponseModel's form, a list.
     */
    private fun configurations(request: Request): JsonElement {
        val channels = channelsByOrder.values.flatten().toSet()
        val list = JsonArray()
        if ("chat" in channels) list.add(JsonObject().apply {
            addProperty("type", "chat")
            addProperty("connect_eagerly", true)
        })
        if ("voip" in channels) list.add(JsonObject().apply {
            val user = backend.login.user(request)
            addProperty("type", "voip")
            addProperty("provider", "sinch")
            addProperty("application_key", SINCH_APPLICATION_KEY)
            addProperty("voip_id", "rider-${user.id}")
            addProperty("access_token", voipTokens.getOrPut(user.id) { UUID.randomUUID().toString() })
        })
        return JsonObject().apply { add("configurations", list) }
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
        private const val SINCH_APPLICATION_KEY = "local-sinch-app"
    }
}
