/*
 * Exception carrying a list of required flow uuids, with no message.
 */
package ee.peldevel.client.core.errors

class VerificationFlowException(val requiredFlowUuids: List<String>) : Exception()
