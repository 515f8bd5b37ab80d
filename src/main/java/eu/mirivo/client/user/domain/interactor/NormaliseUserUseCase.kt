/*
 * Checks whether a user's phone is in normalised form, meaning its runs of digits, each with an
 * optional leading plus, joined with nothing between them. If it is not, returns an updated copy
 * for the caller to persist. A mismatch is logged as an error. A null phone, or one already equal
 * to its normalised form, gives AlreadyNormalised.
 */
package eu.mirivo.client.user.domain.interactor

import eu.mirivo.client.core.base.usecase.SynchronousUseCaseWithArgs
import eu.mirivo.client.tools.extensions.isNonEmpty
import eu.mirivo.client.tools.extensions.isNotBlank
import eu.mirivo.client.user.domain.model.User
import eu.mirivo.client.user.errors.PhoneInvalidFormatException
import eu.mirivo.client.user.errors.PhoneNotNormalisedException
import eu.mirivo.client.utils.logger.Loggers
import javax.inject.Inject

class NormaliseUserUseCase @Inject constructor() : SynchronousUseCaseWithArgs<User, NormaliseUserUseCase.Result> {

    override fun execute(args: User): Result {
        var user = args
        val normalisedPhone = user.phone?.normalisePhone()
        val newUser = when {
            normalisedPhone == null -> null
            user.phone != normalisedPhone -> {
                Loggers.Services.auth.e(PhoneNotNormalisedException(requireNotNull(user.phone)))
                user.copy(phone = normalisedPhone)
            }
            else -> null
        }

        if (newUser != null) {
            user = newUser
        }

        return when (newUser) {
            null -> Result.AlreadyNormalised
            else -> Result.UserUpdateRequired(user)
        }
    }

    sealed interface Result {
        data object AlreadyNormalised : Result
        class UserUpdateRequired(val user: User) : Result
    }

    private fun String.normalisePhone(): String {
        // All matches are joined, so " +372 5555-1234" yields "+37255551234". "abc" has no match,
        // so it is logged and returned unchanged, which then counts as already normalised.
        val digitsPlus = Regex("(\\+?\\d+)").findAll(this).joinToString("") { it.value }

        return when {
            digitsPlus.isNonEmpty() -> digitsPlus
            isNotBlank() -> {
                Loggers.Services.auth.e(PhoneInvalidFormatException(this))
                this
            }
            else -> this
        }
    }
}
