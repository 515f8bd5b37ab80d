/*
 * Gives the contact-options features Rx access to the communications API. Each method builds a
 * request from its arguments, subscribes on the io scheduler, and maps the raw response into
 * domain entities through the injected mappers. The API instance is created lazily and shared by
 * all calls. Observation is not switched here, so callers must pick their own observe scheduler
 * before touching UI.
 */
package eu.mirivo.client.contactoptionscore.repository

import ee.peldevel.client.core.data.network.models.ridehailing.GetContactOptionDetailsRequest
import ee.peldevel.client.core.data.network.models.ridehailing.GetContactOptionsRequest
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.contactoptionscore.data.entities.CallContactOptionDetails
import eu.mirivo.client.contactoptionscore.data.entities.ChatContactOptionDetails
import eu.mirivo.client.contactoptionscore.data.entities.ContactOption
import eu.mirivo.client.contactoptionscore.data.entities.GetContactOptionsReason
import eu.mirivo.client.contactoptionscore.data.models.ContactConfigurations
import eu.mirivo.client.contactoptionscore.network.api.CommunicationsApi
import eu.mirivo.client.contactoptionscore.network.mappers.ContactConfigurationsResponseMapper
import eu.mirivo.client.contactoptionscore.network.mappers.ContactOptionsResponseMapper
import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanable
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.tools.rx.RxSchedulers
import io.reactivex.Single
import javax.inject.Inject

class CommunicationsRepository @Inject constructor(
    apiCreator: BoltApiCreator,
    private val rxSchedulers: RxSchedulers,
    private val contactOptionsMapper: ContactOptionsResponseMapper,
    private val contactConfigurationsMapper: ContactConfigurationsResponseMapper,
) : NoOpLogoutCleanable() {
    /**
     * Lazy creation defers building the service until the first request rather than doing it at
     * injection time.
     */
    private val communicationsApi by lazy { apiCreator.createApiForService(CommunicationsApi::class.java) }

    fun getAvailableContactOptions(
        orderHandle: OrderHandle,
        reason: GetContactOptionsReason
    ): Single<List<ContactOption>> {
        // The reason enters the request only as its networkValue.
        val contactOptionsArgument = GetContactOptionsRequest(orderHandle, reason.networkValue)
        return communicationsApi.getAvailableContactOptions(contactOptionsArgument)
            .subscribeOn(rxSchedulers.io)
            .map { response -> contactOptionsMapper.mapAll(orderHandle, response) }
    }

    fun getPhoneForCallOption(details: CallContactOptionDetails): Single<String> {
        val orderHandle = details.orderHandle
        val callOptionType = details.callOptionType
        val contactOptionDetailsArgument = GetContactOptionDetailsRequest(
            orderHandle = orderHandle,
            type = callOptionType.networkType,
            recipientType = callOptionType.networkRecipientType,
        )
        return communicationsApi.getContactOptionDetails(contactOptionDetailsArgument)
            .subscribeOn(rxSchedulers.io)
            .map { response ->
                requireNotNull(contactOptionsMapper.mapCallOptionDetails(orderHandle, response.details, callOptionType).phone)
            }
    }

    fun getChatWithDriver(orderHandle: OrderHandle): Single<ChatContactOptionDetails> {
        val request = GetContactOptionDetailsRequest(
            orderHandle = orderHandle,
            type = "chat",
            recipientType = "driver",
        )
        return communicationsApi.getContactOptionDetails(request)
            .subscribeOn(rxSchedulers.io)
            .map { response -> contactOptionsMapper.mapChatOptionDetails(response.details) }
    }

    fun getAllContactConfigurations(): Single<ContactConfigurations> =
        communicationsApi.getAllContactConfigurations()
            .subscribeOn(rxSchedulers.io)
            .map { contactConfigurationsMapper.map(it.configurations) }
}
