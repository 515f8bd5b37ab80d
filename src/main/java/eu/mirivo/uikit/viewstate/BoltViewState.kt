/*
 * The common type of every uikit view state: a value the views render and compare with
 * ViewStateUpdate. Slots keep them in Serializable holders, so the states are Serializable too.
 */
package eu.mirivo.uikit.viewstate

import java.io.Serializable

interface BoltViewState : Serializable
