/*
 * Drives an actions sheet: on activation it starts listening for item clicks, expands the panel,
 * tracks its bottom offset in a coroutine, then pushes the title, subtitle, close-icon flag and
 * items from the args to the presenter. A click forwards the item's tag to the listener and then
 * hides the sheet, and back press hides it too.
 */
package eu.mirivo.client.ribsshared.actionssheet

import eu.mirivo.android.rib.BaseRibInteractor
import eu.mirivo.android.rib.Bundle
import javax.inject.Inject
import kotlinx.coroutines.launch

class ActionsSheetRibInteractor @Inject constructor(
    private val args: ActionsSheetRibArgs,
    private val ribListener: ActionsSheetRibListener,
    private val presenter: ActionsSheetPresenter
) : BaseRibInteractor<ActionsSheetRouter>() {

    override val tag: String = "ActionsSheet"

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        observeUiEvents()
        presenter.expand()
        launch {
            presenter.observeBottomOffset()
        }

        presenter.setTitle(args.title)
        presenter.setSubtitle(args.subtitle)
        presenter.setCloseIconVisibility(args.isCloseIconVisible)
        presenter.setItems(args.items)
    }

    /**
     * Back press is always consumed and hides the sheet, whether or not there are children.
     */
    override fun handleBackPress(hasChildren: Boolean): Boolean {
        presenter.hide()
        return true
    }

    private fun observeUiEvents() {
        presenter.observeUiEventsFlow().observe { event ->
            when (event) {
                is ActionsSheetPresenter.UiEvent.ItemClicked -> {
                    ribListener.onActionsSheetItemClicked(event.actionsSheetItemTag)
                    presenter.hide()
                }
            }
        }
    }
}
