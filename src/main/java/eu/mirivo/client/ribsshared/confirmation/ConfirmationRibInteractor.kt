/*
 * Turns the presenter's confirm and cancel UI events into calls on the injected listener. Each
 * call carries the injected model's id, so one listener can tell several dialogs apart. Events are
 * handled only once the interactor is active.
 */
package eu.mirivo.client.ribsshared.confirmation

import eu.mirivo.android.rib.BaseRibInteractor
import eu.mirivo.android.rib.Bundle
import eu.mirivo.client.ribsshared.confirmation.ConfirmationPresenter.UiEvent
import eu.mirivo.client.ribsshared.confirmation.listener.ConfirmDialogListener
import eu.mirivo.client.ribsshared.confirmation.model.ConfirmDialogModel
import javax.inject.Inject

class ConfirmationRibInteractor @Inject constructor(
    private val presenter: ConfirmationPresenter,
    private val confirmDialogListener: ConfirmDialogListener,
    private val confirmDialogModel: ConfirmDialogModel,
) : BaseRibInteractor<ConfirmationRouter>() {

    override val tag: String = "ConfirmationRibInteractor"

    /**
     * The base activation runs first, and only then is the event flow subscribed.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        observeUiEvents()
    }

    private fun observeUiEvents() {
        presenter.observeUiEventsFlow().observe {
            when (it) {
                // Both branches pass the same model id, so a model with id "logout" yields
                // onConfirm("logout").
                UiEvent.ConfirmClicked -> {
                    confirmDialogListener.onConfirm(confirmDialogModel.id)
                }
                UiEvent.CancelClicked -> {
                    confirmDialogListener.onCancel(confirmDialogModel.id)
                }
            }
        }
    }
}
