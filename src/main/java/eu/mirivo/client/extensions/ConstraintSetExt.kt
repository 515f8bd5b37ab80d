/*
 * Maps a boolean to VISIBLE or GONE for a view id in a ConstraintSet, so a hidden view takes no
 * layout space.
 */
package eu.mirivo.client.extensions

import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintSet

fun ConstraintSet.setVisibility(@IdRes id: Int, visible: Boolean) {
    setVisibility(id, if (visible) VISIBLE else GONE)
}
