/*
 * Icon delegate that sets the text field's action icon to GONE, so it takes no layout space,
 * whenever updateIcon runs. The focus and text callbacks do nothing, so the icon stays hidden.
 */
package eu.mirivo.client.design.input.delegate

import androidx.core.view.isGone
import eu.mirivo.client.design.image.DesignImageView
import eu.mirivo.client.design.input.DesignTextfieldView

/**
 * Input action icon delegate that always keeps the action icon invisible and changes nothing on focus change/textChange.
 */
public class HideIconActionDelegate : DesignTextfieldView.IconActionDelegate {

    override fun updateIcon(view: DesignImageView, hasFocus: Boolean, text: CharSequence) {
        view.isGone = true
    }

    override fun onFocusChanged(view: DesignImageView, hasFocus: Boolean) = Unit

    override fun onTextChanged(view: DesignImageView, text: CharSequence) = Unit
}
