/*
 * Exception with no message or cause, carrying only an ActionRequired value.
 */
package eu.mirivo.ridehailing.core.exception

import eu.mirivo.ridehailing.core.domain.model.ActionRequired

class ActionRequiredException(val actionRequired: ActionRequired): Exception()
