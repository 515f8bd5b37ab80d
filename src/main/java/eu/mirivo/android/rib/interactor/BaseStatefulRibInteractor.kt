/*
 * Gives a RIB interactor a view model keyed by its router's tag, fetched lazily from the provider
 * and cleared when the interactor resigns unless instance state was saved.
 */
package eu.mirivo.android.rib.interactor

import eu.mirivo.android.rib.BaseRibInteractor
import eu.mirivo.android.rib.Router
import eu.mirivo.logger.StaticLogger

abstract class BaseStatefulRibInteractor<RouterType : Router, VMType : RibViewModel>(
    private val viewModelProvider: RibViewModelProvider<VMType>,
) : BaseRibInteractor<RouterType>() {
    protected val viewModel by lazy {
        if (!router.hasTagBeenSet) {
            StaticLogger.throwInDebug("ViewModel cannot be used before the RIB router has been attached. Please move the usage of viewmodel to onRouterFirstAttach(), onRouterReattached()  or onRouterAttached()")
        }

        viewModelProvider.get(router.tag)
    }

    override fun willResignActive() {
        super.willResignActive()
        // With saved state the per-tag store stays, so a later get with the same tag returns the
        // same instance.
        if (!instanceStateSaved) {
            viewModelProvider.clear(router.tag)
        }
    }
}
