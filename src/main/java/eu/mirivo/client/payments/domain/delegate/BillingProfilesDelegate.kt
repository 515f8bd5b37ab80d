/*
 * Keeps a business profile template in memory and passes profile selection, edits and deletion on
 * to BusinessProfilesApi. A template must be stored with updateBusinessProfileTemplate, and that
 * Completable subscribed, before getBusinessProfileTemplate can emit it; until then the getter
 * fails. Requests are built here from domain objects, and Single calls are subscribed on the io
 * scheduler.
 */
package eu.mirivo.client.payments.domain.delegate

import eu.mirivo.client.network.config.ApiCreator
import eu.mirivo.client.payments.data.network.BusinessProfilesApi
import eu.mirivo.client.payments.data.network.model.request.UpdateBusinessProfileRequest
import eu.mirivo.client.payments.data.network.model.request.UpdateWorkProfileEmailRequest
import eu.mirivo.client.payments.data.network.model.response.WorkProfileUpdateResponse
import eu.mirivo.client.payments.domain.model.BillingProfileTemplate
import eu.mirivo.client.payments.domain.model.BusinessProfileDetails
import eu.mirivo.client.payments.errors.BillingProfileTemplateUnavailableException
import eu.mirivo.client.tools.rx.RxSchedulers
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class BillingProfilesDelegate @Inject constructor(
    apiCreator: ApiCreator,
    private val rxSchedulers: RxSchedulers
) : BillingProfilesHandler {

    /**
     * This is the only in-memory state of this class. It starts null, is set only by
     * updateBusinessProfileTemplate and is never cleared here.
     */
    private var businessProfilesTemplate: BillingProfileTemplate? = null

    /**
     * The service is built on first use by any API method, so constructing the delegate does not
     * create it. Kotlin's default lazy is synchronized, so concurrent first calls share one
     * instance.
     */
    private val businsessProfilesApi by lazy {
        apiCreator.createApiForService(
            apiClass = BusinessProfilesApi::class.java,
            serviceName = "user-billing-profile"
        )
    }

    /**
     * fromAction delays the write until subscription, so a caller that never subscribes leaves the
     * cached template unchanged.
     */
    override fun updateBusinessProfileTemplate(template: BillingProfileTemplate): Completable =
        Completable.fromAction { businessProfilesTemplate = template }

    override fun getBusinessProfileTemplate(): Observable<BillingProfileTemplate> {
        // The null check runs when this method is called, not on subscription. A template stored
        // after the call but before subscription still produces the error.
        return if (businessProfilesTemplate == null) {
            Observable.error(
                BillingProfileTemplateUnavailableException("Business profile template id is not cached yet.")
            )
        } else {
            // fromCallable reads the field on subscription, emits that value once and then
            // completes. Because the field is never reset to null, it holds a template here.
            Observable.fromCallable { businessProfilesTemplate }
        }
    }

    override fun selectBillingProfile(profileId: Long?): Completable {
        return businsessProfilesApi.setActiveBillingProfile(profileId)
    }

    override fun updateBillingProfileDetails(
        profileId: Long?,
        details: BusinessProfileDetails
    ): Single<WorkProfileUpdateResponse> {
        // Domain field names are mapped to request names: registrationCode becomes
        // companyRegistrationNumber and vatCode becomes vatId. profileId is passed on as given,
        // including null.
        return businsessProfilesApi.updateWorkProfileDetails(
            UpdateBusinessProfileRequest(
                profileId = profileId,
                companyName = details.companyName,
                companyAddress = details.companyAddress,
                companyRegistrationNumber = details.registrationCode,
                vatId = details.vatCode
            )
        )
            .subscribeOn(rxSchedulers.io)
    }

    override fun updateWorkProfileEmail(
        profileId: Long?,
        email: String
    ): Single<WorkProfileUpdateResponse> {
        return businsessProfilesApi.updateWorkProfileEmail(
            UpdateWorkProfileEmailRequest(
                profileId = profileId,
                email = email
            )
        )
            .subscribeOn(rxSchedulers.io)
    }

    override fun deleteBillingProfile(profileId: Long?): Completable {
        return businsessProfilesApi.deleteBillingProfile(profileId)
    }

    /**
     * As with the two update calls, this request is subscribed on the io scheduler, so the network
     * work runs there even when the caller subscribes from another thread.
     */
    override fun deleteWorkProfile(profileId: Long?): Single<WorkProfileUpdateResponse> {
        return businsessProfilesApi.deleteWorkProfile(profileId).subscribeOn(rxSchedulers.io)
    }
}
