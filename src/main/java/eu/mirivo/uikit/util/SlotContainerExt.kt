/*
 * Manage the padding on one relative side of a slot container, using it as a gap around the slot's
 * content. Each set call takes its size from a UiKit dimension token, but only when the group has
 * children; an empty group gets zero on that side so it adds no blank space. Every call rewrites
 * all four relative paddings, copying the current values for the three sides it does not change.
 */
package eu.mirivo.uikit.util

import android.view.ViewGroup
import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.android.theme.util.intDimen

/**
 * Because setPaddingRelative is used, start becomes left in left-to-right layouts and right in
 * right-to-left ones.
 */
internal fun ViewGroup.setStartGap(dimen: UiKitDimenName) {
    // The child count is checked only at call time, so the gap follows later child additions or
    // removals only if it is set again.
    if (childCount == 0) {
        removeStartGap()
    } else {
        setPaddingRelative(
            context.intDimen(dimen),
            paddingTop,
            paddingEnd,
            paddingBottom,
        )
    }
}

internal fun ViewGroup.removeStartGap() {
    setPaddingRelative(0, paddingTop, paddingEnd, paddingBottom)
}

internal fun ViewGroup.setTopGap(dimen: UiKitDimenName) {
    if (childCount == 0) {
        removeTopGap()
    } else {
        setPaddingRelative(
            paddingStart,
            context.intDimen(dimen),
            paddingEnd,
            paddingBottom,
        )
    }
}

internal fun ViewGroup.removeTopGap() {
    setPaddingRelative(paddingStart, 0, paddingEnd, paddingBottom)
}

internal fun ViewGroup.setBottomGap(dimen: UiKitDimenName) {
    if (childCount == 0) {
        removeBottomGap()
    } else {
        setPaddingRelative(
            paddingStart,
            paddingTop,
            paddingEnd,
            context.intDimen(dimen),
        )
    }
}

internal fun ViewGroup.removeBottomGap() {
    setPaddingRelative(paddingStart, paddingTop, paddingEnd, 0)
}

internal fun ViewGroup.setEndGap(dimen: UiKitDimenName) {
    if (childCount == 0) {
        removeEndGap()
    } else {
        setPaddingRelative(
            paddingStart,
            paddingTop,
            context.intDimen(dimen),
            paddingBottom,
        )
    }
}

internal fun ViewGroup.removeEndGap() {
    setPaddingRelative(paddingStart, paddingTop, 0, paddingBottom)
}
