/*
 * Declares the bitmap loading contract: one callback-based async load plus three synchronous loads
 * that differ only in how failure surfaces, as a thrown exception, a null result or a bitmap from
 * a fallback resource. Every load can opt out of the memory cache, and the sync loads also accept
 * an optional Resize.
 */
package eu.mirivo.client.helper.image

import android.graphics.Bitmap
import java.util.concurrent.ExecutionException

/**
 * Loader for images. Supports both sync and async loading.
 * Tells memory cache if image should be cached or not (default true).
 * Supports optional Resize parameter to resize the image on storage level.
 */
@Suppress("NestedSwitchStatement")
interface ImageLoader {

    /**
     * Results arrive through onComplete or onError rather than a return value, and unlike the sync
     * loads this one takes no Resize.
     */
    fun loadAsync(
        url: String,
        onComplete: (image: Bitmap) -> Unit,
        onError: (error: Throwable) -> Unit,
        useMemoryCache: Boolean = true,
    )

    /**
     * Loads image from given [url] synchronously. Returns image from cache if it exists.
     * Tells memory cache if image should be cached or not.
     * Caches image if it wasn't previously loaded from memory.
     * Throws exception when loading image fails.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun loadSyncOrError(
        url: String,
        useMemoryCache: Boolean = true,
        resize: Resize? = null
    ): Bitmap

    /**
     * Loads image from given [url] synchronously. Returns image from cache if it exists.
     * Tells memory cache if image should be cached or not.
     * Caches image if it wasn't previously loaded from memory.
     * Returns null if loading image fails.
     */
    fun loadSync(
        url: String,
        useMemoryCache: Boolean = true,
        resize: Resize? = null
    ): Bitmap?

    /**
     * Loads image from given [url] synchronously. Returns image from cache if it exists.
     * Tells memory cache if image should be cached or not.
     * Caches image if it wasn't previously loaded from memory.
     * Returns placeholder image if loading image fails.
     */
    fun loadSync(
        url: String,
        fallbackRes: Int,
        useMemoryCache: Boolean = true,
        resize: Resize? = null,
    ): Bitmap

    /**
     * Target size for the sync loads; passing null there requests no resizing.
     */
    data class Resize(
        val width: Int,
        val height: Int
    )
}
