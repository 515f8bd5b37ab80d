/*
 * Marks one verification flow id as shown in user settings, writing through the same repository
 * that GetShownVerificationFlowsIdsUseCase reads back.
 */
package ee.peldevel.client.core.interactors.verification

import ee.peldevel.client.core.services.user.UserSettingsRepository

import eu.mirivo.client.core.base.usecase.CompletableUseCaseWithArgs

import io.reactivex.Completable

import javax.inject.Inject

class SetVerificationFlowShownUseCase
@Inject
constructor(private val userSettingsRepository: UserSettingsRepository) : CompletableUseCaseWithArgs<SetVerificationFlowShownUseCase.Args> {
    class Args(val flowId: String)

    // The write happens only on subscription, and whatever the repository returns is dropped by
    // fromCallable.
    override fun execute(args: Args): Completable = Completable.fromCallable { userSettingsRepository.setVerificationFlowShown(args.flowId) }
}
