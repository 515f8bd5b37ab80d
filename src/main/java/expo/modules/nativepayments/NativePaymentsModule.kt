/*
 * Bridges Google Pay into an Expo module: it registers a Google Pay button view and exposes
 * availability checks and a payment sheet to JavaScript. The payments client is built lazily, with
 * its environment picked from the app manifest's stage value. presentChallenge stores its promise
 * in challengePromise and starts the sheet. The result returns through OnActivityResult, matched
 * by LOAD_PAYMENT_DATA_REQUEST_CODE. That handler settles the stored promise with a Base64 token
 * or an error and then clears it.
 */
package expo.modules.nativepayments

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.util.Base64
import com.alvaria.GooglePayUtils
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.AutoResolveHelper.RESULT_ERROR
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.kotlin.views.decorators.UseCSSProps
import org.json.JSONArray
import org.json.JSONObject

class NativePaymentsModule : Module() {

  /**
   * Holds the promise of the latest presentChallenge call until OnActivityResult settles it; a
   * second call before then rejects and replaces the earlier promise.
   */
  private var challengePromise: Promise? = null

  /**
   * Built on first use, so the manifest is read only once and the environment stays fixed for the
   * module's lifetime; needs a non-null reactContext at that point.
   */
  private val paymentClient: PaymentsClient by lazy {
    val options = Wallet.WalletOptions.Builder()
      .setEnvironment(getPaymentEnvironment())
      .build()

    Wallet.getPaymentsClient(appContext.reactContext!!, options)
  }

  // Reads extra.clientEnv.android.REACT_APP_STAGE from the app manifest
  private fun getReactAppStage(): String? {
    // Throws when the manifest constant is absent or not a String.
    val manifest =
      appContext.constants?.constants?.get("manifest") as? String ?: throw IllegalStateException("NativePayments: Failed to read the manifest")
    return JSONObject(manifest).optJSONObject("extra")?.optJSONObject("clientEnv")
        ?.optJSONObject("android")?.optString("REACT_APP_STAGE")
  }

  private fun getPaymentEnvironment(): Int {
    val stage = getReactAppStage()
    // A stage of "prelive" selects the test environment; any other value, including null or the
    // empty string optString gives for a missing key, selects production.
    return if (stage == "prelive") WalletConstants.ENVIRONMENT_TEST else WalletConstants.ENVIRONMENT_PRODUCTION
  }

  override fun definition() = ModuleDefinition {
    Name("NativePayments")

    View(GooglePayButtonView::class) {
      UseCSSProps()
      Events("onButtonClick")
    }

    AsyncFunction("isGooglePayAvailable") { promise: Promise ->
      paymentClient.isReadyToPay(IsReadyToPayRequest.fromJson(isReadyToPayRequest().toString()))
        .addOnCompleteListener { task ->
          try {
            // Throws ApiException when the readiness check failed; otherwise yields the Boolean
            // that the promise resolves with.
            val result = task.getResult(ApiException::class.java)
            promise.resolve(result)
          } catch (exception: ApiException) {
            promise.reject(CodedException("GOOGLE_PAY is not available on this device."))
          }
        }
    }

    AsyncFunction("presentChallenge") { request: String, promise: Promise ->
      val paymentDataRequest = PaymentDataRequest.fromJson(request)
      // Thrown before challengePromise is assigned, so a missing activity rejects this call
      // without touching a pending one.
      val activity = appContext.activityProvider?.currentActivity ?: throw CodedException("Activity doesn't exist")

      challengePromise?.reject(CodedException("Challenge replaced by a newer request"))
      challengePromise = promise
      // Shows the payment sheet and routes its outcome to OnActivityResult under this request
      // code.
      AutoResolveHelper.resolveTask(
        paymentClient.loadPaymentData(paymentDataRequest),
        activity,
        LOAD_PAYMENT_DATA_REQUEST_CODE
      )
    }

    OnActivityResult { _, (requestCode, resultCode, data) ->
      if (requestCode != LOAD_PAYMENT_DATA_REQUEST_CODE) return@OnActivityResult
      when (resultCode) {
        RESULT_OK -> {
          if (data == null) {
            challengePromise?.reject(CodedException("No intent data"))
            challengePromise = null
            return@OnActivityResult
          }
          val paymentData = PaymentData.getFromIntent(data)
          if (paymentData == null) {
            challengePromise?.reject(CodedException("No payment data"))
            challengePromise = null
            return@OnActivityResult
          }
          try {
            // The token string's bytes are Base64-encoded on one line, e.g. "abc" becomes "YWJj".
            val token = JSONObject(paymentData.toJson())
              .getJSONObject("paymentMethodData")
              .getJSONObject("tokenizationData")
              .getString("token")
              .toByteArray().let {
                Base64.encodeToString(it, Base64.NO_WRAP)
              }

            challengePromise?.resolve(token)
          } catch (e: Exception) {
            challengePromise?.reject(CodedException("Exception during result parsing"))
          }
          // Cleared after success and after a parsing failure alike, so one promise is settled at
          // most once.
          challengePromise = null
        }
        RESULT_CANCELED -> {
          challengePromise?.reject(CodedException("Challenge cancelled"))
          challengePromise = null
        }
        RESULT_ERROR -> {
          val status = AutoResolveHelper.getStatusFromIntent(data)
          // The promise is rejected and cleared only when a status can be read from the intent.
          if (status != null) {
            challengePromise?.reject(CodedException("Challenge failed"))
            challengePromise = null
          }
        }
      }
    }
  }

  /**
   * Combines the shared base request with the card payment method for the readiness check; any
   * exception while building it gives null.
   */
  private fun isReadyToPayRequest(): JSONObject? {
    return try {
      GooglePayUtils.baseRequest.put(
        "allowedPaymentMethods",
        JSONArray()
          .put(GooglePayUtils.baseCardPaymentMethod())
      )
    } catch (e: Exception) {
      null
    }
  }
}

/**
 * Links the resolveTask call to its OnActivityResult callback; results with other codes are
 * ignored.
 */
private const val LOAD_PAYMENT_DATA_REQUEST_CODE = 991
