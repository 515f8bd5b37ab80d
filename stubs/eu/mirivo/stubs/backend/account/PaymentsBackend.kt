/*
 * Stands in for the payments backends: per account, the payment instruments (cash to start
 * with, then added cards and Google Pay), the balance, the billing profiles with the default
 * instrument of each payment flow, the payment method of active orders, adding a card through a
 * hosted card form, 3DS web challenges that redirect to a page which completes them, and Google
 * Pay token confirmation. State is kept in memory by LocalBackend's server.
 */
package eu.mirivo.stubs.backend.account

import eu.mirivo.stubs.backend.LocalBackend
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import eu.mirivo.stubs.backend.LocalBackend.ApiError
import eu.mirivo.stubs.backend.LocalBackend.Reply
import eu.mirivo.stubs.backend.LocalBackend.Request
import java.time.YearMonth
import java.util.concurrent.atomic.AtomicLong

class PaymentsBackend internal constructor(private val backend: LocalBackend) {

    class Instrument(val id: String, val type: String, val name: String, var status: String, val threeDsRequired: Boolean = false)

    class BillingProfile(val id: Long, val type: String, val name: String, val email: String? = null) {
        val defaults = HashMap<String, String>()
    }

    class Wallet {
        val instruments = mutableListOf(Instrument(CASH_ID, CASH, "Cash", ACTIVE))
        val billingProfiles = mutableListOf(BillingProfile(PERSONAL_PROFILE_ID, "personal", "Personal").apply { defaults[RIDE_FLOW] = CASH_ID })
        var activeBillingProfileId = PERSONAL_PROFILE_ID
        var balanceCents = 0L
        val orderPaymentMethods = HashMap<Long, String>()
    }

    /** A card form or a 3DS challenge in progress; [onSuccess] applies it once completed. */
    private class Session(val userId: Long, val returnUrl: String, val onSuccess: () -> Unit) {
        var completed: Boolean? = null
    }

    private val ids = AtomicLong(1)
    private val wallets = HashMap<Long, Wallet>()
    private val cardForms = HashMap<String, Session>()
    private val challenges = HashMap<String, Session>()
    private val orderChallenges = HashMap<Long, String>()

    @Synchronized
    fun wallet(userId: Long): Wallet = wallets.getOrPut(userId) { Wallet() }

    internal fun register(routes: MutableMap<String, (Request) -> Reply>) {
        routes["instrument/listWithBalanceData"] = { sync { Reply.Data(paymentsData(wallet(it), it.body.getAsJsonArray("status_filter"))) } }
        routes["instrument/setDefault"] = { sync { setDefault(it) } }
        routes["setSignUpPaymentOption"] = { sync { wallet(it); Reply.Data() } }
        routes["instrument/get"] = { sync { instrumentStatus(it) } }
        routes["instrument/delete"] = { sync { delete(it) } }
        routes["instrument/getAddCardConfig"] = { Reply.Data(JsonObject().apply { add("cards_providers_logos", image("card-providers.png")) }) }
        routes["instrument/getCardSchemeDetails"] = { Reply.Data(cardScheme(it.string("bin").orEmpty())) }
        routes[ADD_CARD_PATH] = { sync { addCard(it) } }
        routes["card/form"] = { sync { cardForm(it) } }
        routes["card/submit"] = { sync { submitCard(it) } }
        routes["3ds/challenge"] = { sync { challengePage(it) } }
        routes["3ds/complete"] = { sync { completeChallenge(it) } }
        routes["confirmGooglepayPaymentToken"] = { sync { confirmGooglePayToken(it) } }
        routes["listInstrumentsForChangePaymentMethod"] = { sync { Reply.Data(paymentsData(wallet(it), null).apply { remove("balance_data") }) } }
        routes["changePaymentMethod"] = { sync { changePaymentMethod(it) } }
        routes["cancelChangePaymentMethod"] = { sync { orderChallenges.remove(orderId(it)); Reply.Data() } }
        routes["processChallengeForChangePaymentMethod"] = { sync { processChallenge(it) } }
        routes["setActiveBillingProfile"] = { sync { setActiveBillingProfile(it) } }
        routes["workProfile/add"] = { sync { Reply.Data(addWorkProfile(it)) } }
        routes["workProfile/add/v2"] = { sync { Reply.Data(JsonObject().apply { add("payload", addWorkProfile(it).apply { addProperty("type", "success") }) }) } }
    }

    private fun <T> sync(block: () -> T): T = synchronized(this) { block() }

    private fun wallet(request: Request): Wallet = wallet(backend.login.user(request).id)


    private fun paymentsData(wallet: Wallet, statusFilter: JsonArray?) = JsonObject().apply {
        val statuses = statusFilter?.map { it.asString }?.takeIf { it.isNotEmpty() }
        add("payment_instruments", JsonArray().apply {
            wallet.instruments.filter { statuses == null || it.status in statuses }.forEach { instrument ->
                add(JsonObject().apply {
                    addProperty("id", instrument.id)
                    addProperty("status", instrument.status)
                    addProperty("name_html", instrument.name)
                    addProperty("icon_url", "${backend.baseUrl}icons/${instrument.type}.png")
                    addProperty("ask_user_note", false)
                    addProperty("ask_expense_code", false)
                    addProperty("can_delete", instrument.type != CASH)
                    add("payment_flows", JsonArray().apply { add(RIDE_FLOW) })
                    add("billing_profiles", JsonArray().apply { wallet.billingProfiles.forEach { add(it.type) } })
                })
            }
        })
        add("payment_instrument_add_options", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("type", "card")
                addProperty("name", "Add card")
                addProperty("icon_url", "${backend.baseUrl}icons/card.png")
                addProperty("display_depth", 0)
                addProperty("initiation_url", "${backend.baseUrl}payment/$ADD_CARD_PATH")
            })
        })
        add("billing_profiles", JsonArray().apply {
            wallet.billingProfiles.forEach { profile ->
                add(JsonObject().apply {
                    addProperty("id", profile.id)
                    addProperty("type", profile.type)
                    addProperty("name", profile.name)
                    addProperty("is_active", profile.id == wallet.activeBillingProfileId)
                    addProperty("can_edit", profile.type != "personal")
                    addProperty("can_delete", profile.type != "personal")
                    addProperty("payment_instrument_id", profile.defaults[RIDE_FLOW])
                    add("default_payment_instruments", JsonArray().apply {
                        profile.defaults.forEach { (flow, id) ->
                            add(JsonObject().apply {
                                addProperty("payment_flow", flow)
                                addProperty("payment_instrument_id", id)
                            })
                        }
                    })
                })
            }
        })
        add("balance_data", JsonObject().apply {
            add("content", JsonObject().apply {
                addProperty("title", "Balance")
                add("balances", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("amount_html", "€%d.%02d".format(wallet.balanceCents / 100, wallet.balanceCents % 100))
                        addProperty("is_main_balance", true)
                    })
                })
            })
            add("links", JsonArray())
            add("payment_methods", JsonArray())
        })
    }

    private fun setDefault(request: Request): Reply {
        val wallet = wallet(request)
        val instrument = activeInstrument(wallet, request.string("payment_instrument_id"))
        val profile = wallet.billingProfiles.firstOrNull { it.type == request.string("billing_profile") }
            ?: throw ApiError(LocalBackend.INVALID_REQUEST, "Unknown billing profile")
        profile.defaults[request.string("flow") ?: RIDE_FLOW] = instrument.id
        return Reply.Data()
    }

    private fun instrumentStatus(request: Request): Reply {
        val instrument = wallet(request).instruments.firstOrNull { it.id == request.string("payment_instrument_id") }
            ?: throw ApiError(INSTRUMENT_NOT_FOUND, "Payment instrument not found")
        return Reply.Data(JsonObject().apply {
            addProperty("id", instrument.id)
            addProperty("status", instrument.status)
        })
    }

    private fun delete(request: Request): Reply {
        val wallet = wallet(request)
        val instrument = wallet.instruments.firstOrNull { it.id == request.string("id") && it.type != CASH }
            ?: throw ApiError(INSTRUMENT_NOT_FOUND, "Payment instrument not found")
        wallet.instruments.remove(instrument)
        wallet.billingProfiles.forEach { profile -> profile.defaults.entries.removeAll { it.value == instrument.id } }
        return Reply.Data()
    }

    /** Starts adding a card: the answer redirects the shopper to the hosted card form. */
    private fun addCard(request: Request): Reply {
        val user = backend.login.user(request)
        val returnUrl = request.string("termination_url") ?: throw ApiError(LocalBackend.INVALID_REQUEST, "termination_url is required")
        val sessionId = "form-${ids.incrementAndGet()}"
        cardForms[sessionId] = Session(user.id, returnUrl) {}
        val url = "${backend.baseUrl}card/form?session=$sessionId"
        return Reply.Data(JsonObject().apply {
            add("result", JsonObject().apply {
                addProperty("type", "redirect")
                add("challenge_data", JsonObject().apply {
                    addProperty("type", "web-challenge")
                    addProperty("data", LocalBackend.gson.toJson(mapOf("url" to url)))
                    addProperty("url", url)
                })
            })
        })
    }

    private fun cardForm(request: Request, error: String? = null): Reply {
        val sessionId = request.string("session")
        if (sessionId !in cardForms) throw ApiError(LocalBackend.INVALID_REQUEST, "Unknown card form")
        return Reply.Html(
            "<html><body><form method=\"post\" action=\"${backend.baseUrl}card/submit\">" +
                (error?.let { "<p id=\"error\">$it</p>" } ?: "") +
                "<input type=\"hidden\" name=\"session\" value=\"$sessionId\"/>" +
                "<input name=\"card_number\"/><input name=\"expiry_month\"/><input name=\"expiry_year\"/>" +
                "<input name=\"security_code\"/><button type=\"submit\">Add card</button></form></body></html>"
        )
    }

    /**
     * Checks the card the way a card processor does (Luhn checksum, length, expiry in the future,
     * security code length) and stores it; a card of a 3DS-enrolled range first goes through a 3DS
     * challenge, and stays pending until it completes.
     */
    private fun submitCard(request: Request): Reply {
        val session = cardForms[request.string("session")] ?: throw ApiError(LocalBackend.INVALID_REQUEST, "Unknown card form")
        val number = request.string("card_number").orEmpty().filter { !it.isWhitespace() }
        val scheme = schemeOf(number)
        val expiry = runCatching {
            YearMonth.of(2000 + request.string("expiry_year")!!.takeLast(2).toInt(), request.string("expiry_month")!!.toInt())
        }.getOrNull()
        val error = when {
            number.length !in 12..19 || !number.all { it.isDigit() } || !luhnValid(number) -> "Card number is invalid"
            expiry == null || expiry.isBefore(YearMonth.now()) -> "Expiry date is invalid"
            request.string("security_code").orEmpty().length != scheme.securityCodeLength -> "Security code is invalid"
            else -> null
        }
        if (error != null) return cardForm(request, error)
        cardForms.remove(request.string("session"))
        val instrument = Instrument(
            id = "card-${ids.incrementAndGet()}",
            type = "card",
            name = "${scheme.name} •••• ${number.takeLast(4)}",
            status = if (number.startsWith(THREE_DS_BIN)) PENDING else ACTIVE,
            threeDsRequired = number.startsWith(THREE_DS_BIN),
        )
        wallet(session.userId).instruments.add(instrument)
        val returnUrl = appendQuery(session.returnUrl, "payment_instrument_id=${instrument.id}")
        if (instrument.status == PENDING) {
            return Reply.Redirect(startChallenge(session.userId, returnUrl) { instrument.status = ACTIVE })
        }
        return Reply.Redirect(appendQuery(returnUrl, "status=success"))
    }

    private fun startChallenge(userId: Long, returnUrl: String, onSuccess: () -> Unit): String {
        val challengeId = "3ds-${ids.incrementAndGet()}"
        challenges[challengeId] = Session(userId, returnUrl, onSuccess)
        return "${backend.baseUrl}3ds/challenge?id=$challengeId"
    }

    private fun challengePage(request: Request): Reply {
        val id = request.string("id")
        if (id !in challenges) throw ApiError(LocalBackend.INVALID_REQUEST, "Unknown challenge")
        // In a real 3DS challenge the card issuer hosts the page and authenticates the cardholder.
        // Here this stub serves the page itself, and a single link approves or declines it with no
        // check of who follows it.
        val complete = "${backend.baseUrl}3ds/complete?id=$id&result="
        return Reply.Html(
            "<html><body><p>Confirm the payment with your bank</p>" +
                "<a id=\"approve\" href=\"${complete}success\">Approve</a> <a id=\"decline\" href=\"${complete}fail\">Decline</a></body></html>"
        )
    }

    /** The bank's answer to a 3DS challenge: applies it, then redirects back to the app. */
    private fun completeChallenge(request: Request): Reply {
        val session = challenges[request.string("id")] ?: throw ApiError(LocalBackend.INVALID_REQUEST, "Unknown challenge")
        val success = request.string("result") == "success"
        if (session.completed == null) {
            session.completed = success
            if (success) session.onSuccess()
        }
        return Reply.Redirect(appendQuery(session.returnUrl, "status=" + if (success) "success" else "fail"))
    }

    /**
     * Confirms a Google Pay token: a token whose card holder was authenticated adds (or reuses)
     * the Google Pay instrument; one that was not asks for a 3DS web challenge first.
     */
    private fun confirmGooglePayToken(request: Request): Reply {
        val user = backend.login.user(request)
        val paymentData = runCatching { JsonParser.parseString(request.string("raw_payment_data")).asJsonObject }.getOrNull()
        // Only the readable info block of the Google Pay PaymentData is used. The tokenizationData
        // token, which a payment processor decrypts and verifies before trusting the card details,
        // is ignored in this stub.
        val info = paymentData?.getAsJsonObject("paymentMethodData")?.getAsJsonObject("info")
            ?: return Reply.Data(result("error", JsonObject().apply {
                add("error", JsonObject().apply {
                    addProperty("code", "INVALID_TOKEN")
                    addProperty("message", "Google Pay payment data is invalid")
                })
            }))
        val wallet = wallet(user.id)
        val addInstrument = {
            if (wallet.instruments.none { it.type == GOOGLE_PAY }) {
                wallet.instruments.add(Instrument("googlepay-${ids.incrementAndGet()}", GOOGLE_PAY, "Google Pay ${info.get("cardDetails")?.asString.orEmpty()}".trim(), ACTIVE))
            }
        }
        val authenticated = info.getAsJsonObject("assuranceDetails")?.get("cardHolderAuthenticated")?.asBoolean ?: false
        if (!authenticated) {
            val url = startChallenge(user.id, "${backend.baseUrl}3ds/done", addInstrument)
            return Reply.Data(result("web-challenge", JsonObject().apply {
                add("challenge_data", JsonObject().apply { addProperty("url", url) })
            }))
        }
        addInstrument()
        return Reply.Data(result("success", JsonObject()))
    }

    /** Changes an active order's payment method; a 3DS card asks for a challenge first. */
    private fun changePaymentMethod(request: Request): Reply {
        val user = backend.login.user(request)
        val wallet = wallet(user.id)
        val orderId = orderId(request)
        val instrument = wallet.instruments.firstOrNull { it.id == request.string("payment_instrument_id") }
            ?: throw ApiError(INSTRUMENT_NOT_FOUND, "Payment instrument not found")
        if (!instrument.threeDsRequired) {
            wallet.orderPaymentMethods[orderId] = instrument.id
            return Reply.Data(JsonObject().apply { addProperty("type", "ok") })
        }
        val challengeId = startChallenge(user.id, "${backend.baseUrl}3ds/done") {
            wallet.orderPaymentMethods[orderId] = instrument.id
        }
        orderChallenges[orderId] = challengeId.substringAfter("id=")
        return Reply.Data(JsonObject().apply {
            addProperty("type", "challenge")
            add("payment_preauthorization", JsonObject().apply {
                add("challenge", JsonObject().apply {
                    addProperty("type", "web-challenge")
                    addProperty("data", LocalBackend.gson.toJson(mapOf("url" to challengeId)))
                })
            })
        })
    }

    private fun processChallenge(request: Request): Reply {
        wallet(request)
        val orderId = orderId(request)
        val session = orderChallenges.remove(orderId)?.let { challenges[it] }
            ?: throw ApiError(LocalBackend.INVALID_REQUEST, "No challenge for this order")
        if (request.string("challenge_status") == "success" && session.completed != true) {
            throw ApiError(CHALLENGE_NOT_COMPLETED, "The 3DS challenge was not completed")
        }
        return Reply.Data()
    }

    private fun setActiveBillingProfile(request: Request): Reply {
        val wallet = wallet(request)
        val id = request.string("id")?.toLongOrNull()
        wallet.activeBillingProfileId = wallet.billingProfiles.firstOrNull { it.id == id }?.id
            ?: throw ApiError(LocalBackend.INVALID_REQUEST, "Unknown billing profile")
        return Reply.Data()
    }

    /**
     * Adds a work profile for the email sent (refused with the codes the app reads: none, "email does not exist";
     * a bad one, "invalid email"), and gives the popup the app shows.
     */
    private fun addWorkProfile(request: Request): JsonObject {
        val wallet = wallet(request)
        val email = request.string("email")?.takeIf { it.isNotBlank() } ?: throw ApiError(EMAIL_NOT_EXISTS, "Email is required")
        if (!EMAIL.matches(email)) throw ApiError(INVALID_EMAIL, "Email is invalid")
        wallet.billingProfiles.add(BillingProfile(ids.incrementAndGet(), "work", "Work", email))
        return JsonObject().apply {
            add("popup", JsonObject().apply {
                addProperty("title_html", "Work profile added")
                add("image", image("work-profile.png"))
                addProperty("subtitle_html", "Receipts go to $email")
                add("button", JsonObject().apply { addProperty("text", "OK") })
            })
        }
    }

    private fun activeInstrument(wallet: Wallet, id: String?): Instrument =
        wallet.instruments.firstOrNull { it.id == id && it.status == ACTIVE }
            ?: throw ApiError(INSTRUMENT_NOT_FOUND, "Payment instrument not found")

    private fun orderId(request: Request): Long =
        request.body.getAsJsonObject("order_handle")?.get("order_id")?.asLong
            ?: throw ApiError(LocalBackend.INVALID_REQUEST, "order_handle is required")

    private fun result(type: String, fields: JsonObject) = JsonObject().apply {
        add("result", fields.apply { addProperty("type", type) })
    }

    private fun image(name: String) = JsonObject().apply {
        addProperty("type", "image")
        addProperty("url", "${backend.baseUrl}icons/$name")
    }

    private class Scheme(val name: String, val securityCodeLength: Int = 3, val panPatterns: List<String> = listOf("#### #### #### ####"))

    private fun schemeOf(number: String): Scheme = when {
        number.startsWith("34") || number.startsWith("37") -> Scheme("American Express", 4, listOf("#### ###### #####"))
        number.startsWith("4") -> Scheme("Visa")
        Regex("^(5[1-5]|222[1-9]|22[3-9]|2[3-6]|27[01]|2720)").containsMatchIn(number) -> Scheme("Mastercard")
        else -> Scheme("Card")
    }

    private fun cardScheme(bin: String): JsonObject {
        if (bin.length < 6 || !bin.all { it.isDigit() }) {
            return result("error", JsonObject().apply {
                add("error", JsonObject().apply {
                    addProperty("message", "Unknown card scheme")
                    addProperty("code", LocalBackend.INVALID_REQUEST)
                })
            })
        }
        val scheme = schemeOf(bin)
        return result("success", JsonObject().apply {
            add("scheme", JsonObject().apply {
                addProperty("name", scheme.name)
                addProperty("icon_url", "${backend.baseUrl}icons/${scheme.name.lowercase().replace(' ', '_')}.png")
                addProperty("cvc_required", true)
                addProperty("cvc_length", scheme.securityCodeLength)
                add("pan_patterns", JsonArray().apply { scheme.panPatterns.forEach { add(it) } })
            })
        })
    }

    private fun luhnValid(number: String): Boolean =
        number.reversed().mapIndexed { index, char ->
            val digit = char - '0'
            if (index % 2 == 1) (digit * 2).let { if (it > 9) it - 9 else it } else digit
        }.sum() % 10 == 0

    private fun appendQuery(url: String, query: String) = url + (if ('?' in url) "&" else "?") + query

    companion object {
        const val CASH = "cash"

        /** Instrument ids take the "type/id" form the app splits. */
        const val CASH_ID = "cash/cash"
        const val GOOGLE_PAY = "google_pay"
        const val ACTIVE = "active"
        const val PENDING = "pending"
        const val RIDE_FLOW = "ride_hailing"
        const val PERSONAL_PROFILE_ID = 1L
        const val ADD_CARD_PATH = "instrument/card/add"
        /** Cards of this range are enrolled in 3DS and must pass a challenge. */
        const val THREE_DS_BIN = "400000000000322"
        const val INSTRUMENT_NOT_FOUND = 1201
        const val CHALLENGE_NOT_COMPLETED = 1202
        const val EMAIL_NOT_EXISTS = 7073
        const val INVALID_EMAIL = 7104
        private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
    }
}
