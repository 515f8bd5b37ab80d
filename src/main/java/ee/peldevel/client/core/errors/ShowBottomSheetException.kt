/*
 * Exception carrying a bottom sheet action, with no message or cause.
 */
package ee.peldevel.client.core.errors

import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsCategoryAction

class ShowBottomSheetException(val action: RideOptionsCategoryAction.BottomSheet) : Exception()
