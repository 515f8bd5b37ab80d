/*
 * Computes how many pixels a NestedScrollView can scroll, from its first child's height.
 */
package eu.mirivo.client.extensions

import androidx.core.widget.NestedScrollView

val NestedScrollView.scrollRange: Int
    get() = when (childCount) {
        // For example, a 1500 child in a 1000 view with 50+50 padding gives 600; results never
        // drop below 0.
        0 -> 0
        else -> (getChildAt(0).height - (height - paddingBottom - paddingTop)).coerceAtLeast(0)
    }
