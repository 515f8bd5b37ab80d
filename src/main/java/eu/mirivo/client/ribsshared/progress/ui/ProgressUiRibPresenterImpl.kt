/*
 * Resolves the string resource with the view's context and writes the result into the message text
 * of the view's binding.
 */
package eu.mirivo.client.ribsshared.progress.ui

import androidx.annotation.StringRes
import javax.inject.Inject

class ProgressUiRibPresenterImpl @Inject constructor(
    private val view: ProgressUiRibView,
) : ProgressUiRibPresenter {

    override fun setDialogMessage(@StringRes message: Int) = with(view) {
        binding.dialogMessage.text = context.getString(message)
    }
}
