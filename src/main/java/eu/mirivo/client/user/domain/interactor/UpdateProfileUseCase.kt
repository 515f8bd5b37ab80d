/*
 * Sends a profile change to the server and, only if that call succeeds, merges the same fields
 * into the locally saved user, publishes it as a user event and stores it. Failures of the call
 * are wrapped in a Result; a rejected e-mail becomes InvalidEmailException, and any other failure
 * is rethrown unchanged.
 */
package eu.mirivo.client.user.domain.interactor

import ee.peldevel.client.core.errors.InvalidEmailException
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.core.data.constants.RuntimeLocale
import eu.mirivo.client.network.exceptions.TaxifyException
import eu.mirivo.client.user.data.UserAccountRepository
import eu.mirivo.client.user.data.UserEventRepository
import eu.mirivo.client.user.domain.model.User
import eu.mirivo.client.user.domain.model.User.Companion.isNotEmpty
import eu.mirivo.client.user.domain.model.UserEvent
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException

class UpdateProfileUseCase @Inject constructor(
    private val accountRepository: UserAccountRepository,
    private val saveUserUseCase: SaveUserUseCase,
    private val getSavedUserUseCase: GetSavedUserUseCase,
    private val userEventRepository: UserEventRepository,
) : SuspendingUseCaseWithArgs<UpdateProfileUseCase.Args, Unit> {

    private val profileLogger: Logger = Loggers.Services.profile

    override suspend fun execute(args: Args) {
        // Timeouts count as failures, any other cancellation is passed on
        val result: Result<Unit> = try {
            accountRepository.updateProfile(
                email = args.email,
                firstName = args.firstName,
                lastName = args.lastName,
                birthday = args.birthday,
                locale = args.locale,
                allowSendingNews = args.allowSendingNews,
                sanadId = args.sanadId,
            )
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        // onSuccess does not catch anything, so an exception from updateLocalUser reaches the
        // caller directly, even though the server has already accepted the change; getOrThrow
        // rethrows the original failure.
        result
            .onSuccess { updateLocalUser(args) }
            .onFailure { thr ->
                // response code 13: the server rejected the e-mail
                if (thr is TaxifyException && thr.response.responseCode == 13) {
                    throw InvalidEmailException()
                }
            }
            .getOrThrow()
    }

    private suspend fun updateLocalUser(args: Args) {
        val user = getSavedUserUseCase.execute()
        // When no saved user passes this check, the remote update stands but nothing is written
        // locally; the error is logged and thrown.
        if (!user.isNotEmpty()) {
            val exception = IllegalStateException("Attempt to update local user when it doesn't exist")
            profileLogger.e(exception)
            throw exception
        }
        // A null argument keeps the saved value, so Args(firstName = "Ann") changes only the first
        // name and copies every other field from the stored user.
        val email = args.email ?: user.email
        val firstName = args.firstName ?: user.firstName
        val lastName = args.lastName ?: user.lastName
        val birthday = args.birthday ?: user.birthday
        val locale = args.locale ?: user.userLocale
        val allowSendingNews = args.allowSendingNews ?: user.isSendingNewsAllowed
        val updatedUser = user.copy(
            firstName = firstName,
            lastName = lastName,
            email = email,
            isSendingNewsAllowed = allowSendingNews,
            userLocale = locale,
            birthday = birthday,
            sanadId = args.sanadId ?: user.sanadId,
        )
        // The event is published before the save, so listeners may see the new user before storage
        // holds it.
        userEventRepository.publishUserEvent(UserEvent(updatedUser))
        saveUserUseCase.execute(updatedUser)
    }

    /**
     * Every field defaults to null, so callers name only the fields they change.
     */
    data class Args(
        val email: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val birthday: String? = null,
        val locale: RuntimeLocale? = null,
        val allowSendingNews: Boolean? = null,
        val sanadId: String? = null,
    )
}
