/*
 * Contract the interactor uses to set the dialog message from a string resource.
 */
package eu.mirivo.client.ribsshared.progress.ui

import androidx.annotation.StringRes

interface ProgressUiRibPresenter {

    fun setDialogMessage(@StringRes message: Int)
}
