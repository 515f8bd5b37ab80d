/*
 * Wraps the repository's closeForm call in a Completable, so the form is closed only when a caller
 * subscribes.
 */
package eu.mirivo.verification.sdk.internal

import io.reactivex.Completable

import javax.inject.Inject

internal class CloseVerificationFormUseCase @Inject constructor(
    private val verificationFlowRepository: VerificationFlowRepository
) {

    fun closeForm(): Completable = Completable.fromAction {
        verificationFlowRepository.closeForm()
    }
}
