/*
 * Holds the Google Pay request JSON pieces: a base request with API version 2.0, and a card method
 * allowing two auth methods and three card networks, with a full billing address required.
 */
package com.alvaria

import org.json.JSONArray
import org.json.JSONObject

object GooglePayUtils {

    /**
     * This is one shared object, so keys that callers put into it stay there for every later
     * reader.
     */
    val baseRequest = JSONObject().apply {
        put("apiVersion", 2)
        put("apiVersionMinor", 0)
    }

    private val allowedCardAuthMethods = JSONArray(listOf(
        "CRYPTOGRAM_3DS",
        "PAN_ONLY"))

    private val allowedCardNetworks = JSONArray(listOf(
        "AMEX",
        "MASTERCARD",
        "VISA"))

    /**
     * A new object is made per call, but the two JSONArrays inside it are shared between calls.
     */
    fun baseCardPaymentMethod() = JSONObject().apply {
        put("type", "CARD")
        put("parameters", getBaseParameters())
    }

    private fun getBaseParameters() = JSONObject().apply {
        put("allowedAuthMethods", allowedCardAuthMethods)
        put("allowedCardNetworks", allowedCardNetworks)
        put("billingAddressRequired", true)
        put("billingAddressParameters", JSONObject().apply {
            put("format", "FULL")
        })
    }

}
