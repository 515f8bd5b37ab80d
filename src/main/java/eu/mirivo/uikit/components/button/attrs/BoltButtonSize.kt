/*
 * Defines the fixed set of button size presets, each bundling height, icon size and content gap in
 * dp, typography choices and a progress indicator size attribute. A size is picked from an integer
 * XML attribute through fromXmlValue. Callers then ask it for horizontal sizing and side paddings,
 * passing whether the content is multiline and whether an icon sits on that side. Only M changes
 * its paddings for multiline content, and XS never fills horizontally.
 */
package eu.mirivo.uikit.components.button.attrs

import android.content.Context
import androidx.annotation.AttrRes
import eu.mirivo.android.theme.R
import eu.mirivo.android.theme.design.typography.UiKitTypographyName

/**
 * The three alternative font styles default to null: L sets all of them, M sets only the bigger
 * and smaller ones, and S and XS set none.
 */
sealed class BoltButtonSize(
    val xmlValue: Int,
    val heightDp: Int,
    val iconSizeDp: Int,
    val contentGapDp: Int,
    val actionFontStyle: UiKitTypographyName,
    val biggerActionFontStyle: UiKitTypographyName? = null,
    val smallerActionFontStyle: UiKitTypographyName? = null,
    val metaFontStyle: UiKitTypographyName? = null,
    val ignoreMultiline: Boolean = false,
    @AttrRes val progressSize: Int = R.attr.sizeIconM
) {
    enum class ContentHrResizing {
        WRAP, FILL
    }

    /**
     * The isMultiline argument affects padding only in M; L, S and XS return the same padding
     * either way.
     */
    abstract fun getContentHrResizing(isMultiline: Boolean): ContentHrResizing
    abstract fun getLeadingHrPaddingDp(hasLeadingIcon: Boolean, isMultiline: Boolean): Int
    abstract fun getTrailingHrPaddingDp(hasTrailingIcon: Boolean, isMultiline: Boolean): Int

    /**
     * Resolves the attribute against the current theme and reads index 0, the only attribute
     * requested; if the theme has no value for it, Float.MIN_VALUE is returned instead.
     */
    fun progressSizePx(context: Context): Float {
        val typedArray = context.theme.obtainStyledAttributes(intArrayOf(progressSize))
        val dimen = typedArray.getDimension(0, Float.MIN_VALUE)
        typedArray.recycle()
        return dimen
    }

    companion object {
        /**
         * Searches the four sizes for a matching xmlValue, so 2 gives M; any value outside 0 to 3
         * throws IllegalStateException through error.
         */
        fun fromXmlValue(xmlValue: Int): BoltButtonSize = listOf(
            L,
            M,
            S,
            XS
        ).find { it.xmlValue == xmlValue }
            ?: error("Button size not found for xmlValue: $xmlValue")
    }

    data object L : BoltButtonSize(
        3,
        56,
        24,
        8,
        UiKitTypographyName.BODY_L_ACCENT,
        biggerActionFontStyle = UiKitTypographyName.BODY_M_REGULAR,
        smallerActionFontStyle = UiKitTypographyName.BODY_S_REGULAR,
        metaFontStyle = UiKitTypographyName.BODY_XS_ACCENT,
        ignoreMultiline = false
    ) {
        override fun getContentHrResizing(isMultiline: Boolean): ContentHrResizing =
            if (isMultiline) {
                ContentHrResizing.FILL
            } else {
                ContentHrResizing.WRAP
            }

        /**
         * Side padding shrinks when an icon is present: 16 dp with an icon, 20 dp without,
         * whatever isMultiline is.
         */
        override fun getLeadingHrPaddingDp(hasLeadingIcon: Boolean, isMultiline: Boolean): Int =
            if (hasLeadingIcon) {
                16
            } else {
                20
            }

        override fun getTrailingHrPaddingDp(hasTrailingIcon: Boolean, isMultiline: Boolean): Int =
            if (hasTrailingIcon) {
                16
            } else {
                20
            }
    }

    data object M : BoltButtonSize(
        2,
        48,
        24,
        8,
        UiKitTypographyName.BODY_M_ACCENT,
        biggerActionFontStyle = UiKitTypographyName.BODY_S_REGULAR,
        smallerActionFontStyle = UiKitTypographyName.BODY_XS_REGULAR,
        metaFontStyle = null,
        ignoreMultiline = false
    ) {
        override fun getContentHrResizing(isMultiline: Boolean): ContentHrResizing =
            if (isMultiline) {
                ContentHrResizing.FILL
            } else {
                ContentHrResizing.WRAP
            }

        /**
         * Multiline content takes 4 dp off each case: a multiline button with a leading icon gets
         * 12 instead of 16, and one without gets 16 instead of 20.
         */
        override fun getLeadingHrPaddingDp(hasLeadingIcon: Boolean, isMultiline: Boolean): Int =
            when {
                isMultiline -> if (hasLeadingIcon) {
                    12
                } else {
                    16
                }
                !hasLeadingIcon -> 20
                else -> 16
            }

        override fun getTrailingHrPaddingDp(hasTrailingIcon: Boolean, isMultiline: Boolean): Int =
            when {
                isMultiline -> if (hasTrailingIcon) {
                    12
                } else {
                    16
                }
                !hasTrailingIcon -> 20
                else -> 16
            }
    }

    /**
     * S and XS use the smaller sizeIconS attribute for progress; L and M keep the sizeIconM
     * default.
     */
    data object S : BoltButtonSize(
        1,
        36,
        20,
        4,
        UiKitTypographyName.BODY_S_ACCENT,
        biggerActionFontStyle = null,
        smallerActionFontStyle = null,
        metaFontStyle = null,
        ignoreMultiline = false,
        progressSize = R.attr.sizeIconS
    ) {
        override fun getContentHrResizing(isMultiline: Boolean): ContentHrResizing =
            if (isMultiline) {
                ContentHrResizing.FILL
            } else {
                ContentHrResizing.WRAP
            }

        override fun getLeadingHrPaddingDp(hasLeadingIcon: Boolean, isMultiline: Boolean): Int =
            if (hasLeadingIcon) {
                8
            } else {
                12
            }

        override fun getTrailingHrPaddingDp(hasTrailingIcon: Boolean, isMultiline: Boolean): Int =
            if (hasTrailingIcon) {
                8
            } else {
                12
            }
    }

    /**
     * XS sets ignoreMultiline, and its own rules below never vary with isMultiline.
     */
    data object XS : BoltButtonSize(
        0,
        28,
        20,
        4,
        UiKitTypographyName.CAPS_M_ACCENT,
        biggerActionFontStyle = null,
        smallerActionFontStyle = null,
        metaFontStyle = null,
        ignoreMultiline = true,
        progressSize = R.attr.sizeIconS
    ) {
        /**
         * Always WRAP, even for multiline content, unlike the other three sizes, which switch to
         * FILL.
         */
        override fun getContentHrResizing(isMultiline: Boolean): ContentHrResizing =
            ContentHrResizing.WRAP

        override fun getLeadingHrPaddingDp(hasLeadingIcon: Boolean, isMultiline: Boolean): Int =
            if (hasLeadingIcon) {
                8
            } else {
                12
            }

        override fun getTrailingHrPaddingDp(hasTrailingIcon: Boolean, isMultiline: Boolean): Int =
            if (hasTrailingIcon) {
                8
            } else {
                12
            }
    }
}
