/*
 * Describes a typography style as a sealed type that is both Parcelable and Serializable, whose
 * subclasses supply font, size and spacing values; isUppercase is true when any textTransform
 * entry equals "uppercase", ignoring case.
 */
package eu.mirivo.android.theme.design.typography

import android.os.Parcelable
import java.io.Serializable

sealed class BoltTypographyToken : Parcelable, Serializable {

    abstract val name: String

    abstract val fontFamily: String

    abstract val fontWeight: Int

    abstract val fontSizeSp: Int

    abstract val lineHeightSp: Int

    abstract val letterSpacing: Double

    abstract val textTransform: List<String>

    abstract val openType: List<String>

    abstract val opticalSize: Int

    fun isUppercase(): Boolean = textTransform.any { it.equals("uppercase", ignoreCase = true) }
}
