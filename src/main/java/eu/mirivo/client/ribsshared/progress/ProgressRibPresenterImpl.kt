/*
 * Swaps the view's initial transparent background for the transparent_500 color resource once the
 * interactor's delay has passed.
 */
package eu.mirivo.client.ribsshared.progress

import eu.mirivo.client.extensions.color
import eu.mirivo.client.resources.R
import javax.inject.Inject

class ProgressRibPresenterImpl @Inject constructor(
    private val view: ProgressRibView
) : ProgressRibPresenter {

    override fun showProgressBackground() {
        view.setBackgroundColor(view.color(R.color.transparent_500))
    }
}
