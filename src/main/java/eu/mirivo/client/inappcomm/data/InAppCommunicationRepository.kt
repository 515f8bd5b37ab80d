/*
 * Fetches in-app messages from the network API and maps each one to an InAppModalEntity, dropping
 * any message the mapper turns into null. getPriorityMessage is a suspend call that asks for every
 * type except banners and keeps the first mapped message. getMessages returns a Single for types
 * the caller chooses. postMessageAction sends an action on a message, subscribed on the Rx IO
 * scheduler.
 */
package eu.mirivo.client.inappcomm.data

import eu.mirivo.client.inappcomm.data.network.InAppCommunicationApi
import eu.mirivo.client.inappcomm.data.network.mapper.InAppMessageNetworkMapper
import eu.mirivo.client.inappcomm.data.network.model.GetMessagesRequest
import eu.mirivo.client.inappcomm.data.network.model.InAppMessageNetworkTypes
import eu.mirivo.client.inappcomm.domain.model.InAppModalEntity
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.coroutines.dispatchers.DispatchersBundle

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

class InAppCommunicationRepository @Inject constructor(
    private val api: InAppCommunicationApi,
    private val inAppMessageNetworkMapper: InAppMessageNetworkMapper,
    private val rxSchedulers: RxSchedulers,
    private val dispatchersBundle: DispatchersBundle,
) {

    /**
     * Calls get messages api with types excluding banner.
     */
    suspend fun getPriorityMessage(event: String, location: LatLngModel): InAppModalEntity? {
        val request = GetMessagesRequest(
            event,
            InAppMessageNetworkTypes.entries.filterNot { it == InAppMessageNetworkTypes.BANNER }.map { it.value },
            location.lat,
            location.lng,
        )
        // The Rx Single is awaited on the IO dispatcher. Unmapped messages are skipped, so the
        // result is null when the list is empty or no message maps.
        return withContext(dispatchersBundle.io) {
            api
                .getMessages(request)
                .await()
                .messages.mapNotNull { message -> inAppMessageNetworkMapper.map(message) }
                .firstOrNull()
        }
    }

    /**
     * Unlike getPriorityMessage, no scheduler is applied here, so the request runs wherever the
     * caller subscribes. An empty types array sends an empty type list.
     */
    fun getMessages(
        types: Array<InAppMessageNetworkTypes>,
        event: String,
        location: LatLngModel,
    ): Single<List<InAppModalEntity>> = api
        .getMessages(GetMessagesRequest(event, types.map { it.value }, location.lat, location.lng))
        .map { it.messages.mapNotNull { message -> inAppMessageNetworkMapper.map(message) } }

    fun postMessageAction(pollEntryId: String, action: String): Completable {
        return api.postMessageAction(pollEntryId, action).subscribeOn(rxSchedulers.io)
    }
}
