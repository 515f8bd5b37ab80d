/*
 * Parcelable pair of enabled and checked flags used by BoltToggleView.setViewState.
 */
package eu.mirivo.uikit.components.toggle

import eu.mirivo.uikit.viewstate.BoltViewState
import kotlinx.parcelize.Parcelize

@Parcelize
class BoltToggleViewState(val enabled: Boolean, val checked: Boolean) : BoltViewState
