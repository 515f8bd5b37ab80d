/*
 * Declares the contract for an audio recorder that works per OrderData. Recording starts with an
 * order and a crypto key, and can then be paused, resumed or stopped. Files are addressed by index
 * and returned as Uris. Callers follow progress through a Flow of RecorderState and report each
 * uploaded index back through onFileUploaded.
 */
package eu.mirivo.android.audio_recording_engine.engine

import android.net.Uri
import eu.mirivo.android.audio_recording_engine.exception.AudioRecorderSetUpException
import eu.mirivo.android.audio_recording_engine.exception.NotEnoughStorageException
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import kotlinx.coroutines.flow.Flow

interface AudioRecorderApi {
    /**
     * Java callers see these as checked exceptions, so they must catch storage shortage, I/O and
     * the listed java.security and javax.crypto failures.
     */
    @Throws(
        NotEnoughStorageException::class,
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    suspend fun getFileUri(orderData: OrderData, cryptoKey: String, fileIndex: Int): Uri
    suspend fun getRecordingProperties(orderData: OrderData): RecordingProperties?
    /**
     * A null result differs from an empty list, so callers must check for both.
     */
    suspend fun getUploadParams(orderData: OrderData): List<UploadParams>?

    @Throws(NotEnoughStorageException::class, AudioRecorderSetUpException::class)
    fun startRecording(orderData: OrderData, cryptoKey: String)
    fun pauseRecording()

    /**
     * Only resume declares AudioRecorderSetUpException, and pause declares no exceptions.
     */
    @Throws(AudioRecorderSetUpException::class)
    fun resumeRecording()

    suspend fun stopRecording(): Unit

    suspend fun onFileUploaded(orderData: OrderData, uploadedIndex: Int): Unit
    suspend fun initAutoDeletion()

    fun observeRecorderState(): Flow<RecorderState>
}
