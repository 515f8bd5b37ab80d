/*
 * Serializable record of the option chosen in one checkbox group, and whether that group is
 * multiselect.
 */
package eu.mirivo.verification.sdk.internal

import java.io.Serializable

internal data class OptionSelected(
  val checkBoxGroupId: String,
  val selectedOptionId: String,
  val isMultiselection: Boolean,
) : Serializable
