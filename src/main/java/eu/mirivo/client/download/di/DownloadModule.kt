/*
 * Dagger module listed by DownloadComponent, which declares no bindings of its own.
 */
package eu.mirivo.client.download.di

import dagger.Module

@Module
internal class DownloadModule
