/*
 * Exposes the rentals "start ride without confirmation" user setting as a Flow of Booleans read
 * from UserSettingsRepository.
 */
package ee.peldevel.client.core.interactors.user

import ee.peldevel.client.core.services.user.UserSettingsRepository
import eu.mirivo.client.core.base.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetRentalsStartRideWithoutConfirmationUseCase @Inject constructor(
    private val userSettingsRepository: UserSettingsRepository,
) : FlowUseCase<Boolean> {

    /**
     * Values pass through unchanged, with no mapping or default added here.
     */
    override fun execute(): Flow<Boolean> =
        userSettingsRepository.getRentalsStartRideWithoutConfirmation()
}
