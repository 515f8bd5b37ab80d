package eu.mirivo.android.rib

import android.os.Parcelable
import java.io.Serializable

/**
 * The saved state a RIB reads and writes, a thin wrapper around an Android [android.os.Bundle] so
 * routers and interactors keep their state under their own keys.
 */
open class Bundle(val wrappedBundle: android.os.Bundle) {

    fun getBundleExtra(name: String): Bundle? = wrappedBundle.getBundle(name)?.let { Bundle(it) }

    fun putBundleExtra(name: String, value: Bundle?) {
        wrappedBundle.putBundle(name, value?.wrappedBundle)
    }

    fun getString(name: String): String? = wrappedBundle.getString(name)

    fun putString(name: String, value: String?) {
        wrappedBundle.putString(name, value)
    }

    fun putSerializable(name: String, value: Serializable?) {
        wrappedBundle.putSerializable(name, value)
    }

    fun <T : Parcelable> getParcelableArrayList(name: String): ArrayList<T>? =
        @Suppress("DEPRECATION")
        wrappedBundle.getParcelableArrayList(name)

    fun putParcelableArrayList(name: String, value: ArrayList<out Parcelable>?) {
        wrappedBundle.putParcelableArrayList(name, value)
    }

    override fun toString(): String = wrappedBundle.toString()

    companion object {
        fun createEmpty(): Bundle = Bundle(android.os.Bundle())
    }
}
