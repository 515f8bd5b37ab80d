/*
 * Builds GetAppStateOnStartupResponseMapper objects for the Dagger Factory contract by holding one
 * javax.inject Provider for each of its twelve collaborator mappers. The constructor and create
 * only store the providers, and nothing is resolved until get runs. get pulls one object from
 * every provider and hands them to newInstance, the only place the mapper constructor is called.
 * newInstance can also be called directly with ready-made mappers, skipping the providers. The
 * factory keeps no reference to what it builds, so each get yields a new mapper.
 */
package eu.mirivo.client.appstate.data.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.contactoptionscore.network.mappers.ContactConfigurationsResponseMapper;
import eu.mirivo.client.payments.mapper.SetUpPaymentMapper;

import javax.inject.Provider;

public final class GetAppStateOnStartupResponseMapper_Factory implements Factory<GetAppStateOnStartupResponseMapper> {
  /**
   * These providers are held for the life of the factory and queried again on every get. Whether
   * collaborators are shared between built mappers is therefore decided by what each provider
   * returns, not by this class.
   */
  private final Provider<AppVersionResponseMapper> versionResponseMapperProvider;

  private final Provider<ContactConfigurationsResponseMapper> contactConfigurationsMapperProvider;

  private final Provider<CommonAppStateMapper> commonAppStateMapperProvider;

  private final Provider<AppDataResponseMapper> appDataResponseMapperProvider;

  private final Provider<SignupBannerMapper> signupBannerMapperProvider;

  private final Provider<PhoneVerificationConfigResponseMapper> phoneVerificationConfigResponseMapperProvider;

  private final Provider<StartupImageMapper> startupImageMapperProvider;

  private final Provider<SetUpPaymentMapper> setupPaymentResponseMapperProvider;

  private final Provider<PrivacyConsentsResponseMapper> privacyConsentsResponseMapperProvider;

  private final Provider<CrossLoginMapper> crossLoginMapperProvider;

  /**
   * LoginStateMapper_Factory shows that LoginStateMapper is itself built from an
   * AuthDataResponseMapper, yet this factory takes both as separate providers. It passes each one
   * straight to the mapper constructor.
   */
  private final Provider<LoginStateMapper> loginStateMapperProvider;

  private final Provider<AuthDataResponseMapper> authDataResponseMapperProvider;

  /**
   * Stores the providers without checking them, so a null provider only surfaces as a
   * NullPointerException when get calls it.
   */
  public GetAppStateOnStartupResponseMapper_Factory(
      Provider<AppVersionResponseMapper> versionResponseMapperProvider,
      Provider<ContactConfigurationsResponseMapper> contactConfigurationsMapperProvider,
      Provider<CommonAppStateMapper> commonAppStateMapperProvider,
      Provider<AppDataResponseMapper> appDataResponseMapperProvider,
      Provider<SignupBannerMapper> signupBannerMapperProvider,
      Provider<PhoneVerificationConfigResponseMapper> phoneVerificationConfigResponseMapperProvider,
      Provider<StartupImageMapper> startupImageMapperProvider,
      Provider<SetUpPaymentMapper> setupPaymentResponseMapperProvider,
      Provider<PrivacyConsentsResponseMapper> privacyConsentsResponseMapperProvider,
      Provider<CrossLoginMapper> crossLoginMapperProvider,
      Provider<LoginStateMapper> loginStateMapperProvider,
      Provider<AuthDataResponseMapper> authDataResponseMapperProvider) {
    this.versionResponseMapperProvider = versionResponseMapperProvider;
    this.contactConfigurationsMapperProvider = contactConfigurationsMapperProvider;
    this.commonAppStateMapperProvider = commonAppStateMapperProvider;
    this.appDataResponseMapperProvider = appDataResponseMapperProvider;
    this.signupBannerMapperProvider = signupBannerMapperProvider;
    this.phoneVerificationConfigResponseMapperProvider = phoneVerificationConfigResponseMapperProvider;
    this.startupImageMapperProvider = startupImageMapperProvider;
    this.setupPaymentResponseMapperProvider = setupPaymentResponseMapperProvider;
    this.privacyConsentsResponseMapperProvider = privacyConsentsResponseMapperProvider;
    this.crossLoginMapperProvider = crossLoginMapperProvider;
    this.loginStateMapperProvider = loginStateMapperProvider;
    this.authDataResponseMapperProvider = authDataResponseMapperProvider;
  }

  @Override
  public GetAppStateOnStartupResponseMapper get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // from the version mapper first to the auth data mapper last. If one throws, the later ones
    // are never asked and no mapper is built.
    return newInstance(versionResponseMapperProvider.get(), contactConfigurationsMapperProvider.get(), commonAppStateMapperProvider.get(), appDataResponseMapperProvider.get(), signupBannerMapperProvider.get(), phoneVerificationConfigResponseMapperProvider.get(), startupImageMapperProvider.get(), setupPaymentResponseMapperProvider.get(), privacyConsentsResponseMapperProvider.get(), crossLoginMapperProvider.get(), loginStateMapperProvider.get(), authDataResponseMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same twelve providers in the same order and
   * returning a new factory on each call.
   */
  public static GetAppStateOnStartupResponseMapper_Factory create(
      Provider<AppVersionResponseMapper> versionResponseMapperProvider,
      Provider<ContactConfigurationsResponseMapper> contactConfigurationsMapperProvider,
      Provider<CommonAppStateMapper> commonAppStateMapperProvider,
      Provider<AppDataResponseMapper> appDataResponseMapperProvider,
      Provider<SignupBannerMapper> signupBannerMapperProvider,
      Provider<PhoneVerificationConfigResponseMapper> phoneVerificationConfigResponseMapperProvider,
      Provider<StartupImageMapper> startupImageMapperProvider,
      Provider<SetUpPaymentMapper> setupPaymentResponseMapperProvider,
      Provider<PrivacyConsentsResponseMapper> privacyConsentsResponseMapperProvider,
      Provider<CrossLoginMapper> crossLoginMapperProvider,
      Provider<LoginStateMapper> loginStateMapperProvider,
      Provider<AuthDataResponseMapper> authDataResponseMapperProvider) {
    return new GetAppStateOnStartupResponseMapper_Factory(versionResponseMapperProvider, contactConfigurationsMapperProvider, commonAppStateMapperProvider, appDataResponseMapperProvider, signupBannerMapperProvider, phoneVerificationConfigResponseMapperProvider, startupImageMapperProvider, setupPaymentResponseMapperProvider, privacyConsentsResponseMapperProvider, crossLoginMapperProvider, loginStateMapperProvider, authDataResponseMapperProvider);
  }

  /**
   * Arguments are matched to the GetAppStateOnStartupResponseMapper constructor by position, so
   * this parameter order must follow that constructor's order.
   */
  public static GetAppStateOnStartupResponseMapper newInstance(
      AppVersionResponseMapper versionResponseMapper,
      ContactConfigurationsResponseMapper contactConfigurationsMapper,
      CommonAppStateMapper commonAppStateMapper, AppDataResponseMapper appDataResponseMapper,
      SignupBannerMapper signupBannerMapper,
      PhoneVerificationConfigResponseMapper phoneVerificationConfigResponseMapper,
      StartupImageMapper startupImageMapper, SetUpPaymentMapper setupPaymentResponseMapper,
      PrivacyConsentsResponseMapper privacyConsentsResponseMapper,
      CrossLoginMapper crossLoginMapper, LoginStateMapper loginStateMapper,
      AuthDataResponseMapper authDataResponseMapper) {
    return new GetAppStateOnStartupResponseMapper(versionResponseMapper, contactConfigurationsMapper, commonAppStateMapper, appDataResponseMapper, signupBannerMapper, phoneVerificationConfigResponseMapper, startupImageMapper, setupPaymentResponseMapper, privacyConsentsResponseMapper, crossLoginMapper, loginStateMapper, authDataResponseMapper);
  }
}
