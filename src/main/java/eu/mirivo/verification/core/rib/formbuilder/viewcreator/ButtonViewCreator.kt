/*
 * Builds and fills one button row of a form: inflate creates the binding, and bind sets the
 * button's text, style and enabled state and sends its taps to onClick.
 */
package eu.mirivo.verification.core.rib.formbuilder.viewcreator

import android.view.LayoutInflater
import android.view.ViewGroup
import eu.mirivo.verification.core.databinding.ItemButtonBinding
import eu.mirivo.verification.core.ui.FormLayoutElementUiModel

object ButtonViewCreator {
    fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ItemButtonBinding {
        return ItemButtonBinding.inflate(layoutInflater, parent, false)
    }

    fun bind(
        binding: ItemButtonBinding,
        item: FormLayoutElementUiModel.FormButtonUiModel,
        onClick: () -> Unit,
    ) {
        with(binding.root) {
            // The tag lets setButtonsProgress find the button whose action is running.
            tag = item.id
            actionText = item.text
            style = item.uiType
            isEnabled = item.isEnabled
            setOnClickListener { onClick() }
        }
    }
}
