/*
 * Reads AppCompat's isLightTheme attribute, which is false when the theme leaves it undefined.
 */
package eu.mirivo.android.theme.util

import android.content.res.Resources
import androidx.appcompat.R

fun Resources.Theme.isLightTheme(): Boolean = resolveAttributeAsBoolean(R.attr.isLightTheme)
