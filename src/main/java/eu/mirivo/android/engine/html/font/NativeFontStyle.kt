/*
 * A font style resolved for the platform: typeface, sizes in sp and letter spacing in em.
 */
package eu.mirivo.android.engine.html.font

import android.graphics.Typeface

interface NativeFontStyle {
    val typeface: Typeface?
    val textSizeSp: Float
    val lineHeightSp: Float
    val letterSpacing: Float
}
