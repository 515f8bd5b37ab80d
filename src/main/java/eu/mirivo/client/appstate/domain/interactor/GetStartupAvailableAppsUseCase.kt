/*
 * Lists identifiers of apps found on the device for the startup request. Only WhatsApp is checked.
 */
package eu.mirivo.client.appstate.domain.interactor

import eu.mirivo.client.core.base.usecase.SynchronousUseCase
import eu.mirivo.client.deviceinfo.di.DeviceInfoComponentProvider
import eu.mirivo.client.deviceinfo.domain.interactor.GetWhatsAppInstalledUseCase
import java.util.LinkedList
import javax.inject.Inject

class GetStartupAvailableAppsUseCase @Inject constructor() : SynchronousUseCase<List<String>?> {
    /**
     * This is taken from the device-info component at construction rather than injected, so that
     * component must be available when this class is created.
     */
    private val getWhatsAppInstalledUseCase: GetWhatsAppInstalledUseCase =
        DeviceInfoComponentProvider.get().getWhatsAppInstalledUseCase()

    override fun execute(): List<String>? {
        val availableApps = LinkedList<String>()

        if (getWhatsAppInstalledUseCase.execute()) {
            availableApps.add("whatsapp")
        }

        // Returns null instead of an empty list, so callers get null when WhatsApp is absent.
        return if (availableApps.isEmpty()) null else availableApps
    }
}
