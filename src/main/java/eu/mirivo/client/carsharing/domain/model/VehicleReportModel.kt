/*
 * A vehicle report: ids, submit and deny paths, comment, issue tag ids, report and upload status.
 */
package eu.mirivo.client.carsharing.domain.model

data class VehicleReportModel(
    val reportId: String,
    val localFlowId: String,
    val submitPath: String,
    val denyPath: String,
    val comment: String,
    val issueTagIds: List<String>,
    val reportStatus: VehicleReportStatus,
    val uploadStatus: UploadStatus,
)
