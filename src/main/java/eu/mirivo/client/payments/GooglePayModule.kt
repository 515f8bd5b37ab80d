/*
 * Dagger module that chooses the GooglePayRepository implementation according to the device's
 * feature provider.
 */
package eu.mirivo.client.payments

import dagger.Module
import dagger.Provides
import eu.mirivo.client.kitsinfo.FeatureProvider
import eu.mirivo.client.kitsinfo.GetFeatureProviderDelegate
import javax.inject.Provider

@Module
class GooglePayModule {

  @Provides
  internal fun provideGooglePayRepository(
    androidGooglePayRepository: Provider<GooglePayRepositoryImpl>,
    huaweiGooglePayRepository: Provider<StubPayRepositoryImpl>,
    getFeatureProviderDelegate: GetFeatureProviderDelegate,
  ): GooglePayRepository =
    when (getFeatureProviderDelegate.featureProvider) {
      // Both implementations are injected as Providers, so only the chosen one is created. HUAWEI
      // gets the stub, and every other provider value gets GooglePayRepositoryImpl.
      FeatureProvider.HUAWEI -> huaweiGooglePayRepository.get()
      else -> androidGooglePayRepository.get()
    }
}
