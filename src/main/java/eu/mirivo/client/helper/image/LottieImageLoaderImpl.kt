/*
 * Implements LottieImageLoader on LottieCompositionFactory, which reports results through
 * listeners. The suspend loads turn those listeners into a coroutine resume, and the URL callback
 * load forwards them directly. loadSync wraps loadSyncOrError, logging any failure and returning
 * null.
 */
package eu.mirivo.client.helper.image

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import eu.mirivo.client.utils.logger.LoggerImpl
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class LottieImageLoaderImpl @Inject constructor(
    private val context: Context,
): LottieImageLoader {

    private val logger = LoggerImpl("Lottie image loader")

    /**
     * suspendCoroutine cannot be cancelled, so the caller stays suspended until one listener
     * fires.
     */
    override suspend fun loadAsset(assetName: String): LottieComposition = suspendCoroutine { continuation ->
        LottieCompositionFactory.fromAsset(context, assetName)
            .addListener { continuation.resume(it) }
            .addFailureListener { continuation.resumeWithException(it) }
    }

    override suspend fun loadRawResource(rawResource: Int): LottieComposition = suspendCoroutine { continuation ->
        LottieCompositionFactory.fromRawRes(context, rawResource)
            .addListener { continuation.resume(it) }
            .addFailureListener { continuation.resumeWithException(it) }
    }

    override fun loadAsync(
        url: String,
        onComplete: (image: LottieComposition) -> Unit,
        onError: (error: Throwable) -> Unit
    ) {
        LottieCompositionFactory.fromUrl(context, url)
            .addListener { onComplete(it) }
            .addFailureListener { onError(it) }
    }

    /**
     * fromUrlSync reports failure inside its result instead of throwing, so the exception is
     * pulled out and thrown here.
     */
    override fun loadSyncOrError(url: String): LottieComposition? {
        val result = LottieCompositionFactory.fromUrlSync(context, url)
        val error = result.exception
        if (error != null) {
            throw error
        }
        return result.value
    }

    /**
     * Catches Throwable, so errors as well as exceptions end up logged and become null.
     */
    override fun loadSync(url: String): LottieComposition? = try {
        loadSyncOrError(url)
    } catch (e: Throwable) {
        logger.e(e)
        null
    }
}
