/*
 * Checks whether Google Pay can be used on the device, starts a payment sheet from a
 * caller-supplied JSON request, and sends the resulting token to the backend for confirmation. The
 * wallet client and the network API are each created lazily on first use. The availability check
 * builds its own JSON request from fixed card parameters, while requestPayment takes its JSON
 * ready-made from the caller. Confirmation goes through confirmGooglePayToken and then the mapper,
 * which turns the network response into the domain result.
 */
package eu.mirivo.client.payments

import android.content.Context

import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants

import eu.mirivo.client.core.configuration.CoreConfig
import eu.mirivo.client.logoutcleanable.LogoutCleanableInterface
import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanableDelegate
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.payments.data.network.PaymentsBalanceApi
import eu.mirivo.client.payments.data.network.model.request.ConfirmGooglePayTokenRequest
import eu.mirivo.client.payments.data.network.model.response.ConfirmTokenResponse
import eu.mirivo.client.payments.domain.model.ConfirmGooglePayTokenResult
import eu.mirivo.client.payments.mapper.ConfirmGooglePayTokenResponseMapper

import javax.inject.Inject

import kotlinx.coroutines.tasks.await

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class GooglePayRepositoryImpl @Inject constructor(
    apiCreator: BoltApiCreator,
    private val context: Context,
    private val mapper: ConfirmGooglePayTokenResponseMapper,
    private val coreConfig: CoreConfig,
) : GooglePayRepository, LogoutCleanableInterface by NoOpLogoutCleanableDelegate {

    private val paymentsBalanceApi: PaymentsBalanceApi by lazy { apiCreator.createApiForService(PaymentsBalanceApi::class.java) }

    /**
     * Built once per repository, so the environment is fixed at first use and a later change to
     * coreConfig.isPreLive does not reach it.
     */
    private val paymentClient: PaymentsClient by lazy {
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(getPaymentEnvironment(coreConfig))
            .build()
        Wallet.getPaymentsClient(context, walletOptions)
    }

    override suspend fun isGooglePayAvailable(existingPaymentMethodRequired: Boolean): Boolean {
        // A JSON build failure yields false instead of throwing.
        val readyToPayRequest = isReadyToPayRequest(existingPaymentMethodRequired)
            ?: return false
        val request = IsReadyToPayRequest.fromJson(readyToPayRequest.toString())
        // Suspends until the Play services task completes; a failed task throws from await.
        return paymentClient.isReadyToPay(request).await()
    }

    /**
     * Returns the Play services task without awaiting it, leaving its completion to the caller.
     */
    override fun requestPayment(request: String): Task<PaymentData> =
        paymentClient.loadPaymentData(PaymentDataRequest.fromJson(request))

    override suspend fun confirmGooglePayPaymentToken(
        data: String,
        rawPaymentData: String
    ): ConfirmGooglePayTokenResult {
        val request = ConfirmGooglePayTokenRequest(data, rawPaymentData)
        val response = confirmGooglePayToken(request)
        return mapper.map(response)
    }

    /**
     * Returns the raw network response, before any mapping.
     */
    internal suspend fun confirmGooglePayToken(tokenRequest: ConfirmGooglePayTokenRequest): ConfirmTokenResponse =
        paymentsBalanceApi.confirmGooglePayPaymentToken(tokenRequest)

    /**
     * Builds an API version 2.0 request with a single card method, or returns null if any put
     * throws JSONException.
     */
    private fun isReadyToPayRequest(existingPaymentMethodRequired: Boolean): JSONObject? =
        try {
            JSONObject().apply {
                put("apiVersion", 2)
                put("apiVersionMinor", 0)
                put("allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod(existingPaymentMethodRequired)))
                put("existingPaymentMethodRequired", existingPaymentMethodRequired)
            }
        } catch (e: JSONException) {
            null
        }

    private fun baseCardPaymentMethod(existingPaymentMethodRequired: Boolean): JSONObject =
        JSONObject().apply {
            put("type", "CARD")
            put("parameters", getBaseParameters(existingPaymentMethodRequired))
        }

    /**
     * With existingPaymentMethodRequired true, allowedAuthMethods is ["CRYPTOGRAM_3DS"]; with
     * false it is ["CRYPTOGRAM_3DS", "PAN_ONLY"], so requiring an existing method narrows the
     * accepted auth methods.
     */
    private fun getBaseParameters(existingPaymentMethodRequired: Boolean): JSONObject = JSONObject().apply {
        val authMethods = mutableListOf<String>().apply {
            add("CRYPTOGRAM_3DS")
            if (!existingPaymentMethodRequired) {
                add("PAN_ONLY")
            }
        }
        put("allowedAuthMethods", JSONArray(authMethods))
        put("allowedCardNetworks", allowedCardNetworks)
        // Asks for a full billing address with every card.
        put("billingAddressRequired", true)
        put("billingAddressParameters", JSONObject().apply {
            put("format", "FULL")
        })
    }

    /**
     * The result goes to setEnvironment: 3 when pre-live, otherwise 1.
     */
    private fun getPaymentEnvironment(coreConfig: CoreConfig): Int =
        if (coreConfig.isPreLive) {
            WalletConstants.ENVIRONMENT_TEST
        } else {
            WalletConstants.ENVIRONMENT_PRODUCTION
        }

    private companion object {
        /**
         * One JSONArray is shared by all instances and put into every request built here.
         */
        val allowedCardNetworks = JSONArray(listOf("AMEX", "MASTERCARD", "VISA"))
    }
}
