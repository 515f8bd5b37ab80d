/*
 * Dagger scope annotation for the download graph, kept in compiled class files.
 */
package eu.mirivo.client.download.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.BINARY)
annotation class DownloadScope
