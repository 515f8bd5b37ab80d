/*
 * Sets a text view's text and line limit, then loads an optional image from a URL in a coroutine
 * and appends it after the text as a 16dp line-centered span. Calling bind again cancels any
 * earlier load. Once an image has been appended, bind does nothing, so the icon is never added
 * twice. unbind cancels a pending load. Failed loads, including timeouts, leave the plain text.
 */
package eu.mirivo.client.carsharing.ui.binder

import android.content.Context
import android.graphics.drawable.Drawable
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.loadDrawable
import eu.mirivo.client.helper.view.LineCenteredDrawableSpan
import eu.mirivo.coroutines.base.BaseScopeOwner
import eu.mirivo.uikit.components.text.BoltTextView
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch

class TrailingIconTextViewBinder(
    private val targetTextView: BoltTextView,
    private val text: String,
    private val trailingImageUrl: String?,
    private val maxLines: Int = 1
) : BaseScopeOwner() {

    /**
     * Set only after the span has been appended. Once it is true, bind returns early, so the text
     * is not reset and the icon stays.
     */
    private var wasImageLoaded = false
    private var trailingImageLoadingJob: Job? = null

    fun bind() {
        if(wasImageLoaded) return
        trailingImageLoadingJob?.cancel()
        targetTextView.maxLines = maxLines
        targetTextView.text = text
        trailingImageUrl?.let {
            trailingImageLoadingJob = launch {
                // Timeouts count as a failed load; any other cancellation is propagated
                val result = try {
                    Result.success(loadDrawable(context = targetTextView.context, url = trailingImageUrl))
                } catch (e: TimeoutCancellationException) {
                    Result.failure(e)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Result.failure(e)
                }
                result.onSuccess {
                    addTrailingImageToText(drawable = it)
                    wasImageLoaded = true
                }
            }
        }
    }

    fun unbind() {
        trailingImageLoadingJob?.cancel()
    }

    private fun addTrailingImageToText(drawable: Drawable) {
        with(targetTextView) {
            appendDrawableSpan(getDrawableSpan(context = context, drawable = drawable))
        }
    }

    private fun getDrawableSpan(context: Context, drawable: Drawable): LineCenteredDrawableSpan {
        return with(context) {
            val sizePx = dpToPx(IMAGE_SIZE_DP)
            // The bounds form a square 16dp on each side in pixels, whatever the drawable's
            // intrinsic size is.
            drawable.setBounds(0, 0, sizePx, sizePx)
            LineCenteredDrawableSpan(drawable)
        }
    }

    private companion object {
        const val IMAGE_SIZE_DP = 16f
    }

}
