/*
 * Holds the immutable state of a ghost button and its optional graphic slots, with a builder and
 * hand-written Parcelable support. The Builder collects values in mutable fields and hands them to
 * BoltGhostButtonDefaults.viewState, which fills in the defaults. Parceling writes fields in a
 * fixed order, and Creator reads them back in that same order. Each slot is written inline after
 * an int presence flag, so the write and read sides must change together.
 */
package eu.mirivo.uikit.components.button.ghost

import android.os.Parcel
import android.os.Parcelable
import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.android.theme.design.dimen.UiKitSize
import eu.mirivo.android.theme.design.typography.UiKitTypographyName
import eu.mirivo.uikit.asset.BoltColor
import eu.mirivo.uikit.asset.BoltGraphicsAsset
import eu.mirivo.uikit.asset.BoltTextAsset
import eu.mirivo.uikit.viewstate.BoltViewState

/**
 * View state of a ghost button.
 *
 * @property enabled Indicates if the button is enabled
 * @property text ghost button text
 * @property tint Text and graphics color
 * @property typography Button text style
 * @property leadingSlot Optional leading slot for graphics
 * @property trailingSlot Optional trailing slot for graphics
 */
public data class BoltGhostButtonViewState(
   val enabled: Boolean,
   val text: BoltTextAsset,
   val tint: BoltColor,
   val typography: UiKitTypographyName,
   val leadingSlot: Slot? = null,
   val trailingSlot: Slot? = null,
) : BoltViewState {

   /**
    * Ghost button viewState builder.
    */
   public class Builder {
      /**
       * Null means unset: build passes the nulls through and viewState supplies the default text,
       * typography or tint.
       */
      private var text: CharSequence? = null
      private var typography: UiKitTypographyName? = null
      private var tint: BoltColor? = null
      private var enabled: Boolean = BoltGhostButtonDefaults.enabled()

      /**
       * Sets enabled state.
       */
      public fun setEnabled(enabled: Boolean): Builder {
         this.enabled = enabled
         return this
      }

      /**
       * Sets ghost button text.
       */
      public fun setText(text: String): Builder {
         this.text = text
         return this
      }

      /**
       * Sets ghost button style.
       */
      public fun setTypography(typography: UiKitTypographyName): Builder {
         this.typography = typography
         return this
      }

      /**
       * Sets text and graphics tint.
       */
      public fun setTint(tint: BoltColor): Builder {
         this.tint = tint
         return this
      }

      /**
       * Creates ghost button.
       */
      public fun build(): BoltGhostButtonViewState {
         // Passes no slots, so every state from this builder has null leadingSlot and
         // trailingSlot.
         return BoltGhostButtonDefaults.viewState(
            enabled = enabled,
            text = text,
            typography = typography,
            tint = tint,
         )
      }
   }

   /**
    * Ghost button slot.
    *
    * @property asset Slot graphic asset
    * @property gap Space between the button text and the slot
    * @property size Slot size
    */
   public data class Slot(
      val asset: BoltGraphicsAsset,
      val gap: UiKitDimenName = UiKitDimenName.DIMENSION_150,
      val size: UiKitSize.Icon = UiKitSize.Icon.S,
   ) : Parcelable {

      override fun describeContents(): Int {
         return 0
      }

      /**
       * Writes the asset as a parcelable and the two enums by constant name, and createFromParcel
       * reads them back in this order.
       */
      override fun writeToParcel(out: Parcel, flags: Int) {
         out.writeParcelable(asset, flags)
         out.writeString(gap.name)
         out.writeString(size.name)
      }

      public class Creator : Parcelable.Creator<Slot> {
         override fun createFromParcel(parcel: Parcel): Slot {
            // Each !! throws if the parcel holds null at that position, and valueOf throws when
            // the stored name matches no constant of its enum.
            return Slot(
               asset = parcel.readParcelable(Slot::class.java.classLoader)!!,
               gap = UiKitDimenName.valueOf(parcel.readString()!!),
               size = UiKitSize.Icon.valueOf(parcel.readString()!!),
            )
         }

         override fun newArray(size: Int): Array<Slot?> {
            return arrayOfNulls(size)
         }
      }

      public companion object {
         @JvmField
         public val CREATOR: Parcelable.Creator<Slot> = Creator()
      }
   }

   override fun describeContents(): Int {
      return 0
   }

   /**
    * The layout is enabled as 1 or 0, then text, tint and the typography name. After that, each
    * slot is written as a 0 flag when absent, or as 1 followed by its fields.
    */
   override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(if (enabled) 1 else 0)
      out.writeParcelable(text, flags)
      out.writeParcelable(tint, flags)
      out.writeString(typography.name)
      if (leadingSlot == null) {
         out.writeInt(0)
      } else {
         out.writeInt(1)
         // Written inline rather than through writeParcelable, so no class name precedes the slot
         // and the reader must call Slot.CREATOR directly.
         leadingSlot.writeToParcel(out, flags)
      }
      if (trailingSlot == null) {
         out.writeInt(0)
      } else {
         out.writeInt(1)
         trailingSlot.writeToParcel(out, flags)
      }
   }

   public class Creator : Parcelable.Creator<BoltGhostButtonViewState> {
      /**
       * Reads in exactly the writeToParcel order: a nonzero enabled int means true, and a slot
       * flag of 0 yields null without reading any slot fields.
       */
      override fun createFromParcel(parcel: Parcel): BoltGhostButtonViewState = BoltGhostButtonViewState(
         enabled = parcel.readInt() != 0,
         text = parcel.readParcelable(BoltGhostButtonViewState::class.java.classLoader)!!,
         tint = parcel.readParcelable(BoltGhostButtonViewState::class.java.classLoader)!!,
         typography = UiKitTypographyName.valueOf(parcel.readString()!!),
         leadingSlot = if (parcel.readInt() == 0) null else Slot.CREATOR.createFromParcel(parcel),
         trailingSlot = if (parcel.readInt() == 0) null else Slot.CREATOR.createFromParcel(parcel),
      )

      override fun newArray(size: Int): Array<BoltGhostButtonViewState?> {
         return arrayOfNulls(size)
      }
   }

   public companion object {
      @JvmField
      public val CREATOR: Parcelable.Creator<BoltGhostButtonViewState> = Creator()
   }
}
