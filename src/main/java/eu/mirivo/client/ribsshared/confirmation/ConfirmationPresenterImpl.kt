/*
 * Fills the dialog view from the model once, at construction, and then turns clicks into UI
 * events. A primary button click becomes ConfirmClicked. A click on the secondary button or on the
 * view itself becomes CancelClicked, so both count as cancelling.
 */
package eu.mirivo.client.ribsshared.confirmation

import android.content.Context
import android.view.View
import eu.mirivo.client.design.button.DesignButton
import eu.mirivo.client.resources.R
import eu.mirivo.client.ribsshared.confirmation.model.ConfirmDialogModel
import eu.mirivo.client.tools.extensions.isNotBlank
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import reactivecircus.flowbinding.android.view.clicks

internal class ConfirmationPresenterImpl @Inject constructor(
    private val confirmationView: ConfirmationView,
    confirmDialogModel: ConfirmDialogModel,
) : ConfirmationPresenter {


    /**
     * The view's context is used to look up the default button labels.
     */
    private val context: Context = confirmationView.context

    init {
        confirmationView.binding.apply {
            dialogTitle.setText(confirmDialogModel.title)
            // A blank title is set to GONE so it takes no space instead of leaving an empty row.
            dialogTitle.visibility = if (confirmDialogModel.title.isNotBlank()) View.VISIBLE else View.GONE
            dialogMessage.setText(confirmDialogModel.message)
            dialogButtonPrimary.visibility = if (confirmDialogModel.showConfirmButton) View.VISIBLE else View.GONE
            // A null label falls back to the shared "ok" string, and the cancel button does the
            // same with "cancel".
            dialogButtonPrimary.text = confirmDialogModel.confirmButtonText ?: context.getString(R.string.ok)
            dialogButtonSecondary.visibility = if (confirmDialogModel.showCancelButton) View.VISIBLE else View.GONE
            dialogButtonSecondary.text = confirmDialogModel.cancelButtonText ?: context.getString(R.string.cancel)
            // Only the primary button's style depends on the model. The when covers every Style,
            // so a new Style value needs a branch here.
            when (confirmDialogModel.style) {
                ConfirmDialogModel.Style.DEFAULT -> dialogButtonPrimary.style = DesignButton.ButtonStyle.Primary
                ConfirmDialogModel.Style.DANGER -> dialogButtonPrimary.style = DesignButton.ButtonStyle.Danger
            }
        }
    }

    /**
     * Each clicks() flow sets its view's click listener when collected, so collect this merged
     * flow once at a time.
     */
    override fun observeUiEventsFlow(): Flow<ConfirmationPresenter.UiEvent> = merge(
        confirmationView.binding.dialogButtonPrimary.clicks().map { ConfirmationPresenter.UiEvent.ConfirmClicked },
        confirmationView.binding.dialogButtonSecondary.clicks().map { ConfirmationPresenter.UiEvent.CancelClicked },
        confirmationView.clicks().map { ConfirmationPresenter.UiEvent.CancelClicked }
    )
}
