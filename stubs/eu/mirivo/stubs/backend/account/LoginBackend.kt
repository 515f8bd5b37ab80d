/*
 * Stands in for the login, JWT, user account and consents backends: accounts, their sign-in
 * state, bound external providers (Google, Facebook), refresh and access JWTs, profile fields and
 * consents, all kept in memory by LocalBackend's server. A call is authenticated by the app's
 * "Basic base64(username:phoneUuid)" header of a signed-in account, or by "Bearer <token>".
 */
package eu.mirivo.stubs.backend.account

import eu.mirivo.stubs.backend.LocalBackend
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import eu.mirivo.stubs.backend.LocalBackend.ApiError
import eu.mirivo.stubs.backend.LocalBackend.Reply
import eu.mirivo.stubs.backend.LocalBackend.Request
import java.util.Base64
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class LoginBackend internal constructor(private val backend: LocalBackend) {

    class Account(val id: Long, val phone: String) {
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var birthday: String? = null
        var language: String? = null
        var allowSendingNews: Boolean = false
        var termsAgreed: Boolean = false
        var signedIn: Boolean = true
        val providers = HashMap<String, String>()
        val trackingConsents = linkedMapOf(
            "analytics" to linkedMapOf("appsflyer" to false, "google_analytics_ads" to false),
            "marketing" to linkedMapOf("clevertap_braze_marketing" to false),
        )
        val commsConsents = linkedMapOf("1" to linkedMapOf("push" to true, "email" to false, "sms" to false))
    }

    private val ids = AtomicLong(1000)
    private val accounts = LinkedHashMap<Long, Account>()
    private val refreshTokens = HashMap<String, Long>()
    private val accessTokens = HashMap<String, Long>()
    private val secret = SecretKeySpec(UUID.randomUUID().toString().toByteArray(), "HmacSHA256")

    @Synchronized
    fun account(phone: String): Account? = accounts.values.firstOrNull { it.phone == phone }

    /** The account of this phone, signed in as a phone sign-up leaves it (created if new). */
    @Synchronized
    fun signedUp(phone: String): Account =
        (account(phone) ?: Account(ids.incrementAndGet(), phone).also { accounts[it.id] = it }).apply { signedIn = true }

    internal fun register(routes: MutableMap<String, (Request) -> Reply>) {
        routes["registration/signup/v2"] = { sync { signup(it) } }
        routes["registration/complete"] = { sync { completeProfile(it) } }
        routes["externalProvider/bind"] = { sync { bind(it) } }
        routes["externalProvider/unbind"] = { sync { user(it).providers.remove(it.string("provider")); Reply.Data() } }
        routes["externalProvider/login/v2"] = { sync { loginExternal(it) } }
        routes["externalProvider/login/mfa"] = { sync { loginExternal(it) } }
        routes["externalProvider/loginOrRegister"] = { sync { loginOrRegister(it) } }
        routes["auth/signout"] = { sync { signOut(it) } }
        routes["auth/authenticate"] = { sync { Reply.Data(JsonObject().apply { addProperty("refresh_token", issueRefresh(basicUser(it))) }) } }
        routes["auth/rotateRefresh"] = { sync { rotateRefresh(it) } }
        routes["auth/getAccessToken"] = { sync { accessToken(it) } }
        routes["info/update"] = { sync { updateProfile(it) } }
        routes["termsAndConditions/setAgreed"] = { sync { user(it).termsAgreed = true; Reply.Data() } }
        routes["trackingConsents/get"] = { sync { Reply.Data(trackingConsentsJson(user(it), extended = true)) } }
        routes["trackingConsents/allow"] = { sync { allowTrackingConsents(it) } }
        routes["trackingConsents/change"] = { sync { changeTrackingConsents(it) } }
        routes["profile/getConsents"] = { sync { Reply.Data(commsConsentsJson(user(it))) } }
        routes["profile/setConsents"] = { sync { setCommsConsents(it) } }
    }

    private fun <T> sync(block: () -> T): T = synchronized(this) { block() }

    /** Signs up a new phone, or logs in the account that already has it. */
    private fun signup(request: Request): Reply {
        val phone = request.string("phone_number")?.takeIf { it.isNotBlank() }
            ?: throw ApiError(LocalBackend.INVALID_REQUEST, "phone_number is required")
        val account = account(phone) ?: Account(ids.incrementAndGet(), phone).also { accounts[it.id] = it }
        request.string("email")?.takeIf { it.isNotBlank() }?.let { account.email = it }
        account.signedIn = true
        providerOf(request)?.let { (provider, subject) -> bindProvider(account, provider, subject) }
        return Reply.Data(JsonObject().apply { add("auth", authJson(account)) })
    }

    private fun completeProfile(request: Request): Reply {
        val account = user(request)
        request.string("first_name")?.takeIf { it.isNotBlank() }?.let { account.firstName = it }
        request.string("last_name")?.takeIf { it.isNotBlank() }?.let { account.lastName = it }
        request.string("email")?.takeIf { it.isNotBlank() }?.let { account.email = it }
        return Reply.Data(completeProfileJson(account))
    }

    private fun bind(request: Request): Reply {
        val (provider, subject) = providerOf(request) ?: throw ApiError(LocalBackend.INVALID_REQUEST, "provider and token are required")
        bindProvider(user(request), provider, subject)
        return Reply.Data()
    }

    private fun loginExternal(request: Request): Reply {
        val (provider, subject) = providerOf(request) ?: throw ApiError(LocalBackend.INVALID_REQUEST, "provider and token are required")
        val account = accounts.values.firstOrNull { it.providers[provider] == subject }
            ?: throw ApiError(EXTERNAL_ACCOUNT_NOT_FOUND, "No account is bound to this $provider account")
        account.signedIn = true
        return Reply.Data(JsonObject().apply { add("auth", authJson(account)) })
    }

    private fun loginOrRegister(request: Request): Reply {
        val (provider, subject) = providerOf(request) ?: throw ApiError(LocalBackend.INVALID_REQUEST, "provider and token are required")
        val account = accounts.values.firstOrNull { it.providers[provider] == subject }
            ?: Account(ids.incrementAndGet(), request.string("phone_number").orEmpty()).also {
                accounts[it.id] = it
                it.providers[provider] = subject
            }
        account.signedIn = true
        return Reply.Data(completeProfileJson(account))
    }

    private fun signOut(request: Request): Reply {
        val account = user(request)
        account.signedIn = false
        refreshTokens.values.removeAll { it == account.id }
        accessTokens.values.removeAll { it == account.id }
        return Reply.Data()
    }

    private fun rotateRefresh(request: Request): Reply {
        val old = bearer(request)
        val userId = refreshTokens.remove(old) ?: throw ApiError(LocalBackend.NOT_AUTHORIZED, "Unknown refresh token")
        return Reply.Data(JsonObject().apply { addProperty("refresh_token", issueRefresh(accounts.getValue(userId))) })
    }

    private fun accessToken(request: Request): Reply {
        val userId = refreshTokens[bearer(request)] ?: throw ApiError(LocalBackend.NOT_AUTHORIZED, "Unknown refresh token")
        val token = jwt(accounts.getValue(userId), "access", ACCESS_TOKEN_LIFETIME_SECONDS)
        accessTokens[token] = userId
        return Reply.Data(JsonObject().apply {
            addProperty("access_token", token)
            addProperty("next_update_in_seconds", ACCESS_TOKEN_LIFETIME_SECONDS / 2)
        })
    }

    private fun updateProfile(request: Request): Reply {
        val account = user(request)
        request.string("email")?.let { account.email = it }
        request.string("first_name")?.let { account.firstName = it }
        request.string("last_name")?.let { account.lastName = it }
        request.string("birthday")?.let { account.birthday = it }
        request.string("language")?.let { account.language = it }
        request.body.get("allow_sending_news")?.takeIf { it.isJsonPrimitive }?.let { account.allowSendingNews = it.asBoolean }
        return Reply.Data()
    }

    private fun allowTrackingConsents(request: Request): Reply {
        val account = user(request)
        val all = when (request.string("value")) {
            "all" -> true
            "only_necessary" -> false
            else -> throw ApiError(LocalBackend.INVALID_REQUEST, "value must be all or only_necessary")
        }
        account.trackingConsents.values.forEach { providers -> providers.keys.forEach { providers[it] = all } }
        return Reply.Data(trackingConsentsJson(account, extended = false))
    }

    private fun changeTrackingConsents(request: Request): Reply {
        val account = user(request)
        request.body.getAsJsonArray("consents")?.forEach {
            val item = it.asJsonObject
            val providers = account.trackingConsents[item.get("category").asString]
                ?: throw ApiError(LocalBackend.INVALID_REQUEST, "Unknown consent category")
            providers[item.get("provider").asString] = item.get("value").asBoolean
        }
        return Reply.Data(trackingConsentsJson(account, extended = true))
    }

    private fun setCommsConsents(request: Request): Reply {
        val account = user(request)
        request.body.getAsJsonArray("user_consents")?.forEach {
            val item = it.asJsonObject
            val channels = account.commsConsents[item.get("consent_id").asString]
                ?: throw ApiError(LocalBackend.INVALID_REQUEST, "Unknown consent")
            channels[item.get("channel").asString] = item.get("value").asBoolean
        }
        return Reply.Data()
    }

    /** The signed-in account of the request's Basic header or access/refresh token. */
    internal fun user(request: Request): Account {
        val authorization = request.authorization.orEmpty()
        if (authorization.startsWith("Basic ")) return basicUser(request)
        // The token is honored by lookup in these maps alone. The exp claim that jwt() writes is
        // never checked. Standard JWT validation rejects a token past its exp, but here an access
        // token keeps working until sign-out or rotation removes it.
        val userId = accessTokens[bearer(request)] ?: refreshTokens[bearer(request)]
        return userId?.let { accounts[it] }?.takeIf { it.signedIn }
            ?: throw ApiError(LocalBackend.NOT_AUTHORIZED, "Not authorized")
    }

    private fun basicUser(request: Request): Account {
        val credentials = request.authorization?.removePrefix("Basic ")
            ?.let { runCatching { String(Base64.getDecoder().decode(it.trim())) }.getOrNull() }
        val username = credentials?.substringBeforeLast(':')
        return accounts.values.firstOrNull { it.phone == username && it.signedIn }
            ?: throw ApiError(LocalBackend.NOT_AUTHORIZED, "Not authorized")
    }

    private fun bearer(request: Request): String = request.authorization?.removePrefix("Bearer ")?.trim().orEmpty()

    /**
     * The provider and its token, wherever the call carries them: top level (login, bind), as the
     * signup's "flow" and "external_provider_token", or nested in "external_provider" (complete
     * profile) or "registration_data" (login or register).
     */
    private fun providerOf(request: Request): Pair<String, String>? {
        val nested = request.body.getAsJsonObject("external_provider") ?: request.body.getAsJsonObject("registration_data")
        val provider = (request.string("provider") ?: request.string("flow") ?: nested?.get("provider")?.asString)
            ?.takeIf { it == "google" || it == "facebook" } ?: return null
        val token = request.string("token") ?: request.string("external_provider_token") ?: nested?.get("token")?.asString
        return token?.takeIf { it.isNotBlank() }?.let { provider to it }
    }

    private fun bindProvider(account: Account, provider: String, subject: String) {
        if (accounts.values.any { it !== account && it.providers[provider] == subject }) {
            throw ApiError(EXTERNAL_ACCOUNT_TAKEN, "This $provider account is bound to another user")
        }
        account.providers[provider] = subject
    }

    private fun issueRefresh(account: Account): String =
        jwt(account, "refresh", REFRESH_TOKEN_LIFETIME_SECONDS).also { refreshTokens[it] = account.id }

    /** A signed HS256 JWT for the account. */
    private fun jwt(account: Account, type: String, lifetimeSeconds: Int): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val now = System.currentTimeMillis() / 1000
        val header = encoder.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val payload = encoder.encodeToString(LocalBackend.gson.toJson(mapOf(
            "sub" to account.id.toString(), "type" to type, "iat" to now, "exp" to now + lifetimeSeconds,
            "jti" to UUID.randomUUID().toString(),
        )).toByteArray())
        val signature = Mac.getInstance("HmacSHA256").run {
            init(secret)
            encoder.encodeToString(doFinal("$header.$payload".toByteArray()))
        }
        return "$header.$payload.$signature"
    }

    private fun authJson(account: Account) = profileJson(account).apply {
        addProperty("refresh_token", issueRefresh(account))
    }

    /** The signed-in user's fields as an auth block carries them; callers add their token. */
    internal fun profileJson(account: Account) = JsonObject().apply {
        addProperty("id", account.id)
        addProperty("phone", account.phone)
        addProperty("auth_username", account.phone)
        addProperty("first_name", account.firstName)
        addProperty("last_name", account.lastName)
        addProperty("email", account.email)
        addProperty("birthday", account.birthday)
        addProperty("language", account.language)
        addProperty("allow_sending_news", if (account.allowSendingNews) 1 else 0)
    }

    private fun completeProfileJson(account: Account) = JsonObject().apply {
        val required = JsonArray()
        if (account.firstName.isNullOrBlank()) required.add(requiredInput("first_name"))
        if (account.lastName.isNullOrBlank()) required.add(requiredInput("last_name"))
        if (account.email.isNullOrBlank()) required.add(requiredInput("email"))
        add("required_user_input", required)
        add("login_state", JsonObject().apply {
            if (required.size() == 0) {
                addProperty("type", "complete")
                add("auth", authJson(account))
            } else {
                addProperty("type", "pending_signup")
            }
        })
    }

    private fun requiredInput(type: String) = JsonObject().apply { addProperty("type", type) }

    private fun trackingConsentsJson(account: Account, extended: Boolean) = JsonObject().apply {
        add("consents", JsonArray().apply {
            account.trackingConsents.forEach { (category, providers) ->
                add(JsonObject().apply {
                    addProperty("category", category)
                    if (extended) {
                        addProperty("name", category.replaceFirstChar { it.uppercase() })
                        addProperty("description", "$category tracking")
                        addProperty("editable", true)
                    }
                    add("providers", JsonArray().apply {
                        providers.forEach { (type, value) ->
                            add(JsonObject().apply {
                                addProperty("type", type)
                                if (extended) addProperty("name", type)
                                addProperty("value", value)
                            })
                        }
                    })
                })
            }
        })
    }

    private fun commsConsentsJson(account: Account) = JsonObject().apply {
        add("user_consents", JsonArray().apply {
            account.commsConsents.forEach { (id, channels) ->
                add(JsonObject().apply {
                    addProperty("consent_id", id)
                    addProperty("name", "Offers and news")
                    addProperty("description", "Offers and news from us")
                    add("channels", JsonArray().apply {
                        channels.forEach { (type, value) ->
                            add(JsonObject().apply {
                                addProperty("type", type)
                                addProperty("name", type)
                                addProperty("description", type)
                                addProperty("value", value)
                            })
                        }
                    })
                })
            }
        })
        add("additional_info", JsonArray())
    }

    companion object {
        const val EXTERNAL_ACCOUNT_NOT_FOUND = 1101
        const val EXTERNAL_ACCOUNT_TAKEN = 1102
        const val ACCESS_TOKEN_LIFETIME_SECONDS = 600
        const val REFRESH_TOKEN_LIFETIME_SECONDS = 30 * 24 * 3600
    }
}
