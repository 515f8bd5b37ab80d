/*
 * Records an order's audio with the platform MediaRecorder into the app's private storage, one
 * folder per order. Each stretch between start or resume and pause or stop becomes one file,
 * numbered from 0; when a stretch ends its plain file is encrypted with AES-GCM under a key derived
 * from the crypto key string (PBKDF2, random salt and IV kept at the head of the file) and the plain
 * file is deleted. getFileUri decrypts one file into the cache, onFileUploaded deletes it, and
 * initAutoDeletion removes recordings older than the retention period.
 */
package eu.mirivo.android.audio_recording_engine.engine

import android.content.Context
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import eu.mirivo.android.audio_recording_engine.exception.AudioRecorderSetUpException
import eu.mirivo.android.audio_recording_engine.exception.NotEnoughStorageException
import java.io.File
import java.io.FileOutputStream
import java.security.SecureRandom
import java.util.Properties
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Keeps at most one Session, and at most one Stretch inside it. Every public method that reads or
 * changes them locks the instance, and every suspend method does its file work on the IO
 * dispatcher. startRecording opens the order folder and its metadata. startStretch takes the next
 * index from files_count and raises it once the recorder runs. finishStretch, called by pause,
 * stop or a new start, stops the recorder and swaps the plain file for its encrypted copy. Upload
 * code then lists indexes with getUploadParams, decrypts each with getFileUri and confirms it with
 * onFileUploaded.
 */
class AudioRecorderImpl(private val context: Context) : AudioRecorderApi {

    /**
     * Starts at Initial; only startStretch, pauseRecording and stopRecording write it.
     */
    private val state = MutableStateFlow<RecorderState>(RecorderState.Initial)
    /**
     * Non-null from startRecording until stopRecording; a paused session stays here with a null
     * stretch so resumeRecording can reopen it.
     */
    private var session: Session? = null

    /**
     * The order being recorded, its key, the time recorded in finished stretches, and the stretch
     * in progress (null while paused).
     */
    private class Session(val orderData: OrderData, val cryptoKey: String, val folder: File) {
        /**
         * Grows only in finishStretch; e.g. stretches of 30 000 and 45 500 ms sum to 75 500, which
         * pauseRecording reports as 75 seconds because toSeconds truncates.
         */
        var recordedMs = 0L
        var stretch: Stretch? = null
    }

    /**
     * The recorder writes through output's file descriptor into plainFile, and index also names
     * the encrypted file; startedElapsedMs is on the monotonic clock so wall-clock changes do not
     * skew recordedMs.
     */
    private class Stretch(
        val recorder: MediaRecorder,
        val output: FileOutputStream,
        val plainFile: File,
        val index: Int,
        val startedElapsedMs: Long,
    )

    @Synchronized
    override fun startRecording(orderData: OrderData, cryptoKey: String) {
        /**
         * A start while another session is recording first closes and encrypts that stretch into
         * its own folder; the old session is then replaced.
         */
        session?.let { finishStretch(it) }
        val folder = orderFolder(orderData)
        folder.mkdirs()
        /**
         * Checked on the created folder, since usableSpace reports 0 for a path that does not
         * exist.
         */
        if (folder.usableSpace < MIN_FREE_BYTES) throw NotEnoughStorageException()
        val metadata = readMetadata(folder)
        /**
         * Only a new folder gets a creation time and a count of 0; restarting an order keeps both
         * and numbers new files after the existing ones.
         */
        if (metadata.getProperty(KEY_CREATED) == null) {
            metadata.setProperty(KEY_CREATED, System.currentTimeMillis().toString())
            metadata.setProperty(KEY_FILES_COUNT, "0")
            writeMetadata(folder, metadata)
        }
        /**
         * startStretch runs before the assignment, so if it throws the previous session, if any,
         * stays in place with no stretch.
         */
        session = Session(orderData, cryptoKey, folder).also { startStretch(it) }
    }

    override fun pauseRecording() {
        synchronized(this) {
            val current = session ?: return
            // Already paused: returns early so no second Paused state is emitted.
            if (current.stretch == null) return
            finishStretch(current)
            state.value = RecorderState.Paused(TimeUnit.MILLISECONDS.toSeconds(current.recordedMs))
        }
    }

    @Synchronized
    override fun resumeRecording() {
        val current = session ?: return
        // Already recording: ignored, so a double resume cannot open two recorders for one
        // session.
        if (current.stretch != null) return
        startStretch(current)
    }

    override suspend fun stopRecording() = withContext(Dispatchers.IO) {
        synchronized(this@AudioRecorderImpl) {
            val current = session ?: return@withContext
            // A paused session has no stretch, so finishStretch does nothing and the session still
            // ends with Complete.
            finishStretch(current)
            session = null
            state.value = RecorderState.Complete
        }
    }

    override fun observeRecorderState(): Flow<RecorderState> = state

    override suspend fun getRecordingProperties(orderData: OrderData): RecordingProperties? =
        withContext(Dispatchers.IO) {
            val folder = orderFolder(orderData)
            // Null when nothing was ever recorded for the order or its folder was deleted; the
            // size counts only encrypted files, not metadata or an unfinished plain file.
            if (!folder.isDirectory) return@withContext null
            RecordingProperties(
                createdTimeStampMs = readMetadata(folder).getProperty(KEY_CREATED)?.toLongOrNull() ?: folder.lastModified(),
                sizeBytes = encryptedFiles(folder).sumOf { it.second.length() }
            )
        }

    /**
     * Lists the finished files of the order not yet uploaded, in index order; the stretch being
     * recorded is not finished and so is not listed.
     */
    override suspend fun getUploadParams(orderData: OrderData): List<UploadParams>? =
        withContext(Dispatchers.IO) {
            synchronized(this@AudioRecorderImpl) {
                val folder = orderFolder(orderData)
                if (!folder.isDirectory) return@withContext null
                // The total counts every index ever handed out, uploaded or not; e.g. files 0 to 2
                // with 0 already uploaded give (1, 3) and (2, 3).
                val total = readMetadata(folder).getProperty(KEY_FILES_COUNT)?.toIntOrNull() ?: 0
                encryptedFiles(folder).map { (index, _) -> UploadParams(fileIndex = index, totalFilesCount = total) }
            }
        }

    override suspend fun getFileUri(orderData: OrderData, cryptoKey: String, fileIndex: Int): Uri =
        withContext(Dispatchers.IO) {
            val encrypted = File(orderFolder(orderData), encryptedName(fileIndex))
            val cacheFolder = File(context.cacheDir, FOLDER).apply { mkdirs() }
            // Needs room for the decrypted copy, taken as the encrypted size, plus the same 50 MiB
            // margin as recording.
            if (cacheFolder.usableSpace < encrypted.length() + MIN_FREE_BYTES) throw NotEnoughStorageException()
            // Named from the order folder and index so onFileUploaded and initAutoDeletion can
            // find it again; an existing copy is overwritten.
            val decrypted = File(cacheFolder, cacheName(orderData, fileIndex))
            encrypted.inputStream().buffered().use { input ->
                val salt = ByteArray(SALT_BYTES).also { input.readFully(it) }
                val iv = ByteArray(IV_BYTES).also { input.readFully(it) }
                val cipher = Cipher.getInstance(TRANSFORMATION)
                // The key is derived again from the key string and the stored salt, so the same
                // string yields the same key.
                cipher.init(Cipher.DECRYPT_MODE, deriveKey(cryptoKey, salt), GCMParameterSpec(TAG_BITS, iv))
                // Reading through the cipher authenticates the tag at the end of the file.
                CipherInputStream(input, cipher).use { plain -> decrypted.outputStream().use { plain.copyTo(it) } }
            }
            Uri.fromFile(decrypted)
        }

    override suspend fun onFileUploaded(orderData: OrderData, uploadedIndex: Int) =
        withContext(Dispatchers.IO) {
            // Deletes both the encrypted file and its decrypted cache copy; the results are
            // ignored, so a missing file is not an error.
            File(orderFolder(orderData), encryptedName(uploadedIndex)).delete()
            File(File(context.cacheDir, FOLDER), cacheName(orderData, uploadedIndex)).delete()
            // Makes the block return Unit instead of the last delete's Boolean.
            Unit
        }

    /**
     * Deletes every order folder created longer ago than the retention period, with the decrypted
     * copies of its files, except the one being recorded.
     */
    override suspend fun initAutoDeletion(): Unit = withContext(Dispatchers.IO) {
        val oldest = System.currentTimeMillis() - RETENTION_MS
        // The lock is held only for this snapshot; the deletion below runs outside it.
        val recording = synchronized(this@AudioRecorderImpl) { session?.folder }
        File(context.filesDir, FOLDER).listFiles()?.forEach { folder ->
            val created = readMetadata(folder).getProperty(KEY_CREATED)?.toLongOrNull() ?: folder.lastModified()
            if (folder != recording && created < oldest) {
                folder.deleteRecursively()
                // Cache copies are matched by the folder name plus the separator that cacheName
                // puts before the index.
                File(context.cacheDir, FOLDER).listFiles { file -> file.name.startsWith("${folder.name}$CACHE_SEPARATOR") }
                    ?.forEach { it.delete() }
            }
        }
    }

    private fun startStretch(current: Session) {
        val metadata = readMetadata(current.folder)
        // E.g. 0 for a new order, 3 after three stretches.
        val index = metadata.getProperty(KEY_FILES_COUNT)?.toIntOrNull() ?: 0
        val plainFile = File(current.folder, "$index$PLAIN_SUFFIX")
        // Opened first because the recorder is given this stream's file descriptor, not a path.
        val output = FileOutputStream(plainFile)
        @Suppress("DEPRECATION")
        val recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(context) else MediaRecorder()
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            recorder.setOutputFile(output.fd)
            recorder.prepare()
            recorder.start()
        } catch (e: Exception) {
            // Releases everything opened here and removes the empty plain file; files_count is not
            // advanced, so the next attempt reuses the index.
            recorder.release()
            output.close()
            plainFile.delete()
            throw AudioRecorderSetUpException(e)
        }
        metadata.setProperty(KEY_FILES_COUNT, (index + 1).toString())
        writeMetadata(current.folder, metadata)
        val now = SystemClock.elapsedRealtime()
        current.stretch = Stretch(recorder, output, plainFile, index, now)
        // With 75 000 ms already recorded, the start time is 75 s before now, so a timer counting
        // from it resumes at 1:15.
        state.value = RecorderState.InProgress(System.currentTimeMillis() - current.recordedMs)
    }

    /**
     * Stops the stretch in progress, if any, and replaces its plain file by the encrypted one.
     */
    private fun finishStretch(current: Session) {
        val stretch = current.stretch ?: return
        // Cleared before stopping, so the session counts as paused even if encryption below
        // throws.
        current.stretch = null
        current.recordedMs += SystemClock.elapsedRealtime() - stretch.startedElapsedMs
        try {
            stretch.recorder.stop()
        } catch (e: RuntimeException) {
            // stop() throws when nothing was recorded yet; the file is then kept as it is.
        } finally {
            // In finally, so the recorder and descriptor are freed whether or not stop threw.
            stretch.recorder.release()
            stretch.output.close()
        }
        // Runs after the stream is closed; the plain file is deleted only once encrypt returns, so
        // a failure keeps it.
        encrypt(stretch.plainFile, File(current.folder, encryptedName(stretch.index)), current.cryptoKey)
        stretch.plainFile.delete()
    }

    private fun encrypt(plainFile: File, target: File, cryptoKey: String) {
        // Fresh salt and IV for each file, so files recorded under one key string still get
        // different keys and IVs.
        val random = SecureRandom()
        val salt = ByteArray(SALT_BYTES).also { random.nextBytes(it) }
        val iv = ByteArray(IV_BYTES).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, deriveKey(cryptoKey, salt), GCMParameterSpec(TAG_BITS, iv))
        target.outputStream().buffered().use { output ->
            output.write(salt)
            output.write(iv)
            // Closing the cipher stream finishes GCM and appends the 128-bit tag.
            CipherOutputStream(output, cipher).use { encrypted -> plainFile.inputStream().use { it.copyTo(encrypted) } }
        }
    }

    private fun deriveKey(cryptoKey: String, salt: ByteArray): SecretKeySpec {
        // 10 000 PBKDF2-HMAC-SHA256 iterations over the string and salt give 256 bits, used as an
        // AES key.
        val spec = PBEKeySpec(cryptoKey.toCharArray(), salt, KEY_ITERATIONS, KEY_BITS)
        val encoded = SecretKeyFactory.getInstance(KEY_ALGORITHM).generateSecret(spec).encoded
        return SecretKeySpec(encoded, "AES")
    }

    private fun java.io.InputStream.readFully(buffer: ByteArray) {
        var read = 0
        while (read < buffer.size) {
            // read may return fewer bytes than asked, so the loop repeats until the buffer is
            // full; end of stream first means the file is shorter than its header.
            val count = read(buffer, read, buffer.size - read)
            if (count < 0) throw java.io.EOFException("Recording file is too short")
            read += count
        }
    }

    /**
     * Keeps only names that are a number plus .m4a.enc, sorted numerically so 10 follows 9; plain
     * files and metadata are skipped.
     */
    private fun encryptedFiles(folder: File): List<Pair<Int, File>> =
        folder.listFiles { file -> file.name.endsWith(ENCRYPTED_SUFFIX) }.orEmpty()
            .mapNotNull { file -> file.name.removeSuffix(ENCRYPTED_SUFFIX).toIntOrNull()?.let { it to file } }
            .sortedBy { it.first }

    private fun orderFolder(orderData: OrderData) =
        File(File(context.filesDir, FOLDER), folderName(orderData))

    private fun folderName(orderData: OrderData) =
        "${orderData.orderSystem}_${orderData.cityId}_${orderData.orderId}"

    private fun cacheName(orderData: OrderData, index: Int) =
        "${folderName(orderData)}$CACHE_SEPARATOR$index$PLAIN_SUFFIX"

    private fun encryptedName(index: Int) = "$index$ENCRYPTED_SUFFIX"

    /**
     * A missing file yields empty Properties, which callers read as a new folder or a count of 0.
     */
    private fun readMetadata(folder: File) = Properties().apply {
        File(folder, METADATA).takeIf { it.isFile }?.inputStream()?.use { load(it) }
    }

    private fun writeMetadata(folder: File, metadata: Properties) {
        File(folder, METADATA).outputStream().use { metadata.store(it, null) }
    }

    private companion object {
        const val FOLDER = "trip_audio_recordings"
        const val METADATA = "recording.properties"
        const val KEY_CREATED = "created"
        const val KEY_FILES_COUNT = "files_count"
        const val PLAIN_SUFFIX = ".m4a"
        const val ENCRYPTED_SUFFIX = ".m4a.enc"
        const val CACHE_SEPARATOR = "-"
        /**
         * 50 × 1024 × 1024 = 52 428 800 bytes.
         */
        const val MIN_FREE_BYTES = 50L * 1024 * 1024
        val RETENTION_MS = TimeUnit.DAYS.toMillis(7)
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val KEY_ALGORITHM = "PBKDF2WithHmacSHA256"
        const val KEY_ITERATIONS = 10_000
        const val KEY_BITS = 256
        const val SALT_BYTES = 16
        const val IV_BYTES = 12
        const val TAG_BITS = 128
    }
}
