/*
 * Passes the repository's audio recording state flow through unchanged, so collectors get every
 * state update for as long as they collect, unlike the one-off snapshot getter.
 */
package eu.mirivo.rhsafety.core.domain.interactor

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.rhsafety.core.data.repo.TripAudioRecordingRepository
import eu.mirivo.rhsafety.core.domain.model.AudioRecordingState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveTripAudioRecordingStateUseCase @Inject constructor(
    private val tripAudioRecordingRepository: TripAudioRecordingRepository,
): FlowUseCase<AudioRecordingState> {
    override fun execute(): Flow<AudioRecordingState> {
        return tripAudioRecordingRepository.observeState()
    }
}
