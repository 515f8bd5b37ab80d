package eu.mirivo.client.ribsshared.information.bottomsheet

/**
 * Told when the user closes the information bottom sheet, so the parent can detach it.
 */
interface BottomSheetInformationRibListener {
    fun onBottomSheetInformationClosed()
}
