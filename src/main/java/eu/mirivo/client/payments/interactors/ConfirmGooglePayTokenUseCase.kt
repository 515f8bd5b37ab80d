/*
 * Suspending use case that confirms a Google Pay token by handing the data and token strings from
 * TokenArgs to the Google Pay repository and returning its result unchanged.
 */
package eu.mirivo.client.payments.interactors

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.payments.GooglePayRepository
import eu.mirivo.client.payments.domain.model.ConfirmGooglePayTokenResult
import javax.inject.Inject

class ConfirmGooglePayTokenUseCase @Inject constructor(
    private val repository: GooglePayRepository
) : SuspendingUseCaseWithArgs<ConfirmGooglePayTokenUseCase.TokenArgs, ConfirmGooglePayTokenResult> {
    override suspend fun execute(args: TokenArgs): ConfirmGooglePayTokenResult {
        // Arguments are passed positionally, data first and then token.
        return repository.confirmGooglePayPaymentToken(args.data, args.token)
    }

    data class TokenArgs(
        val data: String,
        val token: String
    )
}
