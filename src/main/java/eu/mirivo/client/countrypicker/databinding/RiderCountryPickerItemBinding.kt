/*
 * A binding for one country row. It inflates and attaches the same way as the divider binding, and
 * also exposes the row's four child views.
 */
package eu.mirivo.client.countrypicker.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import eu.mirivo.client.countrypicker.R

/**
 * The views of layout rider_country_picker_item: one country row.
 */
class RiderCountryPickerItemBinding private constructor(
    private val rootView: LinearLayout,
    val countryFlag: ImageView,
    val countryName: TextView,
    val subtitle: TextView,
    val phonePrefix: TextView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RiderCountryPickerItemBinding {
            // The cast expects the layout's root to be a LinearLayout and throws
            // ClassCastException if it is not.
            val root = inflater.inflate(R.layout.rider_country_picker_item, parent, false) as LinearLayout
            if (attachToParent) parent?.addView(root)
            // All four ids must exist in the row, or requireViewById throws.
            return RiderCountryPickerItemBinding(
                rootView = root,
                countryFlag = root.requireViewById<ImageView>(R.id.countryFlag),
                countryName = root.requireViewById<TextView>(R.id.countryName),
                subtitle = root.requireViewById<TextView>(R.id.subtitle),
                phonePrefix = root.requireViewById<TextView>(R.id.phonePrefix),
            )
        }
    }
}
