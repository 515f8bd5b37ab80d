/*
 * Declares the contract for saving one contact configuration type; implementations must accept a
 * null config.
 */
package eu.mirivo.client.contactoptionscore.domain.interactor

import eu.mirivo.client.contactoptionscore.data.models.ContactConfig
import eu.mirivo.client.core.base.usecase.CompletableUseCaseWithArgs
import io.reactivex.Completable

interface SaveContactConfigUseCase<T : ContactConfig> : CompletableUseCaseWithArgs<T?> {

    override fun execute(args: T?): Completable

}
