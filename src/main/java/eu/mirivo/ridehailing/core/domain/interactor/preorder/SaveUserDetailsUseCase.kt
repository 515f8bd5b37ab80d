/*
 * Passes a user details type and number straight to RideUserRepository and returns its Single
 * result unchanged, so any validation or error comes from the repository's saveUserDetails, not
 * from this use case.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder

import eu.mirivo.client.core.base.usecase.SingleUseCaseWithArgs
import eu.mirivo.ridehailing.core.data.repo.RideUserRepository
import eu.mirivo.ridehailing.core.domain.model.validation.SaveUserDetailsResult
import io.reactivex.Single
import javax.inject.Inject

class SaveUserDetailsUseCase @Inject constructor(
    private val rideUserRepository: RideUserRepository,
) : SingleUseCaseWithArgs<SaveUserDetailsUseCase.Args, SaveUserDetailsResult> {

    class Args(
        val type: String,
        val number: String,
    )

    override fun execute(args: Args): Single<SaveUserDetailsResult> =
        rideUserRepository.saveUserDetails(args.type, args.number)
}
