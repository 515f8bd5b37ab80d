/*
 * Turns the stream of user events into a stream of basic profile data. Events with no user, or
 * whose user fails the name checks, are dropped. Consecutive equal users are collapsed into one
 * emission. Each remaining user is then mapped to a Result, together with the user id from the
 * current Facebook access token.
 */
package ee.peldevel.client.core.interactors.user

import com.facebook.AccessToken
import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.client.user.data.UserEventRepository
import eu.mirivo.client.user.domain.model.User
import eu.mirivo.client.user.util.UserDataValidator
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext

/**
 * Collects basic information about the user from user event.
 *
 * It will emit new [GetUserInformationUseCase.Result] result only for users whose first and last names are valid.
 *
 * @param dispatchersBundle group of coroutine dispatchers
 * @param userEventRepository user event repository
 * @param dataValidator instance of [UserDataValidator]
 */
class GetUserInformationUseCase @Inject constructor(
    private val dispatchersBundle: DispatchersBundle,
    private val userEventRepository: UserEventRepository,
    private val dataValidator: UserDataValidator,
) : FlowUseCase<GetUserInformationUseCase.Result> {

    override fun execute(): Flow<Result> {
        val userInformationChanges = userEventRepository
            .observeFlow()
            .mapNotNull {
                // takeIf yields null when hasUserData fails, so mapNotNull drops both events
                // without a user and users with rejected names.
                it.user?.takeIf { it.hasUserData() }
            }
            .distinctUntilChanged()

        return userInformationChanges.map { user ->
            val userFirstName = requireNotNull(user.firstName)
            val userLastName = requireNotNull(user.lastName)
            // The token is read on the default dispatcher; when no token is present,
            // facebookUserId is null.
            val fbUserId = withContext(dispatchersBundle.default) {
                AccessToken.getCurrentAccessToken()?.userId
            }

            // A missing phone becomes an empty string rather than failing, unlike email.
            Result(
                userFirstName = userFirstName,
                userLastName = userLastName,
                phone = user.phone.orEmpty(),
                email = requireNotNull(user.email),
                facebookUserId = fbUserId,
                riderRating = user.riderRating,
                ridesCount = user.ridesCount,
                sanadId = user.sanadId,
            )
        }
    }

    /**
     * Both checks must pass; a user with a valid first name but an invalid last name is filtered
     * out.
     */
    private fun User.hasUserData(): Boolean {
        return dataValidator.isValidFirstName(firstName) &&
            dataValidator.isValidLastName(lastName)
    }

    data class Result(
        val userFirstName: String,
        val userLastName: String,
        val phone: String,
        val email: String,
        val facebookUserId: String?,
        val riderRating: String?,
        val ridesCount: String?,
        val sanadId: String?,
    )
}
