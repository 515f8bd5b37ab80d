/*
 * Reports whether the Facebook SDK holds an active current access token, switching to the IO
 * dispatcher from DispatchersBundle before making the check.
 */
package eu.mirivo.client.user.domain.interactor

import com.facebook.AccessToken
import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import javax.inject.Inject
import kotlinx.coroutines.withContext

class IsUserFacebookConnectedUseCase @Inject constructor(
    private val dispatchersBundle: DispatchersBundle,
) : SuspendingUseCase<Boolean> {

    override suspend fun execute(): Boolean = withContext(dispatchersBundle.io) {
        AccessToken.isCurrentAccessTokenActive()
    }
}
