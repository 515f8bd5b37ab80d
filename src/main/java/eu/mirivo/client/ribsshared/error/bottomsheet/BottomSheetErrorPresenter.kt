/*
 * Describes the error sheet's presenter: sheet behaviour through the design delegate, elevation
 * updates, and a single close-click UI event.
 */
package eu.mirivo.client.ribsshared.error.bottomsheet

import eu.mirivo.android.rib.BaseViewRibPresenter
import eu.mirivo.client.design.bottomsheet.DesignBottomSheetDelegate

public interface BottomSheetErrorPresenter :
    BaseViewRibPresenter<BottomSheetErrorPresenter.UiEvent>,
    DesignBottomSheetDelegate {

    public fun updateElevation(elevation: Float)

    public sealed interface UiEvent {
        public data object CloseClick : UiEvent
    }
}
