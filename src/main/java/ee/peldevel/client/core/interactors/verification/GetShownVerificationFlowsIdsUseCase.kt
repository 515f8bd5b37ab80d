/*
 * Reads the set of verification flow ids already marked as shown from user settings, deferring the
 * read until the returned Single is subscribed, so each subscription reads afresh.
 */
package ee.peldevel.client.core.interactors.verification

import ee.peldevel.client.core.services.user.UserSettingsRepository

import eu.mirivo.client.core.base.usecase.SingleUseCase

import io.reactivex.Single

import javax.inject.Inject

class GetShownVerificationFlowsIdsUseCase
@Inject
constructor(private val userSettingsRepository: UserSettingsRepository) : SingleUseCase<Set<String>> {
    override fun execute(): Single<Set<String>> = Single.fromCallable { userSettingsRepository.getShownVerificationFlowsIds() }
}
