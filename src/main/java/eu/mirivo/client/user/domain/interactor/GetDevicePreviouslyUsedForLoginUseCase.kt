/*
 * Suspends while the repository reports whether a login has already happened on this device, and
 * returns that flag unchanged.
 */
package eu.mirivo.client.user.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.user.data.DeviceLoginRepository
import javax.inject.Inject

class GetDevicePreviouslyUsedForLoginUseCase @Inject constructor(
    private val deviceLoginRepository: DeviceLoginRepository,
) : SuspendingUseCase<Boolean> {

    override suspend fun execute(): Boolean = deviceLoginRepository.getDeviceWasLoggedIn()
}
