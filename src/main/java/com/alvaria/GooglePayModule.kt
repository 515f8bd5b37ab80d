/*
 * Bridges Google Pay to JavaScript in the production wallet environment. One call checks whether
 * the device can pay with the cards GooglePayUtils allows; the other opens the payment sheet for a
 * request JSON supplied by JavaScript. The sheet's outcome arrives through onActivityResult on a
 * listener registered in init and tagged with LOAD_PAYMENT_DATA_REQUEST_CODE. challengePromise
 * carries the waiting promise from presentChallenge to that listener, which settles it and clears
 * it to null. A new PaymentsClient is built for every call.
 */
package com.alvaria

import android.app.Activity
import android.content.Intent
import com.facebook.react.bridge.BaseActivityEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.util.Base64Utils
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class GooglePayModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    override fun getName() = "GooglePay"

    @ReactMethod
    fun isGooglePayAvailable(promise: Promise) {
        // The readiness JSON from isReadyToPayRequest is turned into a string and parsed back by
        // the Wallet library into its request type.
        val request = IsReadyToPayRequest.fromJson(isReadyToPayRequest().toString())

        val paymentClient = getPaymentClient()
        val task = paymentClient.isReadyToPay(request)

        task.addOnCompleteListener { completedTask ->
            try {
                // getResult returns the boolean readiness answer, or throws ApiException when the
                // task failed, and that failure is reported as "not available".
                promise.resolve(completedTask.getResult(ApiException::class.java))
            } catch (exception: ApiException) {
                promise.reject("GOOGLE_PAY", "GOOGLE_PAY is not available on this device.")
            }
        }
    }

    @ReactMethod
    fun presentChallenge(request: String, promise: Promise) {
        val paymentDataRequest = PaymentDataRequest.fromJson(request)
        val activity = currentActivity
        if (activity != null) {
            // Only one challenge is kept; a second call before the result rejects and replaces
            // the earlier promise.
            challengePromise?.reject("GOOGLE_PAY", "Challenge replaced by a newer request")
            challengePromise = promise
            val paymentClient = getPaymentClient()
            // resolveTask shows the sheet on the current activity; its result comes back to
            // activityResultListener, not to this method.
            AutoResolveHelper.resolveTask(
                paymentClient.loadPaymentData(paymentDataRequest),
                activity,
                LOAD_PAYMENT_DATA_REQUEST_CODE
            )
        } else {
            promise.reject("GOOGLE_PAY", "Activity doesn't exist")
        }
    }

    private var challengePromise: Promise? = null
    /**
     * Because this is fixed to production, every client made by getPaymentClient works against the
     * live wallet environment.
     */
    private val paymentEnvironment = WalletConstants.ENVIRONMENT_PRODUCTION

    /**
     * Results with other request codes are ignored. In the handled branches, challengePromise is
     * settled and then cleared to null, so a later result with no pending call finds nothing to
     * settle.
     */
    private val activityResultListener = object : BaseActivityEventListener() {
        override fun onActivityResult(
            activity: Activity,
            requestCode: Int,
            resultCode: Int,
            data: Intent?
        ) {
            if (requestCode == LOAD_PAYMENT_DATA_REQUEST_CODE) {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        data?.let { intent ->
                            PaymentData.getFromIntent(intent)?.let { paymentData ->
                                // Handle successful result
                                val dataString = paymentData.toJson()
                                try {
                                    // The token is read from
                                    // paymentMethodData.tokenizationData.token; if any of these
                                    // keys is missing, JSONException is thrown and the promise is
                                    // rejected.
                                    val json = JSONObject(dataString)
                                    val paymentMethodData = json.getJSONObject("paymentMethodData")
                                    val tokenizationData =  paymentMethodData.getJSONObject("tokenizationData")
                                    val token =  tokenizationData.getString("token")
                                    // The token string is sent to JavaScript as Base64 over its
                                    // UTF-8 bytes, not as raw JSON.
                                    val encodedData = token.toByteArray(Charsets.UTF_8).let { Base64Utils.encode(it) }
                                    challengePromise?.resolve(encodedData)
                                    challengePromise = null
                                } catch (e: JSONException) {
                                    challengePromise?.reject("GOOGLE_PAY", "Exception during result parsing")
                                    challengePromise = null
                                }
                            } ?: run {
                                challengePromise?.reject("GOOGLE_PAY", "No payment data")
                                challengePromise = null
                            }
                        } ?: run {
                            challengePromise?.reject("GOOGLE_PAY", "No intent data")
                            challengePromise = null
                        }
                    }

                    Activity.RESULT_CANCELED -> {
                        // Closing the sheet without paying rejects the promise instead of
                        // resolving it with an empty value.
                        challengePromise?.reject("GOOGLE_PAY", "Challenge cancelled")
                        challengePromise = null
                    }

                    AutoResolveHelper.RESULT_ERROR -> {
                        // The promise is rejected only when a status can be read from the intent,
                        // and the status itself is not passed to JavaScript.
                        AutoResolveHelper.getStatusFromIntent(data)?.let {
                            challengePromise?.reject("GOOGLE_PAY", "Challenge failed")
                            challengePromise = null
                        }
                    }
                }
            }
        }
    }

    init {
        // Without this registration, the sheet's result would never reach challengePromise.
        reactContext.addActivityEventListener(activityResultListener)
    }

    /**
     * A new client is built on every call from the application context, with paymentEnvironment as
     * its only option.
     */
    private fun getPaymentClient(): PaymentsClient {
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(paymentEnvironment)
            .build()

        return Wallet.getPaymentsClient(reactApplicationContext, walletOptions)
    }

    /**
     * Puts allowedPaymentMethods, holding a single card method, into the shared
     * GooglePayUtils.baseRequest object, replacing that key on each call; a JSONException gives
     * null.
     */
    private fun isReadyToPayRequest() = try {
        GooglePayUtils.baseRequest.apply {
            put(
                "allowedPaymentMethods", JSONArray()
                    .put(GooglePayUtils.baseCardPaymentMethod())
            )
        }
    } catch (e: JSONException) {
        null
    }

}
