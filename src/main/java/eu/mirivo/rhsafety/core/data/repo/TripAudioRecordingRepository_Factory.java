/*
 * Supplies TripAudioRecordingRepository instances for Dagger by resolving an AudioRecorderApi from
 * the stored provider in get and passing it to newInstance, which calls the repository
 * constructor.
 */
package eu.mirivo.rhsafety.core.data.repo;

import dagger.internal.Factory;

import eu.mirivo.android.audio_recording_engine.engine.AudioRecorderApi;

import javax.inject.Provider;

public final class TripAudioRecordingRepository_Factory implements Factory<TripAudioRecordingRepository> {
    private final Provider<AudioRecorderApi> audioRecorderApiProvider;

    public TripAudioRecordingRepository_Factory(Provider<AudioRecorderApi> audioRecorderApiProvider) {
        this.audioRecorderApiProvider = audioRecorderApiProvider;
    }

    @Override
    public TripAudioRecordingRepository get() {
        return newInstance(audioRecorderApiProvider.get());
    }

    /**
     * Wraps a provider without resolving it, so the AudioRecorderApi is first requested on the
     * first get call.
     */
    public static TripAudioRecordingRepository_Factory create(Provider<AudioRecorderApi> audioRecorderApiProvider) {
        return new TripAudioRecordingRepository_Factory(audioRecorderApiProvider);
    }

    public static TripAudioRecordingRepository newInstance(AudioRecorderApi audioRecorderApi) {
        return new TripAudioRecordingRepository(audioRecorderApi);
    }
}
