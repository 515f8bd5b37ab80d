package eu.mirivo.client.ribsshared.error.dialog

import eu.mirivo.android.rib.BaseRibInteractor
import eu.mirivo.client.keyboard.KeyboardManager
import eu.mirivo.client.ribsshared.error.content.ErrorContentRibArgs
import eu.mirivo.client.ribsshared.error.listener.ErrorRibController
import javax.inject.Inject

/**
 * Shows the error of the args as the dialog's content once attached, with the keyboard closed
 * first. A back press closes the error through the controller.
 */
class DialogErrorRibInteractor @Inject constructor(
    private val ribArgs: DialogErrorRibArgs,
    private val controller: ErrorRibController,
    private val keyboardManager: KeyboardManager,
) : BaseRibInteractor<DialogErrorRouter>() {

    override fun onRouterFirstAttach() {
        super.onRouterFirstAttach()
        keyboardManager.closeKeyboard()
        router.errorDialog.attach(ErrorContentRibArgs(resource = ribArgs.message))
    }

    override fun handleBackPress(hasChildren: Boolean): Boolean {
        controller.onErrorBackPress(ribArgs.message.errorTag)
        controller.onErrorClose(ribArgs.message.errorTag)
        return true
    }
}
