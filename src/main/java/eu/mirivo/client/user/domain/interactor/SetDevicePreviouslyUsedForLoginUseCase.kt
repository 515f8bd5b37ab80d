/*
 * Records through DeviceLoginRepository that this device has been used for a login; it takes no
 * input and returns nothing.
 */
package eu.mirivo.client.user.domain.interactor

import eu.mirivo.client.core.base.usecase.SynchronousUseCase
import eu.mirivo.client.user.data.DeviceLoginRepository
import javax.inject.Inject

class SetDevicePreviouslyUsedForLoginUseCase @Inject constructor(
    private val deviceLoginRepository: DeviceLoginRepository,
) : SynchronousUseCase<Unit> {

    override fun execute() {
        deviceLoginRepository.setDeviceLoggedIn()
    }
}
