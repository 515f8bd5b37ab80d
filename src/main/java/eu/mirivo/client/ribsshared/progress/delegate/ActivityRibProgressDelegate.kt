/*
 * Hosts a progress RIB inside the given container and does all view work on the container's main
 * looper. showProgress replaces any current router with a newly built and attached one, while
 * removeProgress only detaches it. Both queue through postOnUiThread, so when several requests are
 * posted before the looper runs, only the last one takes effect.
 */
package eu.mirivo.client.ribsshared.progress.delegate

import android.os.Handler
import android.view.ViewGroup
import eu.mirivo.client.ribsshared.progress.ProgressRibArgs
import eu.mirivo.client.ribsshared.progress.ProgressRibBuilder
import eu.mirivo.client.ribsshared.progress.ProgressRibRouter

class ActivityRibProgressDelegate(
    private val container: ViewGroup,
) {

    private var router: ProgressRibRouter? = null
    private val uiHandler = Handler(container.context.mainLooper)
    private var progressRunnable: Runnable? = null

    fun showProgress(parentComponent: ProgressRibBuilder.ParentComponent, args: ProgressRibArgs) {
        postOnUiThread {
            removeRouter()

            val router: ProgressRibRouter = ProgressRibBuilder(parentComponent).build(container, args)
            container.addView(router.view)
            router.dispatchAttach(null)

            this.router = router
        }
    }

    fun handleBackPress(): Boolean {
        // Returns false when nothing is shown, so the caller handles the back press itself.
        return router?.handleBackPress() ?: false
    }

    fun removeProgress() {
        postOnUiThread {
            removeRouter()
        }
    }

    private fun removeRouter() {
        router?.let { detachRouter(it) }
        router = null
    }

    private fun detachRouter(router: ProgressRibRouter) {
        router.dispatchDetach()
        container.removeView(router.view)
    }

    /**
     * Cancels the earlier request if it has not run yet, so a show followed quickly by a remove
     * leaves only the remove.
     */
    private fun postOnUiThread(runnable: Runnable) {
        progressRunnable?.let { uiHandler.removeCallbacks(it) }
        progressRunnable = runnable
        uiHandler.post(runnable)
    }
}
