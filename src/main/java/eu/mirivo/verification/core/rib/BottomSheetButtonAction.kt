/*
 * Serializable holder for the list of button actions behind a bottom sheet.
 */
package eu.mirivo.verification.core.rib

import eu.mirivo.verification.core.domain.model.Button
import java.io.Serializable

internal data class BottomSheetButtonAction(val actions: List<Button.ActionHolder>) : Serializable
