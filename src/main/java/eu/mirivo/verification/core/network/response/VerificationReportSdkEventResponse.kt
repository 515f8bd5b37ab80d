/*
 * Empty response type with no fields to deserialize.
 */
package eu.mirivo.verification.core.network.response

class VerificationReportSdkEventResponse
