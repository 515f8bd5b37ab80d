/*
 * Lists what the device-info component exposes to other features: the installed-apps repository
 * and the WhatsApp check use case.
 */
package eu.mirivo.client.deviceinfo.di

import eu.mirivo.client.deviceinfo.domain.interactor.GetWhatsAppInstalledUseCase
import eu.mirivo.client.deviceinfo.domain.repo.AppsInfoRepository

interface DeviceInfoOutputDependencyProvider {

    fun appInstallRepository(): AppsInfoRepository

    fun getWhatsAppInstalledUseCase(): GetWhatsAppInstalledUseCase

}
