/*
 * Drives a Google Pay checkout keyed by activity request code. requestPayment stores the caller's
 * data and opens the Google Pay sheet through AutoResolveHelper, and onActivityResult turns the
 * returned intent into events on that code's flow. On success, Gson pulls the tokenization token
 * out of the result, and the token is Base64-encoded and sent with the stored data to the confirm
 * use case in the caller's coroutine scope; its answer becomes a Success, WebChallenge or Error
 * event. The flow map and the config map share one key, with a null code standing for RC_GPAY. A
 * result for a code nobody has observed yet is dropped, and detach clears both entries.
 */
package eu.mirivo.client.payments.domain.delegate

import android.app.Activity
import android.content.Intent
import com.google.android.gms.common.util.Base64Utils
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.gson.Gson
import eu.mirivo.client.analytics.interactor.SendErrorAnalyticsArgs
import eu.mirivo.client.analytics.interactor.SendErrorAnalyticsUseCase
import eu.mirivo.client.core.domain.model.errors.GooglePayChallengeException
import eu.mirivo.client.helper.event.Event
import eu.mirivo.client.network.exceptions.TaxifyException
import eu.mirivo.client.payments.domain.model.ConfirmGooglePayTokenResult
import eu.mirivo.client.payments.domain.model.GPayInformation
import eu.mirivo.client.payments.interactors.ConfirmGooglePayTokenUseCase
import eu.mirivo.client.payments.interactors.GetGooglePayTokenUseCase
import eu.mirivo.client.payments.mapper.PaymentErrorMapper
import eu.mirivo.client.threeds.data.network.model.response.ThreeDSRedirectShopperResponse
import eu.mirivo.client.threeds.error.RedirectShopperRequiredException
import eu.mirivo.coroutines.flows.BehaviorFlow
import eu.mirivo.coroutines.flows.SafeEmissionFlow
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.json.JSONException

/**
 * Holds per-request-code state in plain HashMaps that are read and written from the activity
 * callbacks and the calling code.
 */
class GooglePayDelegateImpl @Inject constructor(
    private val getGooglePayTokenUseCase: GetGooglePayTokenUseCase,
    private val gson: Gson,
    private val confirmGooglePayTokenUseCase: ConfirmGooglePayTokenUseCase,
    private val paymentErrorMapper: PaymentErrorMapper,
    private val sendErrorAnalyticsUseCase: SendErrorAnalyticsUseCase,
) : GooglePayDelegate {

    private companion object {
        /**
         * Request code used whenever a caller passes null, both to launch the sheet and as the map
         * key.
         */
        const val RC_GPAY = 10023

        /**
         * Mutable settings for one request code. data is the payload sent with the token on
         * confirmation, and isLoadingRequired decides whether a Loading event comes before the
         * confirm call. Both keep their defaults until an observe or request call writes them.
         */
        data class Config(var data: String = "", var isLoadingRequired: Boolean = false)
    }

    /**
     * Event flows keyed by request code. getFlow creates them lazily, while onActivityResult only
     * reads them.
     */
    private val googlePayFlow =
        HashMap<Int, SafeEmissionFlow<Event<GooglePayDelegate.GooglePayEvent>>>()
    private val requestConfig = HashMap<Int, Config>()

    override fun observeGooglePayEvents(
        isLoadingRequired: Boolean,
        requestCode: Int?,
    ): Flow<Event<GooglePayDelegate.GooglePayEvent>> {
        // Writing through getConfig creates the entry if it is absent, so the flag is kept until
        // detach even if requestPayment runs later.
        getConfig(requestCode).isLoadingRequired = isLoadingRequired
        return getFlow(requestCode)
    }

    override fun requestPayment(
        request: String?,
        data: String?,
        activity: Activity,
        requestCode: Int?,
    ): Boolean {
        // Both values are required: request feeds the token task, and data is stored for the later
        // confirm call.
        if (request != null && data != null) {
            getConfig(requestCode).data = data
            // resolveTask opens the Google Pay UI and delivers its outcome to the activity's
            // onActivityResult under this code, so a null code arrives there as 10023.
            AutoResolveHelper.resolveTask(
                getGooglePayTokenUseCase.execute(request),
                activity,
                requestCode ?: RC_GPAY,
            )
            // true means the sheet was launched; false means nothing was started and only an
            // analytics error was sent.
            return true
        } else {
            trackGooglePayError(
                GooglePayChallengeException(request, data),
                "GooglePay Request Data Is Missing",
            )
        }

        return false
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        lifecycleScope: CoroutineScope,
    ) {
        // Results for codes with no observed flow, including unrelated activity results, stop
        // here. requestCode is already non-null, so no RC_GPAY fallback applies.
        val googlePayFlow = googlePayFlow[requestCode] ?: return
        when (resultCode) {
            Activity.RESULT_OK -> handleResultOk(data, lifecycleScope, getConfig(requestCode), googlePayFlow)

            AutoResolveHelper.RESULT_ERROR -> {
                // The status carries the Play services error code and message, which are wrapped
                // in a TaxifyException for both analytics and subscribers.
                val status = AutoResolveHelper.getStatusFromIntent(data)
                if (status != null) {
                    val exception =
                        TaxifyException(statusCode = status.statusCode, externalMessage = status.statusMessage)
                    trackGooglePayError(exception)
                    googlePayFlow.publish(Event(GooglePayDelegate.GooglePayEvent.Error(exception)))
                }
            }

            Activity.RESULT_CANCELED -> {
                // A cancellation is still logged to analytics as an error, but subscribers get
                // Cancel rather than Error.
                trackGooglePayError(TaxifyException(message = "User canceled GooglePay Flow"), "GooglePay Cancelled")
                googlePayFlow.publish(Event(GooglePayDelegate.GooglePayEvent.Cancel))
            }

            else -> {
                // Any other result code is reported as an error that carries the raw value.
                val exception = TaxifyException(message = "Unknown GooglePay result code: $resultCode")
                trackGooglePayError(exception)
                googlePayFlow.publish(Event(GooglePayDelegate.GooglePayEvent.Error(exception)))
            }
        }
    }

    override fun detach(requestCode: Int?) {
        // Both maps use the same RC_GPAY fallback as getConfig and getFlow, so a null code clears
        // the default entries.
        googlePayFlow.remove(requestCode ?: RC_GPAY)
        requestConfig.remove(requestCode ?: RC_GPAY)
    }

    private fun handleResultOk(
        data: Intent?,
        lifecycleScope: CoroutineScope,
        config: Config,
        googlePayFlow: SafeEmissionFlow<Event<GooglePayDelegate.GooglePayEvent>>,
    ) {
        // A RESULT_OK intent may still lack payment data; each missing piece becomes its own Error
        // event and analytics report.
        if (data != null) {
            val paymentData = PaymentData.getFromIntent(data)
            if (paymentData != null) {
                handlePaymentSuccess(paymentData, lifecycleScope, config, googlePayFlow)
            } else {
                val exception = Exception("PaymentData is null")
                trackGooglePayError(exception)
                googlePayFlow.publish(Event(GooglePayDelegate.GooglePayEvent.Error(exception)))
            }
        } else {
            val exception = Exception("Intent is null")
            trackGooglePayError(exception)
            googlePayFlow.publish(Event(GooglePayDelegate.GooglePayEvent.Error(exception)))
        }
    }

    private fun handlePaymentSuccess(
        paymentData: PaymentData,
        scope: CoroutineScope,
        config: Config,
        googlePayFlow: SafeEmissionFlow<Event<GooglePayDelegate.GooglePayEvent>>,
    ) {
        try {
            // Gson maps the PaymentData JSON onto GPayInformation, and only the
            // paymentMethodData.tokenizationData.token string is passed on.
            confirmGooglePayToken(
                gson.fromJson(paymentData.toJson(), GPayInformation::class.java).paymentMethodData.tokenizationData.token,
                scope,
                config,
                googlePayFlow,
            )
        } catch (jsonException: JSONException) {
            trackGooglePayError(jsonException)
            googlePayFlow.publish(Event(GooglePayDelegate.GooglePayEvent.Error(jsonException)))
        }
    }

    private fun confirmGooglePayToken(
        token: String,
        scope: CoroutineScope,
        config: Config,
        googlePayFlow: SafeEmissionFlow<Event<GooglePayDelegate.GooglePayEvent>>,
    ) {
        // The token's UTF-8 bytes are Base64-encoded, and the result is paired with the data
        // stored earlier by requestPayment.
        val confirmTokenArgs =
            ConfirmGooglePayTokenUseCase.TokenArgs(config.data, getEncodedToken(token))

        // Loading is published synchronously, before the coroutine starts, so it comes before any
        // outcome event.
        if (config.isLoadingRequired) {
            googlePayFlow.publish(Event(GooglePayDelegate.GooglePayEvent.Loading))
        }

        // Runs in the caller's lifecycle scope, so the confirm request is abandoned if that scope
        // is cancelled.
        scope.launch {
            // Timeouts are reported as failures, other cancellations are propagated
            val result = try {
                Result.success(confirmGooglePayTokenUseCase.execute(confirmTokenArgs))
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            result
                .onSuccess { handleConfirmTokenResponse(it, googlePayFlow) }
                .onFailure {
                    // paymentErrorMapper converts the failure into the exception that subscribers
                    // receive.
                    googlePayFlow.publish(
                        Event(
                            GooglePayDelegate.GooglePayEvent.Error(
                                paymentErrorMapper.map(
                                    it,
                                ),
                            ),
                        ),
                    )
                }
        }
    }

    private fun handleConfirmTokenResponse(
        tokenResult: ConfirmGooglePayTokenResult,
        googlePayFlow: SafeEmissionFlow<Event<GooglePayDelegate.GooglePayEvent>>,
    ) {
        // Each backend outcome maps to exactly one event: a URL challenge, a message-only error,
        // or success.
        when (tokenResult) {
            is ConfirmGooglePayTokenResult.WebChallenge -> {
                // The challenge URL is wrapped in a RedirectShopperRequiredException built from a
                // ThreeDSRedirectShopperResponse, the form the WebChallenge event carries.
                googlePayFlow.publish(
                    Event(
                        GooglePayDelegate.GooglePayEvent.WebChallenge(
                            RedirectShopperRequiredException(
                                ThreeDSRedirectShopperResponse(
                                    tokenResult.url,
                                ),
                            ),
                        ),
                    ),
                )
            }

            is ConfirmGooglePayTokenResult.Error -> {
                googlePayFlow.publish(
                    Event(
                        GooglePayDelegate.GooglePayEvent.Error(
                            (
                                Exception(
                                    tokenResult.message,
                                )
                            ),
                        ),
                    ),
                )
            }

            ConfirmGooglePayTokenResult.Success -> {
                googlePayFlow.publish(Event(GooglePayDelegate.GooglePayEvent.Success))
            }
        }
    }

    /**
     * Every analytics report is sent as a Payment error; without a message the generic text is
     * used.
     */
    private fun trackGooglePayError(exception: Exception, message: String? = null) {
        sendErrorAnalyticsUseCase.execute(
            SendErrorAnalyticsArgs.Payment(
                error = exception,
                description = message ?: "Error With GooglePay Flow",
            ),
        )
    }

    private fun getEncodedToken(token: String): String = Base64Utils.encode(token.toByteArray())

    /**
     * Creates and stores a default Config if none exists, so later field writes persist across
     * calls; a null code maps to RC_GPAY.
     */
    private fun getConfig(requestCode: Int?): Config {
        val requestCodeNotNull = requestCode ?: RC_GPAY
        return requestConfig[requestCodeNotNull] ?: Config().apply {
            requestConfig[requestCodeNotNull] = this
        }
    }

    /**
     * Creates the flow lazily, so subscribing before requestPayment and after it yields the same
     * instance until detach.
     */
    private fun getFlow(requestCode: Int?): SafeEmissionFlow<Event<GooglePayDelegate.GooglePayEvent>> {
        val requestCodeNotNull = requestCode ?: RC_GPAY
        return googlePayFlow[requestCodeNotNull] ?: BehaviorFlow<Event<GooglePayDelegate.GooglePayEvent>>().apply {
            googlePayFlow[requestCodeNotNull] = this
        }
    }
}
