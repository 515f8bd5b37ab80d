/*
 * Models UI text as a literal CharSequence, a string resource with format arguments, a plural
 * resource with a count and arguments, or nothing, so view state can hold text before a Context
 * exists. Each variant writes its own Parcelable form, except Empty, which uses @Parcelize. For
 * each variant, the writer and the CREATOR must handle fields in the same order. getValue later
 * turns any variant into a CharSequence.
 */
package eu.mirivo.uikit.asset

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import eu.mirivo.uikit.viewstate.BoltViewState
import kotlinx.parcelize.Parcelize

sealed interface BoltTextAsset : BoltViewState, Parcelable {

    data class Value(
        val value: CharSequence,
    ) : BoltTextAsset, Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // TextUtils keeps the spans of the CharSequence, which a plain writeString would drop;
            // CHAR_SEQUENCE_CREATOR reads it back.
            TextUtils.writeToParcel(value, parcel, flags)
        }

        override fun describeContents(): Int = 0

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<Value> {
                override fun createFromParcel(parcel: Parcel) =
                    Value(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel))

                override fun newArray(size: Int) = arrayOfNulls<Value>(size)
            }
        }
    }

    data class Resource(
        @StringRes val resId: Int,
        val args: List<Any?>,
    ) : BoltTextAsset, Parcelable {

        /**
         * Lets callers write Resource(id, a, b); the vararg array is copied into a List, so
         * data-class equality compares contents rather than array identity.
         */
        constructor(
            resId: Int,
            vararg args: Any?,
        ) : this(resId, args.toList())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(resId)

            // The size goes first so the CREATOR knows how many readValue calls to make;
            // writeValue throws for argument types a Parcel cannot marshal.
            parcel.writeInt(args.size)
            for (arg in args) {
                parcel.writeValue(arg)
            }
        }

        override fun describeContents(): Int = 0

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<Resource> {
                override fun createFromParcel(parcel: Parcel): Resource {
                    val resId = parcel.readInt()

                    val argsSize = parcel.readInt()
                    val args = MutableList(argsSize) {
                        // The class loader lets readValue rebuild Parcelable arguments, such as
                        // nested text assets.
                        parcel.readValue(Resource::class.java.classLoader)
                    }

                    return Resource(resId, args)
                }

                override fun newArray(size: Int) = arrayOfNulls<Resource>(size)
            }
        }
    }

    data class Plural(
        @PluralsRes val resId: Int,
        val count: Int,
        val args: List<Any?>,
    ) : BoltTextAsset, Parcelable {

        constructor(
            resId: Int,
            count: Int,
            vararg args: Any?,
        ) : this(resId, count, args.toList())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(resId)
            parcel.writeInt(count)

            parcel.writeInt(args.size)
            for (arg in args) {
                parcel.writeValue(arg)
            }
        }

        override fun describeContents(): Int = 0

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<Plural> {
                override fun createFromParcel(parcel: Parcel): Plural {
                    val resId = parcel.readInt()
                    // The read order of resId, count and size mirrors writeToParcel; swapping any
                    // two would assign values to the wrong fields.
                    val count = parcel.readInt()

                    val argsSize = parcel.readInt()
                    val args = MutableList(argsSize) {
                        parcel.readValue(Plural::class.java.classLoader)
                    }

                    return Plural(resId, count, args)
                }

                override fun newArray(size: Int) = arrayOfNulls<Plural>(size)
            }
        }
    }

    @Parcelize
    data object Empty : BoltTextAsset, Parcelable {
        /**
         * Returns the single instance after Java deserialization, so identity checks against Empty
         * keep working.
         */
        private fun readResolve(): Any = Empty
    }

    companion object {

        /**
         * Only null maps to Empty; an empty string still becomes Value("").
         */
        fun of(value: CharSequence?): BoltTextAsset {
            return if (value == null) {
                Empty
            } else {
                Value(value)
            }
        }
    }
}
