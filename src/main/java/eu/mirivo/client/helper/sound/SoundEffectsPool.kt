/*
 * Keeps one SoundPool for short notification-type sounds and maps caller-chosen effect ids to the
 * pool's own sound ids. Callers must call load for an id before play: play looks the id up and
 * logs an error instead of playing when it is missing. unload drops the mapping and frees the pool
 * sound, and both load and unload are synchronized on the instance.
 */
package eu.mirivo.client.helper.sound

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import eu.mirivo.logger.StaticLogger
import javax.inject.Inject

class SoundEffectsPool @Inject constructor(
    private val context: Context
) {
    /**
     * With MAX_STREAMS set to 1, the pool plays at most one stream at a time.
     */
    private val soundPool: SoundPool = SoundPool.Builder()
        .setMaxStreams(MAX_STREAMS)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
        )
        .build()

    private val loadedSoundIds = hashMapOf<String, Int>()

    @Synchronized
    fun load(effectId: String, effectRes: Int): Int {
        return try {
            val loadedId = soundPool.load(context, effectRes, 0)
            loadedSoundIds[effectId] = loadedId
            StaticLogger.i("Loaded sound for [$effectId]: $loadedId")
            loadedId
        } catch (e: Exception) {
            val exception = IllegalStateException("Cannot load sound effect [$effectId]", e)
            StaticLogger.e(exception)
            // Failures are logged rather than thrown and return 0. The map is only written after
            // soundPool.load returns, so a later play for this id logs that the effect is not
            // loaded.
            0
        }
    }

    @Synchronized
    fun unload(effectId: String) {
        val id = loadedSoundIds[effectId] ?: return
        try {
            // The mapping is removed before the pool call, so even if the pool's unload throws,
            // later play calls treat the effect as not loaded.
            loadedSoundIds.remove(effectId)
            val unloaded = soundPool.unload(id)
            StaticLogger.i("Unloaded sound for [$effectId]: $unloaded")
        } catch (e: Exception) {
            val exception = IllegalStateException("Cannot unload sound effect [$effectId]", e)
            StaticLogger.e(exception)
        }
    }

    fun play(effectId: String) {
        val soundId = synchronized(this) { loadedSoundIds[effectId] }

        if (soundId != null) {
            StaticLogger.i("Sound id for [$effectId]: $soundId")
            soundPool.play(soundId, VOLUME, VOLUME, STREAM_PRIORITY, NO_LOOP, NORMAL_RATE)
        } else {
            StaticLogger.e("Sound for [$effectId] is not loaded")
        }
    }

    companion object {

        private const val MAX_STREAMS = 1
        private const val DEFAULT_PRIORITY = 0
        private const val STREAM_PRIORITY = DEFAULT_PRIORITY
        private const val NO_LOOP = 0
        private const val NORMAL_RATE = 1f
        private const val VOLUME = 1f
    }
}
