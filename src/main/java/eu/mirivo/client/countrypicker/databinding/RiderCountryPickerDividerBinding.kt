/*
 * A binding for the divider row. It inflates the view without attaching it, adds it to the parent
 * only when asked, and exposes no child views.
 */
package eu.mirivo.client.countrypicker.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import eu.mirivo.client.countrypicker.R

/**
 * The view of layout rider_country_picker_divider: the line between two rows.
 */
class RiderCountryPickerDividerBinding private constructor(
    private val rootView: View,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RiderCountryPickerDividerBinding {
            // Inflated with attachToRoot false, so the parent's layout params apply while the
            // caller decides whether to attach. With a null parent the view is returned
            // unattached.
            val root = inflater.inflate(R.layout.rider_country_picker_divider, parent, false)
            if (attachToParent) parent?.addView(root)
            return RiderCountryPickerDividerBinding(root)
        }
    }
}
