/*
 * Wires LoginRepository to an Android Context, a BoltApiCreator and six request/response mappers.
 * Context and the API creator are resolved eagerly on each get(). The six mapper providers are
 * wrapped in Lazy handles, so each mapper is obtained only when get() is first called on its
 * handle. create() and the constructor only store providers; nothing is resolved until get() runs,
 * and each get() builds a new repository with its own new set of Lazy wrappers.
 */
package eu.mirivo.client.login.data;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import eu.mirivo.client.appstate.data.network.mapper.AppModeLocationMapper;
import eu.mirivo.client.login.data.network.mapper.ExternalLoginOrRegisterNetworkMapper;
import eu.mirivo.client.login.data.network.mapper.ExternalLoginRequestMapper;
import eu.mirivo.client.login.data.network.mapper.ExternalLoginResponseMapper;
import eu.mirivo.client.login.data.network.mapper.SignupRequestMapper;
import eu.mirivo.client.login.data.network.mapper.SignupResponseMapper;
import eu.mirivo.client.network.config.BoltApiCreator;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  /**
   * Only this provider and apiCreatorProvider are resolved immediately in get(); the other six are
   * deferred behind Lazy handles.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BoltApiCreator> apiCreatorProvider;

  private final Provider<SignupResponseMapper> signupResponseMapperProvider;

  private final Provider<ExternalLoginRequestMapper> externalLoginRequestMapperProvider;

  private final Provider<ExternalLoginResponseMapper> externalLoginResponseMapperProvider;

  private final Provider<SignupRequestMapper> signupRequestMapperProvider;

  private final Provider<ExternalLoginOrRegisterNetworkMapper> externalLoginOrRegisterNetworkMapperProvider;

  private final Provider<AppModeLocationMapper> appModeLocationMapperProvider;

  public LoginRepository_Factory(Provider<Context> contextProvider,
      Provider<BoltApiCreator> apiCreatorProvider,
      Provider<SignupResponseMapper> signupResponseMapperProvider,
      Provider<ExternalLoginRequestMapper> externalLoginRequestMapperProvider,
      Provider<ExternalLoginResponseMapper> externalLoginResponseMapperProvider,
      Provider<SignupRequestMapper> signupRequestMapperProvider,
      Provider<ExternalLoginOrRegisterNetworkMapper> externalLoginOrRegisterNetworkMapperProvider,
      Provider<AppModeLocationMapper> appModeLocationMapperProvider) {
    this.contextProvider = contextProvider;
    this.apiCreatorProvider = apiCreatorProvider;
    this.signupResponseMapperProvider = signupResponseMapperProvider;
    this.externalLoginRequestMapperProvider = externalLoginRequestMapperProvider;
    this.externalLoginResponseMapperProvider = externalLoginResponseMapperProvider;
    this.signupRequestMapperProvider = signupRequestMapperProvider;
    this.externalLoginOrRegisterNetworkMapperProvider = externalLoginOrRegisterNetworkMapperProvider;
    this.appModeLocationMapperProvider = appModeLocationMapperProvider;
  }

  @Override
  public LoginRepository get() {
    // DoubleCheck.lazy wraps each provider so that the first get() on the handle resolves and
    // caches the value, with double-checked locking so concurrent first calls still see one value;
    // later calls return the cached value. New wrappers are created on every call, so two
    // repositories from this factory do not share mapper caches, though they may still receive the
    // same mapper if its binding is scoped.
    return newInstance(contextProvider.get(), apiCreatorProvider.get(), DoubleCheck.lazy(signupResponseMapperProvider), DoubleCheck.lazy(externalLoginRequestMapperProvider), DoubleCheck.lazy(externalLoginResponseMapperProvider), DoubleCheck.lazy(signupRequestMapperProvider), DoubleCheck.lazy(externalLoginOrRegisterNetworkMapperProvider), DoubleCheck.lazy(appModeLocationMapperProvider));
  }

  /**
   * Returns a new factory per call. The eight providers are stored as given without null checks,
   * so a missing one surfaces only once get() runs.
   */
  public static LoginRepository_Factory create(Provider<Context> contextProvider,
      Provider<BoltApiCreator> apiCreatorProvider,
      Provider<SignupResponseMapper> signupResponseMapperProvider,
      Provider<ExternalLoginRequestMapper> externalLoginRequestMapperProvider,
      Provider<ExternalLoginResponseMapper> externalLoginResponseMapperProvider,
      Provider<SignupRequestMapper> signupRequestMapperProvider,
      Provider<ExternalLoginOrRegisterNetworkMapper> externalLoginOrRegisterNetworkMapperProvider,
      Provider<AppModeLocationMapper> appModeLocationMapperProvider) {
    return new LoginRepository_Factory(contextProvider, apiCreatorProvider, signupResponseMapperProvider, externalLoginRequestMapperProvider, externalLoginResponseMapperProvider, signupRequestMapperProvider, externalLoginOrRegisterNetworkMapperProvider, appModeLocationMapperProvider);
  }

  /**
   * Takes Lazy handles rather than mapper instances, so a caller constructing the repository
   * directly must supply Lazy values, and each mapper is created only when its handle's get() is
   * first called. Parameter order matches the LoginRepository constructor and must stay in step
   * with get().
   */
  public static LoginRepository newInstance(Context context, BoltApiCreator apiCreator,
      Lazy<SignupResponseMapper> signupResponseMapperLazy,
      Lazy<ExternalLoginRequestMapper> externalLoginRequestMapperLazy,
      Lazy<ExternalLoginResponseMapper> externalLoginResponseMapperLazy,
      Lazy<SignupRequestMapper> signupRequestMapperLazy,
      Lazy<ExternalLoginOrRegisterNetworkMapper> externalLoginOrRegisterNetworkMapperLazy,
      Lazy<AppModeLocationMapper> appModeLocationMapperLazy) {
    return new LoginRepository(context, apiCreator, signupResponseMapperLazy, externalLoginRequestMapperLazy, externalLoginResponseMapperLazy, signupRequestMapperLazy, externalLoginOrRegisterNetworkMapperLazy, appModeLocationMapperLazy);
  }
}
