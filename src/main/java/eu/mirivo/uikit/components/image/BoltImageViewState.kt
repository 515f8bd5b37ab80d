/*
 * Describes what an image view should show: a resource id, an attribute id, or a web url with
 * optional placeholder drawables, each with an optional size and tint. Each variant is a
 * Parcelable data class whose writeToParcel and CREATOR.createFromParcel must handle the same
 * fields in the same order, so a field added on one side must be added on the other at the same
 * position.
 */
package eu.mirivo.uikit.components.image

import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

/**
 * Subclasses override size and tint with their own constructor properties and pass the same values
 * up, so the base and the data class report identical values.
 */
sealed class BoltImageViewState(
    open val size: BoltGraphicsViewState.Size?,
    open val tint: ColorStateList?,
) : BoltGraphicsViewState {
    data class Resource(
        val resId: Int,
        override val size: BoltGraphicsViewState.Size?,
        override val tint: ColorStateList?,
    ) : BoltImageViewState(size, tint), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes resId, then size, then tint; createFromParcel reads them back in exactly this
         * order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(resId)
            parcel.writeParcelable(size, flags)
            parcel.writeParcelable(tint, flags)
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks
         * up when it rebuilds a Resource.
         */
        companion object CREATOR : Parcelable.Creator<Resource> {
            override fun createFromParcel(parcel: Parcel): Resource {
                return Resource(
                    resId = parcel.readInt(),
                    size = parcel.readParcelable(Resource::class.java.classLoader),
                    tint = parcel.readParcelable(Resource::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<Resource?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Attribute(
        val resId: Int,
        override val size: BoltGraphicsViewState.Size?,
        override val tint: ColorStateList?,
    ) : BoltImageViewState(size, tint), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Uses the same layout as Resource: resId, then size, then tint.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(resId)
            parcel.writeParcelable(size, flags)
            parcel.writeParcelable(tint, flags)
        }

        companion object CREATOR : Parcelable.Creator<Attribute> {
            override fun createFromParcel(parcel: Parcel): Attribute {
                return Attribute(
                    resId = parcel.readInt(),
                    size = parcel.readParcelable(Attribute::class.java.classLoader),
                    tint = parcel.readParcelable(Attribute::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<Attribute?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Web(
        val url: String,
        override val size: BoltGraphicsViewState.Size?,
        override val tint: ColorStateList?,
        @param:DrawableRes val loadingPlaceholderRes: Int? = null,
        @param:DrawableRes val errorPlaceholderRes: Int? = null,
    ) : BoltImageViewState(size, tint), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
            parcel.writeParcelable(size, flags)
            parcel.writeParcelable(tint, flags)
            // Parcel has no writer for a nullable Int, so each placeholder is stored with a
            // presence flag: 1 followed by the id, or a lone 0 for null. For example, loading =
            // null and error = 7 writes 0, 1, 7.
            loadingPlaceholderRes?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: run {
                parcel.writeInt(0)
            }
            errorPlaceholderRes?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: run {
                parcel.writeInt(0)
            }
        }

        companion object CREATOR : Parcelable.Creator<Web> {
            override fun createFromParcel(parcel: Parcel): Web {
                // Reads each placeholder's flag first and reads the id only when the flag is
                // non-zero, matching the writes. The url is asserted non-null because
                // writeToParcel always writes a non-null url.
                return Web(
                    url = parcel.readString()!!,
                    size = parcel.readParcelable(Web::class.java.classLoader),
                    tint = parcel.readParcelable(Web::class.java.classLoader),
                    loadingPlaceholderRes = if (parcel.readInt() == 0) null else parcel.readInt(),
                    errorPlaceholderRes = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Web?> {
                return arrayOfNulls(size)
            }
        }
    }
}
