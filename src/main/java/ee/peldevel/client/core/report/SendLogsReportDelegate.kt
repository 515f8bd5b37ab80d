/*
 * Declares the contract for uploading log reports remotely, and for recognising and handling push
 * messages that ask for one.
 */
package ee.peldevel.client.core.report

interface SendLogsReportDelegate {
    /**
     * @param authHeader auth header for remote report requests
     */
    fun sendRemoteReport(authHeader: String, extraLabels: List<String> = emptyList())

    fun isSendReportPush(extras: Map<String, String>): Boolean
    fun handleSendReportPush(extras: Map<String, String>): Boolean
}
