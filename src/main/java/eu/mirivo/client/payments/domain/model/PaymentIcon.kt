/*
 * Models a payment icon as either a local drawable resource, optionally tinted, or a remote URL
 * with an optional placeholder resource; both are Serializable.
 */
package eu.mirivo.client.payments.domain.model

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import eu.mirivo.client.extensions.color
import eu.mirivo.client.extensions.drawable
import eu.mirivo.client.extensions.tint
import java.io.Serializable

sealed class PaymentIcon : Serializable {

    class ResourceIcon(
        @DrawableRes
        val imageRes: Int?,
        @ColorRes
        val tintRes: Int? = null,
    ) : PaymentIcon() {

        /**
         * Resolves to null without imageRes, the plain drawable without tintRes, otherwise the
         * drawable tinted with the resolved colour.
         */
        fun drawable(context: Context): Drawable? {
            return when {
                imageRes == null -> null
                tintRes == null -> context.drawable(imageRes)
                else -> context.drawable(imageRes).tint(context.color(tintRes))
            }
        }
    }

    class UrlIcon(
        val url: String?,
        @DrawableRes
        val placeholderRes: Int? = null,
    ) : PaymentIcon()
}
