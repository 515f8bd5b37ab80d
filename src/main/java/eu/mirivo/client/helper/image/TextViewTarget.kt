/*
 * Glide target that puts each request state's drawable on the TextView via setCompoundDrawable:
 * the placeholder while loading or after clearing, the error drawable on failure, and the loaded
 * resource on success.
 */
package eu.mirivo.client.helper.image

import android.graphics.drawable.Drawable
import android.widget.TextView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import eu.mirivo.client.extensions.setCompoundDrawable

class TextViewTarget(target: TextView) : CustomViewTarget<TextView, Drawable>(target) {
    override fun onResourceLoading(placeholder: Drawable?) {
        view.setCompoundDrawable(placeholder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        view.setCompoundDrawable(errorDrawable)
    }

    /**
     * Swapping in the placeholder stops the view from holding the cleared resource.
     */
    override fun onResourceCleared(placeholder: Drawable?) {
        view.setCompoundDrawable(placeholder)
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        view.setCompoundDrawable(resource)
    }
}
