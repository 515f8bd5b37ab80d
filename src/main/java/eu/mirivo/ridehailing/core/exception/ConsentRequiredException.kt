/*
 * Exception with no message or cause, carrying only a ConsentRequired value.
 */
package eu.mirivo.ridehailing.core.exception

import eu.mirivo.ridehailing.core.domain.model.ConsentRequired

class ConsentRequiredException(val consentRequired: ConsentRequired): Exception()
