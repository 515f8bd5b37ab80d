/*
 * Resolves strings, drawables, colors and dimensions for shared code by passing every lookup to
 * the injected Activity. Values therefore follow that Activity's configuration and theme. The
 * class keeps no state beyond the Activity reference.
 */
package eu.mirivo.verification.sdk.ribdependencies.common

import android.app.Activity
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.extensions.color
import eu.mirivo.client.extensions.dimen
import eu.mirivo.client.extensions.dimenPx
import eu.mirivo.client.extensions.drawable
import eu.mirivo.client.utils.ResourcesProvider
import javax.inject.Inject

class ResourcesProviderImpl @Inject constructor(
    private val context: Activity
) : ResourcesProvider {

    override fun getString(@StringRes res: Int, vararg formatArgs: Any): String {
        // The format arguments are spread into Activity.getString, which inserts them into the
        // string resource.
        return context.getString(res, *formatArgs)
    }

    override fun getDrawable(@DrawableRes res: Int): Drawable = context.drawable(res)

    override fun getColor(@ColorRes res: Int): Int = context.color(res)

    override fun getColor(color: UiKitColorName): Int = context.requireColor(color)

    /**
     * getDimen returns the dimension as a Float, while getDimenPx below returns it as an Int for
     * the same kind of resource id.
     */
    override fun getDimen(@DimenRes res: Int): Float = context.dimen(res)

    override fun getDimenPx(@DimenRes res: Int): Int = context.dimenPx(res)
}
