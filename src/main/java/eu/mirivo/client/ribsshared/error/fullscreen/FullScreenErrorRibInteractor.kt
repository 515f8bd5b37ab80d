/*
 * Splits its work across two lifecycle hooks. On activation it sets up the toolbar and listens to
 * it, and on the router's first attach it builds the content child from the args. Both close paths
 * report the errorTag of the args' errorContent.
 */
package eu.mirivo.client.ribsshared.error.fullscreen

import eu.mirivo.android.rib.Bundle
import eu.mirivo.android.rib.BaseRibInteractor
import eu.mirivo.client.keyboard.KeyboardManager
import eu.mirivo.client.ribsshared.error.content.ErrorContentRibArgs
import eu.mirivo.client.ribsshared.error.listener.ErrorRibController
import javax.inject.Inject

/**
 * Shows the error of the args under a toolbar, with the keyboard closed first. The toolbar's
 * close and a back press close the error through the controller.
 */
class FullScreenErrorRibInteractor @Inject constructor(
    private val presenter: FullScreenErrorPresenter,
    private val ribArgs: FullScreenErrorRibArgs,
    private val controller: ErrorRibController,
    private val keyboardManager: KeyboardManager,
) : BaseRibInteractor<FullScreenErrorRouter>() {

    override val tag: String = "FullScreenError"

    /**
     * When the args carry no topCloseBtnMode, the presenter is not called and the toolbar's home
     * button stays as it is.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        ribArgs.topCloseBtnMode?.let { presenter.setTopCloseBtnMode(it) }
        observe(presenter.observeUiEventsFlow()) {
            when (it) {
                FullScreenErrorPresenter.UiEvent.Close -> controller.onErrorClose(ribArgs.errorContent.errorTag)
            }
        }
    }

    override fun onRouterFirstAttach() {
        super.onRouterFirstAttach()
        keyboardManager.closeKeyboard()
        router.errorContent.attach(ErrorContentRibArgs(resource = ribArgs.errorContent))
    }

    /**
     * Reports the back press before the close, then returns true so the press goes no further.
     */
    override fun handleBackPress(hasChildren: Boolean): Boolean {
        controller.onErrorBackPress(ribArgs.errorContent.errorTag)
        controller.onErrorClose(ribArgs.errorContent.errorTag)
        return true
    }
}
