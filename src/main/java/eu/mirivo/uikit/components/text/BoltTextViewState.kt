/*
 * Describes a text view's state: a text asset plus optional typography, colors and padding. A
 * secondary constructor and a Context-bound Builder wrap a raw CharSequence into a
 * BoltTextAsset.Value. The Builder also resolves UiKitColorName through the theme. Parcelling
 * writes text, typography and colors as nullable parcelables, then padding behind an int presence
 * flag, and the Creator reads them back in that same order.
 */
package eu.mirivo.uikit.components.text

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.design.typography.BoltTypographyToken
import eu.mirivo.android.theme.util.colorStateList
import eu.mirivo.uikit.asset.BoltTextAsset
import eu.mirivo.uikit.viewstate.BoltViewState
import eu.mirivo.uikit.viewstate.DimenRectangle

data class BoltTextViewState(
    val text: BoltTextAsset?,
    val typography: BoltTypographyToken? = null,
    val colors: ColorStateList? = null,
    val padding: DimenRectangle? = null,
): BoltViewState, Parcelable {

    /**
     * This lets callers pass plain text without building a BoltTextAsset themselves.
     */
    constructor(
        text: CharSequence,
        typography: BoltTypographyToken? = null,
        colors: ColorStateList? = null,
        padding: DimenRectangle? = null,
    ) : this(
        text = BoltTextAsset.Value(text),
        typography = typography,
        colors = colors,
        padding = padding,
    )

    /**
     * Builder for [BoltTextViewState] that requires a [Context]
     */
    class Builder(private val context: Context) {

        private var text: CharSequence? = null
        private var typography: BoltTypographyToken? = null
        private var color: ColorStateList? = null

        fun setText(text: CharSequence?) = apply { this.text = text }

        fun setTypography(typography: BoltTypographyToken?) = apply { this.typography = typography }

        // The color is resolved immediately with the builder's context. Whichever setColor
        // overload is called last wins.
        fun setColor(color: UiKitColorName) =
            apply { this.color = context.colorStateList(name = color) }

        fun setColor(color: ColorStateList) = apply { this.color = color }

        // Null text stays null rather than being wrapped. Padding is never set by the Builder, so
        // built states always have null padding.
        fun build() = BoltTextViewState(
            text = text?.let { BoltTextAsset.Value(it) },
            typography = typography,
            colors = color
        )

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeParcelable accepts null and readParcelable returns it as null, so the three
        // nullable fields need no extra flag.
        out.writeParcelable(text, flags)
        out.writeParcelable(typography, flags)
        out.writeParcelable(colors, flags)
        // Padding is written as 1 followed by its fields, or as a single 0 when null.
        padding?.let { nonNullPadding ->
            out.writeInt(1)
            nonNullPadding.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }

    class Creator : Parcelable.Creator<BoltTextViewState> {
        override fun createFromParcel(parcel: Parcel): BoltTextViewState {
            return BoltTextViewState(
                text = parcel.readParcelable(BoltTextViewState::class.java.classLoader),
                typography = parcel.readParcelable(BoltTextViewState::class.java.classLoader),
                colors = parcel.readParcelable(BoltTextViewState::class.java.classLoader),
                padding = if (parcel.readInt() != 0) {
                    // This reads exactly the fields that DimenRectangle.writeToParcel wrote after
                    // the flag.
                    DimenRectangle.CREATOR.createFromParcel(parcel)
                } else null
            )
        }

        override fun newArray(size: Int): Array<BoltTextViewState?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
