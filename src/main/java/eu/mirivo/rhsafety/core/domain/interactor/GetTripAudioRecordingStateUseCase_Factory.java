/*
 * Supplies GetTripAudioRecordingStateUseCase instances for Dagger around a
 * TripAudioRecordingRepository. The same repository type also feeds
 * ObserveTripAudioRecordingStateUseCase_Factory, so both use cases read recording state through
 * one repository whenever their providers are bound to the same instance.
 */
package eu.mirivo.rhsafety.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.rhsafety.core.data.repo.TripAudioRecordingRepository;

import javax.inject.Provider;

public final class GetTripAudioRecordingStateUseCase_Factory implements Factory<GetTripAudioRecordingStateUseCase> {
    private final Provider<TripAudioRecordingRepository> tripAudioRecordingRepositoryProvider;

    public GetTripAudioRecordingStateUseCase_Factory(
            Provider<TripAudioRecordingRepository> tripAudioRecordingRepositoryProvider) {
        this.tripAudioRecordingRepositoryProvider = tripAudioRecordingRepositoryProvider;
    }

    @Override
    public GetTripAudioRecordingStateUseCase get() {
        // Resolves the repository at call time and builds a new use case each time; the factory
        // keeps no instance between calls.
        return newInstance(tripAudioRecordingRepositoryProvider.get());
    }

    public static GetTripAudioRecordingStateUseCase_Factory create(
            Provider<TripAudioRecordingRepository> tripAudioRecordingRepositoryProvider) {
        return new GetTripAudioRecordingStateUseCase_Factory(tripAudioRecordingRepositoryProvider);
    }

    public static GetTripAudioRecordingStateUseCase newInstance(
            TripAudioRecordingRepository tripAudioRecordingRepository) {
        return new GetTripAudioRecordingStateUseCase(tripAudioRecordingRepository);
    }
}
