/*
 * Exception with no message or cause, carrying only an IdValidationRequired value.
 */
package eu.mirivo.ridehailing.core.exception

import eu.mirivo.ridehailing.core.domain.model.validation.IdValidationRequired

class IdValidationRequiredException(val idValidationRequired: IdValidationRequired): Exception()
