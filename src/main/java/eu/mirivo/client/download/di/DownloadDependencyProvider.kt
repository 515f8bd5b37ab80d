/*
 * Contract through which callers get the DownloadFileManager from the download component.
 */
package eu.mirivo.client.download.di

import eu.mirivo.client.download.DownloadFileManager

interface DownloadDependencyProvider {

    val downloadFileManager: DownloadFileManager
}
