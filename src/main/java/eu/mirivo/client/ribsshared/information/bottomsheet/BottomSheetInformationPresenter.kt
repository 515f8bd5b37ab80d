/*
 * Splits the sheet's UI into commands from the interactor (show, restoreNavigationBar) and
 * UiEvents sent back to it: close taps, and link taps that carry the URL.
 */
package eu.mirivo.client.ribsshared.information.bottomsheet

import eu.mirivo.android.rib.BaseViewRibPresenter

interface BottomSheetInformationPresenter : BaseViewRibPresenter<BottomSheetInformationPresenter.UiEvent> {

    fun show(title: String, message: String)

    fun restoreNavigationBar()

    sealed class UiEvent {
        data object CloseClicked : UiEvent()
        data class LinkClicked(val url: String) : UiEvent()
    }
}
