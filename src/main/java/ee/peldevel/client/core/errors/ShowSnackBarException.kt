/*
 * Exception holding snack bar text, button text, button action and analytics type, without a
 * message.
 */
package ee.peldevel.client.core.errors

import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsCategoryAction

class ShowSnackBarException(
    val text: String,
    val buttonText: String,
    val buttonAction: RideOptionsCategoryAction,
    val analyticsType: String
) :
    Exception()
