/*
 * Supplies ObserveTripAudioRecordingStateUseCase instances for Dagger, built around a
 * TripAudioRecordingRepository taken from the stored provider. Its shape matches
 * GetTripAudioRecordingStateUseCase_Factory: both depend only on that repository, which in turn is
 * built from an AudioRecorderApi by TripAudioRecordingRepository_Factory.
 */
package eu.mirivo.rhsafety.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.rhsafety.core.data.repo.TripAudioRecordingRepository;

import javax.inject.Provider;

public final class ObserveTripAudioRecordingStateUseCase_Factory
        implements Factory<ObserveTripAudioRecordingStateUseCase> {
    private final Provider<TripAudioRecordingRepository> tripAudioRecordingRepositoryProvider;

    public ObserveTripAudioRecordingStateUseCase_Factory(
            Provider<TripAudioRecordingRepository> tripAudioRecordingRepositoryProvider) {
        this.tripAudioRecordingRepositoryProvider = tripAudioRecordingRepositoryProvider;
    }

    @Override
    public ObserveTripAudioRecordingStateUseCase get() {
        // Nothing is resolved until this call; each call resolves the provider again and
        // constructs a separate use case.
        return newInstance(tripAudioRecordingRepositoryProvider.get());
    }

    public static ObserveTripAudioRecordingStateUseCase_Factory create(
            Provider<TripAudioRecordingRepository> tripAudioRecordingRepositoryProvider) {
        return new ObserveTripAudioRecordingStateUseCase_Factory(tripAudioRecordingRepositoryProvider);
    }

    public static ObserveTripAudioRecordingStateUseCase newInstance(
            TripAudioRecordingRepository tripAudioRecordingRepository) {
        return new ObserveTripAudioRecordingStateUseCase(tripAudioRecordingRepository);
    }
}
