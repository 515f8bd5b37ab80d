/*
 * Shrinks an image file toward a byte limit taken from the file config, on the default dispatcher.
 * The first pass recompresses at the caller's baseline quality. If the file is still too large, a
 * second quality is derived logarithmically from the ratio of limit to size, floored at 0.5. That
 * second pass runs only when its quality is below the baseline. After each pass the same
 * CompressingFile is handed back to the compressor and its size is read again, and analytics
 * events report a pass that grew the file or a second pass that was needed.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.verification.core.domain.model.FileConfig
import java.io.File
import javax.inject.Inject
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.withContext

class PhotoCompressingUseCase @Inject constructor(
    private val compressImageFileUseCase: CompressImageFileUseCase,
    private val analyticsManager: RibAnalyticsManager,
    private val dispatchersBundle: DispatchersBundle,
) : SuspendingUseCaseWithArgs<PhotoCompressingUseCase.Args, Unit> {

    override suspend fun execute(args: Args) {
        withContext(dispatchersBundle.default) {
            val maxComputedFileSize: Long = args.fileConfig.maxSizeBytes
            val baselineQuality: Int = args.qualityBaseline
            compressFile(
                file = args.file,
                maxFileSizeBytes = maxComputedFileSize,
                qualityBaseline = baselineQuality,
                stepAnalytics = args.stepAnalytics,
            )
        }
    }

    internal suspend fun compressFile(
        file: Args.CompressingFile,
        maxFileSizeBytes: Long,
        qualityBaseline: Int,
        stepAnalytics: Map<String, String>?,
    ) {
        val originalSize: Long = file.fileSize
        // A file exactly at the limit counts as fitting and is left untouched.
        if (originalSize <= maxFileSizeBytes) return
        // Converts the 0–100 quality to a fraction, e.g. 80 becomes 0.8, to match the scale of the
        // logarithmic formula.
        val compressionBaseline = qualityBaseline / MAX_QUALITY.toFloat()
        compressImageFileUseCase.execute(CompressImageFileUseCase.Args(file.file, qualityBaseline))
        // fileSize is read again after the pass. If the file grew, the event is logged but
        // compression still continues.
        if (originalSize < file.fileSize) {
            notifyWithEvent(
                eventName = EVENT_DOUBLE_COMPRESSION_NOT_ACCURATE,
                maxByteSize = maxFileSizeBytes,
                actualBytes = file.fileSize,
                originalBytes = originalSize,
                compression = compressionBaseline,
                stepAnalytics = stepAnalytics,
            )
        }

        val sizeAfterBaselineCompression = file.fileSize
        if (sizeAfterBaselineCompression <= maxFileSizeBytes) return

        // Example with limit 1,000,000, size 2,000,000 and baseline 0.8: ln(0.5)·(1/3) ≈ -0.231,
        // giving 0.569. At ten times the limit, ln(0.1)/3 ≈ -0.768 gives 0.032, which the floor
        // raises to 0.5. Since size exceeds limit the log term is negative, so only the floor can
        // push the result above a baseline below 0.5.
        val logarithmicCompressionQuality: Float = max(
            MIN_ALLOWED_COMPRESSION,
            calculateLogarithmicCompression(
                maxByteSize = maxFileSizeBytes,
                size = sizeAfterBaselineCompression,
                compressionBaseline = compressionBaseline
            )
        )

        // A second pass only makes sense if it lowers the quality below the baseline
        if (logarithmicCompressionQuality > compressionBaseline) return

        // Scales back to the 0–100 range with rounding, e.g. 0.569 becomes 57.
        compressImageFileUseCase.execute(CompressImageFileUseCase.Args(file.file, (logarithmicCompressionQuality * MAX_QUALITY).roundToInt()))
        // Logged after every second pass, whatever size it reaches. The "original" size here is
        // the size after the baseline pass.
        notifyWithEvent(
            eventName = EVENT_COMPRESSION_NOT_ACCURATE,
            maxByteSize = maxFileSizeBytes,
            actualBytes = file.fileSize,
            originalBytes = sizeAfterBaselineCompression,
            compression = logarithmicCompressionQuality,
            stepAnalytics = stepAnalytics
        )
    }

    private fun notifyWithEvent(
        eventName: String,
        maxByteSize: Long,
        actualBytes: Long,
        originalBytes: Long,
        compression: Float,
        stepAnalytics: Map<String, String>?
    ) {
        // Step analytics sit on the left of the map plus, so any clashing key is overridden by
        // these fixed file-size values.
        val parameters = mapOf(
            "filesize_limit_bytes" to maxByteSize.toString(),
            "filesize_actual_bytes" to actualBytes.toString(),
            "filesize_original_bytes" to originalBytes.toString(),
            "filesize_a_coeff" to A_COEFF.toString(),
            "filesize_compression" to compression.toString(),
        ).let { (stepAnalytics ?: emptyMap()) + it }

        analyticsManager.event(
            AnalyticsEvent.VerificationSdkAction(
                eventName = eventName,
                parameters = parameters
            )
        )
    }

    // Quality = ln(limit / size) * A_COEFF + baseline
    private fun calculateLogarithmicCompression(
        maxByteSize: Long,
        size: Long,
        compressionBaseline: Float,
    ): Float {
        // The ratio is below 1 whenever this is called, so the result drops below the baseline by
        // a third of the log ratio.
        return ln(maxByteSize.toFloat() / size.toFloat()) * A_COEFF + compressionBaseline
    }

    data class Args(
        val fileConfig: FileConfig,
        val file: CompressingFile,
        val qualityBaseline: Int,
        val stepAnalytics: Map<String, String>?,
    ) {
         /**
          * compressFile reads fileSize before and after each pass, so an implementation must
          * report the current size on every access.
          */
         interface CompressingFile {
             val file: File
             val fileSize: Long
         }

        class LocalCompressingFile(override val file: File) : CompressingFile {
            /**
             * Re-evaluated on every access. File.length() gives 0 for a missing file, and 0 never
             * exceeds the limit.
             */
            override val fileSize: Long
                get() = file.length()
        }
    }

    companion object {
        const val MAX_QUALITY = 100
        /**
         * The floor is a fraction of MAX_QUALITY, so quality never goes below 50.
         */
        const val MIN_ALLOWED_COMPRESSION = 0.5f
        const val A_COEFF = (1.0f / 3.0f)

        const val EVENT_DOUBLE_COMPRESSION_NOT_ACCURATE = "Verification Image Double Compression Not Accurate"
        const val EVENT_COMPRESSION_NOT_ACCURATE = "Verification Image Compression Not Accurate"
    }
}
