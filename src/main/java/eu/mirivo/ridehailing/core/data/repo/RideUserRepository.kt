/*
 * Saves a user's identity document on the server and turns the reply into a domain result. The
 * request wraps the type and number in an IdentityDocument, the API's Single is mapped through
 * SaveUserDetailsResultMapper, and subscription is moved to the io scheduler.
 */
package eu.mirivo.ridehailing.core.data.repo

import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanable
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.ridehailing.core.data.api.RideUserApi
import eu.mirivo.ridehailing.core.data.network.mapper.SaveUserDetailsResultMapper
import eu.mirivo.ridehailing.core.data.network.model.idvalidation.SaveUserDetailsRequest
import eu.mirivo.ridehailing.core.domain.model.validation.SaveUserDetailsResult
import io.reactivex.Single
import javax.inject.Inject

class RideUserRepository @Inject constructor(
    private val saveUserDetailsMapper: SaveUserDetailsResultMapper,
    private val rxSchedulers: RxSchedulers,
    boltApiCreator: BoltApiCreator,
) : NoOpLogoutCleanable() {

    private val rideUserApi: RideUserApi by lazy {
        boltApiCreator.createApiForService(RideUserApi::class.java)
    }

    /**
     * Nothing runs until the Single is subscribed; subscribeOn(io) keeps the network call off the
     * caller's thread, and a network or mapper exception reaches the subscriber as onError.
     */
    fun saveUserDetails(type: String, number: String): Single<SaveUserDetailsResult> =
        rideUserApi.saveUserDetails(SaveUserDetailsRequest(SaveUserDetailsRequest.IdentityDocument(type, number)))
            .map { saveUserDetailsMapper.map(it) }
            .subscribeOn(rxSchedulers.io)
}
