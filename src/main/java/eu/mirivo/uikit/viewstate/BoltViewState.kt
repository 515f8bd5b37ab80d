/*
 * The common type of every uikit view state: a value the views render and compare with
 * ViewStateUpdate. Slots keep them in Serializable holders and parcel them (BoltSlot.ViewState), so the
 * states are Serializable and Parcelable.
 */
package eu.mirivo.uikit.viewstate

import android.os.Parcelable
import java.io.Serializable

interface BoltViewState : Serializable, Parcelable
