/*
 * Exception carrying a category confirmation action; it sets no message or cause.
 */
package ee.peldevel.client.core.errors

import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsCategoryAction

class CategoryConfirmationRequiredException(val categoryConfirmation: RideOptionsCategoryAction.Order.CategoryConfirmation) : Exception()
