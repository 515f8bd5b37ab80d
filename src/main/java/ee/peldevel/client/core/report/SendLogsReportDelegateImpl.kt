package ee.peldevel.client.core.report

/**
 * The log reports asked for, in memory: the app has no log upload service, so each report (its auth header and
 * labels) is kept here. A push asks for one when its [KEY_ACTION] is [ACTION_SEND_LOGS]; its [KEY_LABELS]
 * (comma-separated) label the report.
 */
class SendLogsReportDelegateImpl : SendLogsReportDelegate {

    data class Report(val authHeader: String, val labels: List<String>)

    private val reports = mutableListOf<Report>()

    val sentReports: List<Report>
        get() = synchronized(reports) { reports.toList() }

    override fun sendRemoteReport(authHeader: String, extraLabels: List<String>) {
        synchronized(reports) { reports += Report(authHeader, extraLabels) }
    }

    override fun isSendReportPush(extras: Map<String, String>): Boolean = extras[KEY_ACTION] == ACTION_SEND_LOGS

    override fun handleSendReportPush(extras: Map<String, String>): Boolean {
        if (!isSendReportPush(extras)) return false
        val labels = extras[KEY_LABELS]?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()
        sendRemoteReport(extras[KEY_AUTH_HEADER].orEmpty(), labels)
        return true
    }

    companion object {
        const val KEY_ACTION = "action"
        const val ACTION_SEND_LOGS = "send_logs_report"
        const val KEY_LABELS = "labels"
        const val KEY_AUTH_HEADER = "auth_header"
    }
}
