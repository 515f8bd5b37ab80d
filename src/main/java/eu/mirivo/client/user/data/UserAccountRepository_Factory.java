/*
 * Builds UserAccountRepository from a BoltApiCreator and a PickupConfirmationCodePreferenceMapper.
 * The constructor only stores the two providers, and get resolves both at call time before handing
 * them to newInstance, which calls the repository constructor. Every get produces a new
 * repository, so any sharing has to come from scoping outside this factory.
 */
package eu.mirivo.client.user.data;

import dagger.internal.Factory;

import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.client.user.domain.mapper.PickupConfirmationCodePreferenceMapper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserAccountRepository_Factory implements Factory<UserAccountRepository> {
  private final Provider<BoltApiCreator> apiCreatorProvider;

  private final Provider<PickupConfirmationCodePreferenceMapper> pickupConfirmationCodePreferenceMapperProvider;

  public UserAccountRepository_Factory(Provider<BoltApiCreator> apiCreatorProvider,
      Provider<PickupConfirmationCodePreferenceMapper> pickupConfirmationCodePreferenceMapperProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
    this.pickupConfirmationCodePreferenceMapperProvider = pickupConfirmationCodePreferenceMapperProvider;
  }

  @Override
  public UserAccountRepository get() {
    return newInstance(apiCreatorProvider.get(), pickupConfirmationCodePreferenceMapperProvider.get());
  }

  // This only wraps the providers, so building the factory triggers no dependency lookup; that
  // happens on each get.
  public static UserAccountRepository_Factory create(Provider<BoltApiCreator> apiCreatorProvider,
      Provider<PickupConfirmationCodePreferenceMapper> pickupConfirmationCodePreferenceMapperProvider) {
    return new UserAccountRepository_Factory(apiCreatorProvider, pickupConfirmationCodePreferenceMapperProvider);
  }

  // Takes values that are already resolved, so callers can construct the repository without any
  // provider.
  public static UserAccountRepository newInstance(BoltApiCreator apiCreator,
      PickupConfirmationCodePreferenceMapper pickupConfirmationCodePreferenceMapper) {
    return new UserAccountRepository(apiCreator, pickupConfirmationCodePreferenceMapper);
  }
}
