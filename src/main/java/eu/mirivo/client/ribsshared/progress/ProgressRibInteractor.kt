/*
 * Waits the configured delay after activation, then attaches the progress UI child and applies the
 * background color. Back presses are never passed on, because handleBackPress returns true.
 */
package eu.mirivo.client.ribsshared.progress

import eu.mirivo.android.rib.BaseRibInteractor
import eu.mirivo.android.rib.Bundle
import kotlinx.coroutines.delay
import javax.inject.Inject
import kotlinx.coroutines.launch

class ProgressRibInteractor @Inject constructor(
    private val presenter: ProgressRibPresenter,
    private val args: ProgressRibArgs
) : BaseRibInteractor<ProgressRibRouter>() {

    override val tag: String = "ProgressRibInteractor"

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        scheduleShowUi()
    }

    override fun handleBackPress(hasChildren: Boolean): Boolean {
        return true
    }

    private fun scheduleShowUi() {
        launch {
            // With the default args, nothing is shown for the first 1000 ms.
            delay(args.delayMillis)
            router.progressUi.attach()
            presenter.showProgressBackground()
        }
    }
}
