/*
 * Submits the user's consent on the io scheduler; onErrorComplete turns any error into normal
 * completion, so subscribers never see a failure.
 */
package eu.mirivo.ridehailing.core.data.repo

import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.ridehailing.core.data.api.ConsentApi
import io.reactivex.Completable
import javax.inject.Inject

class UserConsentRepository @Inject constructor(
    private val consentApi: ConsentApi,
    private val rxSchedulers: RxSchedulers,
) {

    fun submitUserConsent(): Completable = consentApi.submitUserConsent()
        .subscribeOn(rxSchedulers.io)
        .onErrorComplete()
}
