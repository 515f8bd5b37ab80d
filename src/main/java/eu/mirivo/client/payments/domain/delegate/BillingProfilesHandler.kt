/*
 * Declares the billing and work profile operations as Rx types. Template caching, selection and
 * billing profile deletion return Completable. Detail, email and work profile changes return a
 * Single of WorkProfileUpdateResponse, and the template is read as an Observable.
 */
package eu.mirivo.client.payments.domain.delegate

import eu.mirivo.client.payments.data.network.model.response.WorkProfileUpdateResponse
import eu.mirivo.client.payments.domain.model.BillingProfileTemplate
import eu.mirivo.client.payments.domain.model.BusinessProfileDetails
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface BillingProfilesHandler {

    fun updateBusinessProfileTemplate(
        template: BillingProfileTemplate
    ): Completable

    /**
     * BillingProfilesDelegate emits an error here until a template has been stored.
     */
    fun getBusinessProfileTemplate(): Observable<BillingProfileTemplate>

    fun selectBillingProfile(profileId: Long?): Completable

    fun updateBillingProfileDetails(
        profileId: Long?,
        details: BusinessProfileDetails
    ): Single<WorkProfileUpdateResponse>

    fun updateWorkProfileEmail(
        profileId: Long?,
        email: String
    ): Single<WorkProfileUpdateResponse>

    fun deleteBillingProfile(profileId: Long?): Completable

    fun deleteWorkProfile(profileId: Long?): Single<WorkProfileUpdateResponse>
}
