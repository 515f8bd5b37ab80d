/*
 * Builds GetReferralCampaignAvailabilityUseCase objects for Dagger from a single
 * ServiceAvailabilityInfoRepository provider. The provider is stored at construction and queried
 * once per get() call before the value goes to newInstance.
 */
package ee.peldevel.client.core.interactors.servicestatus;

import dagger.internal.Factory;

import eu.mirivo.client.appstate.data.ServiceAvailabilityInfoRepository;

import javax.inject.Provider;

public final class GetReferralCampaignAvailabilityUseCase_Factory implements Factory<GetReferralCampaignAvailabilityUseCase> {
  private final Provider<ServiceAvailabilityInfoRepository> serviceAvailabilityInfoRepositoryProvider;

  public GetReferralCampaignAvailabilityUseCase_Factory(
      Provider<ServiceAvailabilityInfoRepository> serviceAvailabilityInfoRepositoryProvider) {
    this.serviceAvailabilityInfoRepositoryProvider = serviceAvailabilityInfoRepositoryProvider;
  }

  @Override
  public GetReferralCampaignAvailabilityUseCase get() {
    // Every call asks the provider again, so the repository's binding scope, not this factory,
    // decides whether use cases share one repository.
    return newInstance(serviceAvailabilityInfoRepositoryProvider.get());
  }

  public static GetReferralCampaignAvailabilityUseCase_Factory create(
      Provider<ServiceAvailabilityInfoRepository> serviceAvailabilityInfoRepositoryProvider) {
    return new GetReferralCampaignAvailabilityUseCase_Factory(serviceAvailabilityInfoRepositoryProvider);
  }

  public static GetReferralCampaignAvailabilityUseCase newInstance(
      ServiceAvailabilityInfoRepository serviceAvailabilityInfoRepository) {
    return new GetReferralCampaignAvailabilityUseCase(serviceAvailabilityInfoRepository);
  }
}
