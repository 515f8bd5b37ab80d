/*
 * A hand-written binding for a merge layout. The layout's children are inflated straight into the
 * given parent, so the parent serves as the root. Each child view is then looked up by id on that
 * parent.
 */
package eu.mirivo.client.countrypicker.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import eu.mirivo.client.countrypicker.R

/**
 * The views of layout rib_phone_prefix_picker, a merge layout inflated into its parent.
 */
class RibPhonePrefixPickerBinding private constructor(
    private val rootView: ViewGroup,
    val closeButton: ImageView,
    val searchField: EditText,
    val countryList: RecyclerView,
    val countryNotFound: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): RibPhonePrefixPickerBinding {
            // Inflating with a parent and no attach flag adds the views to the parent, which a
            // merge layout requires.
            inflater.inflate(R.layout.rib_phone_prefix_picker, parent)
            // requireViewById throws if one of the four ids is missing from the layout.
            return RibPhonePrefixPickerBinding(
                rootView = parent,
                closeButton = parent.requireViewById<ImageView>(R.id.closeButton),
                searchField = parent.requireViewById<EditText>(R.id.searchField),
                countryList = parent.requireViewById<RecyclerView>(R.id.countryList),
                countryNotFound = parent.requireViewById<TextView>(R.id.countryNotFound),
            )
        }
    }
}
