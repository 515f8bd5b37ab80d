/*
 * Contract for loading Lottie compositions from assets, raw resources or URLs. Asset and raw loads
 * suspend until a composition is ready. URL loads come in three forms: a callback variant, a
 * blocking variant that throws on failure and a blocking variant that swallows failure. Both
 * blocking variants return a nullable composition and are meant for background threads.
 */
package eu.mirivo.client.helper.image

import androidx.annotation.RawRes
import com.airbnb.lottie.LottieComposition

interface LottieImageLoader {

    /**
     * Load a Lottie animation file from the assets-folder.
     */
    suspend fun loadAsset(assetName: String): LottieComposition

    /**
     * Load a Lottie animation file from the res/raw folder.
     */
    suspend fun loadRawResource(@RawRes rawResource: Int): LottieComposition

    /**
     * Load a Lottie animation from a URL. It will be parsed into a LottieComposition asynchronously
     * and cached. If the item has already been cached, this task will be short-circuited and
     * the cached LottieComposition will be returned, instead.
     */
    fun loadAsync(url: String, onComplete: (composition: LottieComposition) -> Unit, onError: (error: Throwable) -> Unit)

    /**
     * This should be called from a background thread.
     * The result will be cached in the LottieCompositionCache so subsequent calls to
     * fromAsset, fromRawRes, or fromUrl wlil return the same composition.
     * This is useful if you want to pre-fetch an animation for later use.
     */
    fun loadSyncOrError(url: String): LottieComposition?

    /**
     * This should be called from a background thread.
     * The result will be cached in the LottieCompositionCache so subsequent calls to
     * fromAsset, fromRawRes, or fromUrl wlil return the same composition.
     * This is useful if you want to pre-fetch an animation for later use.
     */
    fun loadSync(url: String): LottieComposition?
}
