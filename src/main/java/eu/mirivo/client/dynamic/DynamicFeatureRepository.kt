/*
 * Checks, installs and removes kits and features. install reports InstallationStatus as a Flow,
 * while the background variants return nothing, so the caller gets no progress from them.
 */
package eu.mirivo.client.dynamic

import eu.mirivo.client.dynamic.domain.InstallationStatus
import kotlinx.coroutines.flow.Flow

interface DynamicFeatureRepository {

    fun isKitInstalled(kit: DynamicKit): Boolean

    fun isInstalled(feature: DynamicFeature): Boolean

    fun install(feature: DynamicFeature): Flow<InstallationStatus>

    fun installInBackground(kit: DynamicKit)

    fun uninstallInBackground(kit: DynamicKit)

    fun cancelInstallation(feature: DynamicFeature)

}
