/*
 * Defines a suspending use case whose sealed arguments separate logging out from switching to
 * another account's AuthInfo.
 */
package eu.mirivo.client.appstate.domain.interactor

import eu.mirivo.client.appstate.domain.model.AuthInfo
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs

/**
 * Perform necessary actions to reset user and all its user associated resources, components, etc..
 */
interface ResetUserUseCase : SuspendingUseCaseWithArgs<ResetUserUseCase.Args, Unit> {

    /**
     * Both subclasses pass their logAuthCleared to the base, so it is false unless set.
     */
    sealed class Args(open val logAuthCleared: Boolean = false) {
        data class Logout(override val logAuthCleared: Boolean = false) : Args(logAuthCleared)
        data class Switch(val authInfo: AuthInfo, override val logAuthCleared: Boolean = false) : Args(logAuthCleared)
    }
}
