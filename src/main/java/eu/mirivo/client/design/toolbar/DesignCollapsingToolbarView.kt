/*
 * A toolbar whose large title collapses into the bar as content scrolls: a material
 * CollapsingToolbarLayout to be placed in an AppBarLayout.
 */
package eu.mirivo.client.design.toolbar

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout

class DesignCollapsingToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.collapsingToolbarLayoutStyle,
) : CollapsingToolbarLayout(context, attrs, defStyleAttr)
