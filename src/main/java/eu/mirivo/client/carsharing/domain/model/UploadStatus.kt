/*
 * Lists three upload states, shared by reports and their photos alike.
 */
package eu.mirivo.client.carsharing.domain.model

enum class UploadStatus { Pending, Succeed, Failed }
