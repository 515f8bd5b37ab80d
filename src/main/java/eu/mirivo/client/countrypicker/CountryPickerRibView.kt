package eu.mirivo.client.countrypicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import eu.mirivo.client.countrypicker.databinding.RibPhonePrefixPickerBinding

/**
 * The country picker: a close button and a search field above the list of countries, and a
 * message in place of the list when nothing matches.
 */
class CountryPickerRibView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: RibPhonePrefixPickerBinding

    init {
        orientation = VERTICAL
        isClickable = true
        binding = RibPhonePrefixPickerBinding.inflate(LayoutInflater.from(context), this)
    }
}
