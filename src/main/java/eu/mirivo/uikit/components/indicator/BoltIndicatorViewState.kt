/*
 * Immutable description of an indicator's size, style, limit and value, with hand-written
 * Parcelable support. The enums carry xmlId codes that BoltIndicator matches against XML attribute
 * integers. Parceling writes both enum names and then the two ints, and Creator reads them back in
 * that same order.
 */
package eu.mirivo.uikit.components.indicator

import android.os.Parcel
import android.os.Parcelable
import eu.mirivo.uikit.viewstate.BoltViewState

/**
 * View state for [BoltIndicator], can be passed
 * through [setViewState][BoltIndicator.setViewState]
 * to update [BoltIndicator] in a single call.
 *
 * @param size the size of the indicator, allowed sizes are [S][BoltIndicatorViewState.Size.S]
 *  and [M][BoltIndicatorViewState.Size.M]
 * @param style the style of the indicator, allowed styles are [ACTION_PRIMARY][BoltIndicatorViewState.Style.ACTION_PRIMARY],
 * [NEUTRAL_PRIMARY][BoltIndicatorViewState.Style.NEUTRAL_PRIMARY] and
 * [DANGER_PRIMARY][BoltIndicatorViewState.Style.DANGER_PRIMARY]
 * @param maxValue maximum value that can be shown, if value is greater and the size is
 * [M][BoltIndicatorViewState.Size.M], the indicator will have a dot displayed; defaults to [MAX_VALUE]
 * @param value the value that is shown, [NO_VALUE] shows no number
 */
data class BoltIndicatorViewState(
    val size: Size = Size.M,
    val style: Style = Style.DANGER_PRIMARY,
    val maxValue: Int = MAX_VALUE,
    val value: Int = NO_VALUE,
) : BoltViewState {

    /**
     * xmlId codes are compared with the integers read from the BoltIndicator XML attributes.
     */
    enum class Size(val xmlId: Int) {
        S(0),
        M(1)
    }

    enum class Style(val xmlId: Int) {
        DANGER_PRIMARY(0),
        ACTION_PRIMARY(1),
        NEUTRAL_PRIMARY(2)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Enums are written by name, so renaming an entry stops older parcels from being restored. The
     * field order must match createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(size.name)
            writeString(style.name)
            writeInt(maxValue)
            writeInt(value)
        }
    }

    companion object {
        /**
         * Zero doubles as the no-number marker, so a value of 0 is never drawn as a digit.
         */
        const val NO_VALUE = 0
        /**
         * Default maxValue. At size M, larger values show a dot instead of digits.
         */
        const val MAX_VALUE = 999

        @JvmField
        val CREATOR: Parcelable.Creator<BoltIndicatorViewState> = Creator()
    }

    class Creator : Parcelable.Creator<BoltIndicatorViewState> {

        /**
         * valueOf throws on an unknown name, and the non-null assertion throws if the string read
         * is null.
         */
        override fun createFromParcel(parcel: Parcel) = BoltIndicatorViewState(
            size = Size.valueOf(parcel.readString()!!),
            style = Style.valueOf(parcel.readString()!!),
            maxValue = parcel.readInt(),
            value = parcel.readInt()
        )

        override fun newArray(size: Int): Array<BoltIndicatorViewState?> = arrayOfNulls(size)

    }
}
