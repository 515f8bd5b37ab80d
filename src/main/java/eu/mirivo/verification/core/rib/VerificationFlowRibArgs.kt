/*
 * Serializable arguments for the verification flow, holding a single flowRunUuid string.
 */
package eu.mirivo.verification.core.rib

import java.io.Serializable

data class VerificationFlowRibArgs(val flowRunUuid: String) : Serializable
