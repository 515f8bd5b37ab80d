/*
 * Builds the data for changing a phone number in one suspending call: the saved user's phone
 * number plus the verification config and resend interval taken from the initial app state. The
 * saved user is read first, then the app state is fetched, one after the other.
 */
package ee.peldevel.client.core.interactors.user

import eu.mirivo.client.appstate.domain.model.PhoneVerificationConfig
import eu.mirivo.client.appstate.domain.model.resendConfirmationIntervalMillis
import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.user.domain.interactor.GetSavedUserUseCase
import javax.inject.Inject

class GetPhoneChangeConfigUseCase @Inject constructor(
    private val getSavedUserUseCase: GetSavedUserUseCase,
    private val fetchInitialAppStateSuspendingUseCase: FetchInitialAppStateSuspendingUseCase,
) : SuspendingUseCase<GetPhoneChangeConfigUseCase.Result> {

    override suspend fun execute(): Result {
        val user = getSavedUserUseCase.execute()
        val bundle = fetchInitialAppStateSuspendingUseCase.execute()

        return Result(
            phoneNumber = user.phone.orEmpty(),
            verificationConfig = bundle.phoneVerificationConfig,
            resendTimeMillis = bundle.loginStateBundle?.resendConfirmationIntervalMillis,
        )
    }

    class Result(
        val phoneNumber: String,
        val verificationConfig: PhoneVerificationConfig?,
        val resendTimeMillis: Long?,
    )
}
