/*
 * Repository for the payment instrument endpoints. Adding an instrument posts the user's
 * coordinates and a close-browser return URL to a caller-supplied initiation URL, then maps the
 * response into AddPaymentInstrumentData. Deleting posts the instrument id with an optional force
 * flag. Both API clients are created lazily through BoltApiCreator, and both requests subscribe on
 * the io scheduler, so callers must pick their own observe thread.
 */
package eu.mirivo.client.payments

import eu.mirivo.android.deeplink.core.key.DeeplinkConst
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanable
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.payments.data.network.PaymentsCoreInstrumentsApi
import eu.mirivo.client.payments.data.network.PaymentsCoreInstrumentsCustomPathApi
import eu.mirivo.client.payments.data.network.model.v2.request.AddPaymentInstrumentRequest
import eu.mirivo.client.payments.data.network.model.v2.request.DeletePaymentInstrumentRequest
import eu.mirivo.client.payments.domain.model.v2.AddPaymentInstrumentData
import eu.mirivo.client.payments.mapper.AddPaymentInstrumentResponseMapper
import eu.mirivo.client.tools.rx.RxSchedulers

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class PaymentInstrumentRepository @Inject constructor(
    apiCreator: BoltApiCreator,
    private val rxSchedulers: RxSchedulers,
    private val addPaymentInstrumentResponseMapper: AddPaymentInstrumentResponseMapper,
) : NoOpLogoutCleanable() {
    companion object {
        const val ADD_PAYPAL = "add_paypal"
    }

    /**
     * Created on first access and reused afterwards, so constructing the repository builds no API
     * client.
     */
    private val paymentsBalanceApi: PaymentsCoreInstrumentsApi by lazy {
        apiCreator.createApiForService(PaymentsCoreInstrumentsApi::class.java)
    }

    private val paymentsBalanceCustomPathApi: PaymentsCoreInstrumentsCustomPathApi by lazy {
        apiCreator.createApiForService(PaymentsCoreInstrumentsCustomPathApi::class.java)
    }

    /**
     * Computed once per instance: the close-browser deeplink action with "?event=add_paypal"
     * appended, sent so the flow can return to the app.
     */
    private val closeBrowserUrl = DeeplinkConst.parseActionString(DeeplinkConst.CLOSE_BROWSER) + "?event=$ADD_PAYPAL"

    /**
     * The initiationUrl is the target the custom-path API posts to. The mapper runs on whatever
     * thread emits the response, because no observeOn is applied.
     */
    fun addPaymentInstrument(location: LatLngModel, initiationUrl: String): Single<AddPaymentInstrumentData> {
        return paymentsBalanceCustomPathApi.addPaymentInstrument(
            initiationUrl,
            buildAddPaymentRequest(location),
        )
            .subscribeOn(rxSchedulers.io)
            .map(addPaymentInstrumentResponseMapper::map)
    }

    private fun buildAddPaymentRequest(location: LatLngModel) =
        AddPaymentInstrumentRequest(location.lat, location.lng, closeBrowserUrl)

    fun deletePaymentInstrument(id: String, forceDelete: Boolean): Completable {
        return paymentsBalanceApi.deletePaymentInstrument(buildDeletePaymentRequest(id, forceDelete))
            .subscribeOn(rxSchedulers.io)
    }

    /**
     * A false forceDelete is sent as null rather than false. For example, ("abc", false) gives
     * DeletePaymentInstrumentRequest("abc", null), while ("abc", true) gives ("abc", true).
     */
    private fun buildDeletePaymentRequest(
        id: String,
        forceDelete: Boolean
    ) = if (forceDelete) DeletePaymentInstrumentRequest(id, true) else DeletePaymentInstrumentRequest(id, null)
}
