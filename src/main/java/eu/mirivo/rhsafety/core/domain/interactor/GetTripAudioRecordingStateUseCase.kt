/*
 * Returns a one-off snapshot of the trip audio recording state rather than keeping the state flow
 * open.
 */
package eu.mirivo.rhsafety.core.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.rhsafety.core.data.repo.TripAudioRecordingRepository
import eu.mirivo.rhsafety.core.domain.model.AudioRecordingState
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetTripAudioRecordingStateUseCase @Inject constructor(
   private val tripAudioRecordingRepository: TripAudioRecordingRepository,
): SuspendingUseCase<AudioRecordingState> {
    override suspend fun execute(): AudioRecordingState {
        // first() suspends until the repository flow emits, then stops collecting after that
        // single value.
        return tripAudioRecordingRepository.observeState().first()
    }
}
