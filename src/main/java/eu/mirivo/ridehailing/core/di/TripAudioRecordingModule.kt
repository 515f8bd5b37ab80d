/*
 * Dagger module that supplies the trip audio recorder API. The provider has no scope, so it builds
 * a new AudioRecorderImpl from the context on every injection.
 */
package eu.mirivo.ridehailing.core.di

import android.content.Context
import dagger.Module
import dagger.Provides
import eu.mirivo.android.audio_recording_engine.engine.AudioRecorderApi
import eu.mirivo.android.audio_recording_engine.engine.AudioRecorderImpl

@Module
class TripAudioRecordingModule {

    @Provides
    fun provideTripAudioApi(context: Context): AudioRecorderApi = AudioRecorderImpl(context)
}
