/*
 * Bridges a Glide load into a suspending caller: each Glide callback completes the
 * CancellableContinuation passed in, and the first completion decides the caller's result.
 * Clearing the load cancels the continuation instead of resuming it.
 */
package eu.mirivo.client.helper.image.glide

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class CoroutineDrawableTarget(
    continuation: CancellableContinuation<Drawable>
) : CustomTarget<Drawable>() {

    private val continuation: CancellableContinuation<Drawable> = continuation

    override fun onLoadCleared(placeholder: Drawable?) {
        // Uses a CancellationException subclass, so the caller ends as cancelled rather than
        // failed; cancel does nothing once the continuation has already completed.
        continuation.cancel(DrawableLoadCancelledException())
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        if (errorDrawable != null) {
            // The error drawable comes back as an ordinary result, which the caller cannot tell
            // apart from a loaded one.
            continuation.resume(errorDrawable)
        } else {
            continuation.resumeWithException(DrawableLoadFailedException())
        }
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        continuation.resume(resource)
    }

    class DrawableLoadFailedException : RuntimeException("Failed to load Drawable!")

    private class DrawableLoadCancelledException : CancellationException("Drawable load cancelled!")
}
