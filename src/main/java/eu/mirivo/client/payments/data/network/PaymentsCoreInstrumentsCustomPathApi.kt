/*
 * Sends an add-instrument request to whatever path the caller supplies.
 */
package eu.mirivo.client.payments.data.network

import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.client.payments.data.network.model.v2.request.AddPaymentInstrumentRequest
import eu.mirivo.client.payments.data.network.model.v2.response.AddPaymentInstrumentResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Used for endpoints whose path is passed in at call time.
 */
@BoltApiService
interface PaymentsCoreInstrumentsCustomPathApi {

    @POST
    fun addPaymentInstrument(@Url path: String, @Body body: AddPaymentInstrumentRequest): Single<AddPaymentInstrumentResponse>
}
