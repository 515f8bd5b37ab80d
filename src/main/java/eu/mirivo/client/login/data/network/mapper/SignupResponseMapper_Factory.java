/*
 * Assembles SignupResponseMapper objects for Dagger from nine collaborating mappers covering app
 * version, contact configurations, phone verification config, auth data, common app state, app
 * data, payment setup, privacy consents and login state. create() captures one provider per
 * collaborator without resolving any; each get() resolves all nine in declaration order and passes
 * them to newInstance(), which invokes the constructor. The factory holds no other state and
 * caches nothing, so repeated get() calls produce separate mappers.
 */
package eu.mirivo.client.login.data.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.appstate.data.network.mapper.AppDataResponseMapper;
import eu.mirivo.client.appstate.data.network.mapper.AppVersionResponseMapper;
import eu.mirivo.client.appstate.data.network.mapper.AuthDataResponseMapper;
import eu.mirivo.client.appstate.data.network.mapper.CommonAppStateMapper;
import eu.mirivo.client.appstate.data.network.mapper.LoginStateMapper;
import eu.mirivo.client.appstate.data.network.mapper.PhoneVerificationConfigResponseMapper;
import eu.mirivo.client.appstate.data.network.mapper.PrivacyConsentsResponseMapper;
import eu.mirivo.client.contactoptionscore.network.mappers.ContactConfigurationsResponseMapper;
import eu.mirivo.client.payments.mapper.SetUpPaymentMapper;

import javax.inject.Provider;

public final class SignupResponseMapper_Factory implements Factory<SignupResponseMapper> {
  /**
   * Each provider field is read only inside get(); holding providers rather than instances defers
   * resolving every dependency until a mapper is requested.
   */
  private final Provider<AppVersionResponseMapper> versionResponseMapperProvider;

  private final Provider<ContactConfigurationsResponseMapper> contactConfigurationsMapperProvider;

  /**
   * The field says phone configuration while its type is PhoneVerificationConfigResponseMapper;
   * its position in the argument list, not its name, decides which constructor parameter receives
   * it.
   */
  private final Provider<PhoneVerificationConfigResponseMapper> phoneConfigurationMapperProvider;

  private final Provider<AuthDataResponseMapper> authDataResponseMapperProvider;

  private final Provider<CommonAppStateMapper> commonAppStateMapperProvider;

  private final Provider<AppDataResponseMapper> appDataResponseMapperProvider;

  /**
   * Named for a setup payment response mapper but typed as SetUpPaymentMapper; it is passed as the
   * seventh constructor argument.
   */
  private final Provider<SetUpPaymentMapper> setupPaymentResponseMapperProvider;

  private final Provider<PrivacyConsentsResponseMapper> privacyConsentsResponseMapperProvider;

  private final Provider<LoginStateMapper> loginStateMapperProvider;

  /**
   * Parameters follow the constructor order of SignupResponseMapper; since all nine types are
   * distinct, moving one without the others fails to compile instead of silently miswiring.
   */
  public SignupResponseMapper_Factory(Provider<AppVersionResponseMapper> versionResponseMapperProvider,
      Provider<ContactConfigurationsResponseMapper> contactConfigurationsMapperProvider,
      Provider<PhoneVerificationConfigResponseMapper> phoneConfigurationMapperProvider,
      Provider<AuthDataResponseMapper> authDataResponseMapperProvider,
      Provider<CommonAppStateMapper> commonAppStateMapperProvider,
      Provider<AppDataResponseMapper> appDataResponseMapperProvider,
      Provider<SetUpPaymentMapper> setupPaymentResponseMapperProvider,
      Provider<PrivacyConsentsResponseMapper> privacyConsentsResponseMapperProvider,
      Provider<LoginStateMapper> loginStateMapperProvider) {
    this.versionResponseMapperProvider = versionResponseMapperProvider;
    this.contactConfigurationsMapperProvider = contactConfigurationsMapperProvider;
    this.phoneConfigurationMapperProvider = phoneConfigurationMapperProvider;
    this.authDataResponseMapperProvider = authDataResponseMapperProvider;
    this.commonAppStateMapperProvider = commonAppStateMapperProvider;
    this.appDataResponseMapperProvider = appDataResponseMapperProvider;
    this.setupPaymentResponseMapperProvider = setupPaymentResponseMapperProvider;
    this.privacyConsentsResponseMapperProvider = privacyConsentsResponseMapperProvider;
    this.loginStateMapperProvider = loginStateMapperProvider;
  }

  @Override
  public SignupResponseMapper get() {
    // Resolves the providers left to right; a provider that throws aborts the call before any
    // mapper is constructed, and the providers after it are not queried.
    return newInstance(versionResponseMapperProvider.get(), contactConfigurationsMapperProvider.get(), phoneConfigurationMapperProvider.get(), authDataResponseMapperProvider.get(), commonAppStateMapperProvider.get(), appDataResponseMapperProvider.get(), setupPaymentResponseMapperProvider.get(), privacyConsentsResponseMapperProvider.get(), loginStateMapperProvider.get());
  }

  /**
   * Wraps the nine providers in a new factory without resolving any of them; unlike the factories
   * without dependencies, each call returns a distinct factory object.
   */
  public static SignupResponseMapper_Factory create(
      Provider<AppVersionResponseMapper> versionResponseMapperProvider,
      Provider<ContactConfigurationsResponseMapper> contactConfigurationsMapperProvider,
      Provider<PhoneVerificationConfigResponseMapper> phoneConfigurationMapperProvider,
      Provider<AuthDataResponseMapper> authDataResponseMapperProvider,
      Provider<CommonAppStateMapper> commonAppStateMapperProvider,
      Provider<AppDataResponseMapper> appDataResponseMapperProvider,
      Provider<SetUpPaymentMapper> setupPaymentResponseMapperProvider,
      Provider<PrivacyConsentsResponseMapper> privacyConsentsResponseMapperProvider,
      Provider<LoginStateMapper> loginStateMapperProvider) {
    return new SignupResponseMapper_Factory(versionResponseMapperProvider, contactConfigurationsMapperProvider, phoneConfigurationMapperProvider, authDataResponseMapperProvider, commonAppStateMapperProvider, appDataResponseMapperProvider, setupPaymentResponseMapperProvider, privacyConsentsResponseMapperProvider, loginStateMapperProvider);
  }

  /**
   * Builds the mapper from instances already at hand, forwarding them unchanged and in the same
   * order, so callers holding them can skip providers entirely.
   */
  public static SignupResponseMapper newInstance(AppVersionResponseMapper versionResponseMapper,
      ContactConfigurationsResponseMapper contactConfigurationsMapper,
      PhoneVerificationConfigResponseMapper phoneConfigurationMapper,
      AuthDataResponseMapper authDataResponseMapper, CommonAppStateMapper commonAppStateMapper,
      AppDataResponseMapper appDataResponseMapper,
      SetUpPaymentMapper setupPaymentResponseMapper,
      PrivacyConsentsResponseMapper privacyConsentsResponseMapper,
      LoginStateMapper loginStateMapper) {
    return new SignupResponseMapper(versionResponseMapper, contactConfigurationsMapper, phoneConfigurationMapper, authDataResponseMapper, commonAppStateMapper, appDataResponseMapper, setupPaymentResponseMapper, privacyConsentsResponseMapper, loginStateMapper);
  }
}
