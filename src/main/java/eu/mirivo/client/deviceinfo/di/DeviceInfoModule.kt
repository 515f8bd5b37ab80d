/*
 * Tells Dagger to use AppsInfoRepositoryImpl wherever the device-info graph asks for
 * AppsInfoRepository.
 */
package eu.mirivo.client.deviceinfo.di

import dagger.Binds
import dagger.Module
import eu.mirivo.client.deviceinfo.data.AppsInfoRepositoryImpl
import eu.mirivo.client.deviceinfo.domain.repo.AppsInfoRepository

@Module
abstract class DeviceInfoModule {

    @Binds
    internal abstract fun bindsAppInstallRepository(impl: AppsInfoRepositoryImpl): AppsInfoRepository
}
