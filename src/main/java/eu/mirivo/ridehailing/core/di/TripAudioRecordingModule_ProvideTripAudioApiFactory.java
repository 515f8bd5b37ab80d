/*
 * Supplies an AudioRecorderApi to the Dagger graph by passing the current Context from its
 * provider to the module's provideTripAudioApi method. get() resolves the Context on every call
 * and asks the module again each time, and the static provideTripAudioApi lets callers do the same
 * without a factory object.
 */
package eu.mirivo.ridehailing.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.android.audio_recording_engine.engine.AudioRecorderApi;

import javax.inject.Provider;

public final class TripAudioRecordingModule_ProvideTripAudioApiFactory implements Factory<AudioRecorderApi> {
  private final TripAudioRecordingModule module;

  private final Provider<Context> contextProvider;

  public TripAudioRecordingModule_ProvideTripAudioApiFactory(TripAudioRecordingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioRecorderApi get() {
    return provideTripAudioApi(module, contextProvider.get());
  }

  public static TripAudioRecordingModule_ProvideTripAudioApiFactory create(
      TripAudioRecordingModule module, Provider<Context> contextProvider) {
    return new TripAudioRecordingModule_ProvideTripAudioApiFactory(module, contextProvider);
  }

  public static AudioRecorderApi provideTripAudioApi(TripAudioRecordingModule instance,
      Context context) {
    // If the module returns null, this fails with an exception here rather than handing null to
    // injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideTripAudioApi(context));
  }
}
