/*
 * Loads images from URLs into bitmaps through Glide, either through callbacks or by blocking the
 * calling thread. Every path builds its request with the private request helper, so the
 * memory-cache switch works the same way in each. The blocking variants build on one another:
 * loadSync turns any failure of loadSyncOrError into null, and the fallback variant decodes a
 * resource whenever that null comes back.
 */
package com.alvaria.di

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import eu.mirivo.client.helper.image.ImageLoader

/**
 * The app's [ImageLoader]: Glide loads, caches and resizes the images.
 */
class GlideImageLoader(private val context: Context) : ImageLoader {

    override fun loadAsync(
        url: String,
        onComplete: (image: Bitmap) -> Unit,
        onError: (error: Throwable) -> Unit,
        useMemoryCache: Boolean,
    ) {
        // onLoadCleared does nothing because the bitmap was already handed to onComplete and no
        // view holds it. A failed load reaches the caller as an IllegalStateException that names
        // the URL.
        request(url, useMemoryCache).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = onComplete(resource)
            override fun onLoadFailed(errorDrawable: Drawable?) = onError(IllegalStateException("Image not loaded: $url"))
            override fun onLoadCleared(placeholder: Drawable?) = Unit
        })
    }

    /**
     * Target.SIZE_ORIGINAL keeps the source size when no resize is given. get() blocks the calling
     * thread until the load ends and throws if the load fails.
     */
    override fun loadSyncOrError(url: String, useMemoryCache: Boolean, resize: ImageLoader.Resize?): Bitmap =
        request(url, useMemoryCache)
            .submit(resize?.width ?: Target.SIZE_ORIGINAL, resize?.height ?: Target.SIZE_ORIGINAL)
            .get()

    override fun loadSync(url: String, useMemoryCache: Boolean, resize: ImageLoader.Resize?): Bitmap? =
        runCatching { loadSyncOrError(url, useMemoryCache, resize) }.getOrNull()

    override fun loadSync(url: String, fallbackRes: Int, useMemoryCache: Boolean, resize: ImageLoader.Resize?): Bitmap =
        loadSync(url, useMemoryCache, resize) ?: BitmapFactory.decodeResource(context.resources, fallbackRes)

    /**
     * Passing false for useMemoryCache makes Glide skip its memory cache for this load.
     */
    private fun request(url: String, useMemoryCache: Boolean): RequestBuilder<Bitmap> =
        Glide.with(context).asBitmap().load(url).skipMemoryCache(!useMemoryCache)
}
