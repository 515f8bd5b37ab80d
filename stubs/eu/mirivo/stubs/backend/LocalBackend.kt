/*
 * Stands in for the backends the app calls: a small local HTTP server that keeps its state in
 * memory, one module a backend (login and JWT on the "profile"/"user-auth" services, user account
 * and consents: LoginBackend; the payment, order-payment, billing-profile and business services:
 * PaymentsBackend; orders, search, geocoding, favourites and safety of a ride: RideBackend; price-bidding offers and
 * scheduled-ride edits and cancels of the ride-hailing packages: RideHailingBackend; contact options and
 * in-app messages of the "comms" service: CommsBackend; the app state's asset overrides: AppStateBackend; the rider's side menu, become-a-driver and home screen: HomeBackend; the stories service: StoriesBackend), each registering its routes here. It listens on the host
 * and port of the settings mirivo.backend.host (default 127.0.0.1) and mirivo.backend.port
 * (default 0, any free port); every call answers in the app's {code, message, data} envelope.
 * A route matches the end of the request path, so "/payment/instrument/get" and
 * "/instrument/get" reach the same handler whatever service prefix the base URL carries.
 */
package eu.mirivo.stubs.backend

import eu.mirivo.stubs.backend.account.LoginBackend
import eu.mirivo.stubs.backend.account.PaymentsBackend
import eu.mirivo.stubs.backend.core.AppStateBackend
import eu.mirivo.stubs.backend.core.CommsBackend
import eu.mirivo.stubs.backend.core.HomeBackend
import eu.mirivo.stubs.backend.rib.StoriesBackend
import eu.mirivo.stubs.backend.ride.RideBackend
import eu.mirivo.stubs.backend.ride.RideHailingBackend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

class LocalBackend(
    host: String = System.getProperty(HOST_SETTING, "127.0.0.1"),
    port: Int = Integer.getInteger(PORT_SETTING, 0),
) {
    private val server: HttpServer = HttpServer.create(InetSocketAddress(host, port), 0)
    private val routes = LinkedHashMap<String, (Request) -> Reply>()

    val baseUrl: String
        get() = "http://${server.address.hostString}:${server.address.port}/"

    val login = LoginBackend(this)
    val payments = PaymentsBackend(this)
    val ride = RideBackend(this)
    val rideHailing = RideHailingBackend(this)
    val comms = CommsBackend(this)
    val appState = AppStateBackend(this)
    val home = HomeBackend(this)
    val stories = StoriesBackend(this)

    init {
        login.register(routes)
        payments.register(routes)
        ride.register(routes)
        rideHailing.register(routes)
        comms.register(routes)
        appState.register(routes)
        home.register(routes)
        stories.register(routes)
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
    }

    fun start(): LocalBackend = apply { server.start() }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val route = routes.keys.filter { path == "/$it" || path.endsWith("/$it") }.maxByOrNull { it.length }
        val request = Request(
            path = path,
            authorization = exchange.requestHeaders.getFirst("Authorization"),
            query = parseForm(exchange.requestURI.rawQuery),
            body = parseBody(exchange.requestHeaders.getFirst("Content-Type"), exchange.requestBody.readBytes().decodeToString()),
        )
        val reply = if (route == null) Reply.Error(404, "NOT_FOUND") else {
            try {
                routes.getValue(route)(request)
            } catch (e: ApiError) {
                Reply.Error(e.code, e.message.orEmpty(), e.errorData)
            }
        }
        when (reply) {
            is Reply.Redirect -> {
                exchange.responseHeaders.add("Location", reply.url)
                exchange.sendResponseHeaders(302, -1)
            }
            is Reply.Html -> send(exchange, "text/html; charset=utf-8", reply.html)
            is Reply.Data -> send(exchange, JSON, gson.toJson(JsonObject().apply {
                addProperty("code", 0)
                addProperty("message", "OK")
                add("data", reply.data)
            }))
            is Reply.Error -> send(exchange, JSON, gson.toJson(JsonObject().apply {
                addProperty("code", reply.code)
                addProperty("message", reply.message)
                reply.errorData?.let { add("error_data", it) }
            }))
        }
    }

    private fun send(exchange: HttpExchange, contentType: String, text: String) {
        val bytes = text.toByteArray()
        exchange.responseHeaders.add("Content-Type", contentType)
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun parseBody(contentType: String?, text: String): JsonObject = when {
        text.isBlank() -> JsonObject()
        contentType?.startsWith("application/x-www-form-urlencoded") == true -> JsonObject().apply {
            parseForm(text).forEach { (key, value) -> addProperty(key, value) }
        }
        else -> JsonParser.parseString(text).takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    }

    private fun parseForm(text: String?): Map<String, String> =
        text.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val key = it.substringBefore('=')
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    class Request(
        val path: String,
        val authorization: String?,
        val query: Map<String, String>,
        val body: JsonObject,
    ) {
        fun string(name: String): String? =
            body.get(name)?.takeUnless { it is JsonNull }?.asString ?: query[name]
    }

    sealed class Reply {
        class Data(val data: JsonElement = JsonObject()) : Reply()
        class Error(val code: Int, val message: String, val errorData: JsonObject? = null) : Reply()
        class Html(val html: String) : Reply()
        class Redirect(val url: String) : Reply()
    }

    class ApiError(val code: Int, message: String, val errorData: JsonObject? = null) : Exception(message)

    companion object {
        const val HOST_SETTING = "mirivo.backend.host"
        const val PORT_SETTING = "mirivo.backend.port"
        const val NOT_AUTHORIZED = 503
        const val INVALID_REQUEST = 400
        const val REDIRECT_SHOPPER_REQUIRED = 426
        private const val JSON = "application/json; charset=utf-8"
        internal val gson = Gson()
    }
}
