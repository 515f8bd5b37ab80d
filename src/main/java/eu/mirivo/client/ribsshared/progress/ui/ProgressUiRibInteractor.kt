/*
 * Interactor of the progress UI RIB. When it becomes active, it passes the message from its args
 * to the presenter, so the text is set once the RIB is attached.
 */
package eu.mirivo.client.ribsshared.progress.ui

import eu.mirivo.android.rib.BaseRibInteractor
import eu.mirivo.android.rib.Bundle
import javax.inject.Inject

class ProgressUiRibInteractor @Inject constructor(
    private val args: ProgressUiRibArgs,
    private val presenter: ProgressUiRibPresenter,
) : BaseRibInteractor<ProgressUiRibRouter>() {

    override val tag: String = "ProgressUiRibInteractor"

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        presenter.setDialogMessage(args.message)
    }
}
