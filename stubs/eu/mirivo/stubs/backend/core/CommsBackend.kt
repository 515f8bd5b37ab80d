/*
 * Stands in for the backend's "comms" service (contact options of an order): a small local HTTP
 * server keeping in memory, per order id, the contact channels it offers. It listens on the
 * settings mirivo.backend.host (default 127.0.0.1) and mirivo.backend.port (default 0, any free
 * port) and answers in the app's {code, message, data} envelope; an order it doesn't know gets
 * code 404 ("order not found").
 */
package eu.mirivo.stubs.backend.core

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

class CommsBackend(
    host: String = System.getProperty("mirivo.backend.host", "127.0.0.1"),
    port: Int = Integer.getInteger("mirivo.backend.port", 0),
) {
    private val server: HttpServer = HttpServer.create(InetSocketAddress(host, port), 0)
    private val channelsByOrder = HashMap<Long, MutableList<String>>()

    val baseUrl: String
        get() = "http://${server.address.hostString}:${server.address.port}/"

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
    }

    fun start(): CommsBackend = apply { server.start() }

    fun stop() = server.stop(0)

    /** Offers the given channels ("phone_call", "phone_call_support", "chat" …) for an order. */
    @Synchronized
    fun offer(orderId: Long, vararg channels: String) {
        channelsByOrder.getOrPut(orderId) { ArrayList() }.addAll(channels)
    }

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val request = exchange.requestBody.reader().readText().takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it).asJsonObject }
        val reply = when {
            path.endsWith("/channel/getAvailable") -> available(request)
            path.endsWith("/channel/getConfigurations") -> envelope(0, JsonObject().apply { add("configurations", JsonObject()) })
            else -> envelope(404, null, "unknown path $path")
        }
        val bytes = reply.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun available(request: JsonObject?): JsonObject {
        val orderId = request?.getAsJsonObject("order_handle")?.get("order_id")?.asLong
        val channels = channelsByOrder[orderId] ?: return envelope(404, null, "order not found")
        val list = JsonArray()
        channels.forEach { channel -> list.add(JsonObject().apply { addProperty("channel", channel) }) }
        return envelope(0, JsonObject().apply { add("contact_options", JsonObject().apply { add("list", list) }) })
    }

    private fun envelope(code: Int, data: JsonObject?, message: String = "OK") = JsonObject().apply {
        addProperty("code", code)
        addProperty("message", message)
        if (data != null) add("data", data)
    }
}
