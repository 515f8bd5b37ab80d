/*
 * Exception that carries a SequenceFlowConfig and sets no message or cause.
 */
package eu.mirivo.client.core.domain.model.errors

import eu.mirivo.client.core.domain.model.sequenceflow.SequenceFlowConfig

class AdditionalDataRequiredException(val sequence: SequenceFlowConfig) : Exception()
