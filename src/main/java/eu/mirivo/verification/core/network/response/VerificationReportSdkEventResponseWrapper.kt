/*
 * Wrapper whose data field starts as a new, empty response instance.
 */
package eu.mirivo.verification.core.network.response

class VerificationReportSdkEventResponseWrapper {

    val data: VerificationReportSdkEventResponse = VerificationReportSdkEventResponse()
}
