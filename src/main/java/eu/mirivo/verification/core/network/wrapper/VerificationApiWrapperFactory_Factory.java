/*
 * Builds VerificationApiWrapperFactory with deferred access to three API wrappers: default,
 * default wrapped and driver partner. Instead of resolving the wrappers up front, get wraps each
 * provider in a Lazy, so a wrapper is only constructed when the factory first asks for it.
 */
package eu.mirivo.verification.core.network.wrapper;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationApiWrapperFactory_Factory implements Factory<VerificationApiWrapperFactory> {
  private final Provider<VerificationDefaultApiWrapper> defaultApiWrapperProvider;

  private final Provider<VerificationDefaultWrappedApiWrapper> defaultWrappedApiWrapperProvider;

  private final Provider<VerificationDriverPartnerApiWrapper> driverPartnerApiWrapperProvider;

  public VerificationApiWrapperFactory_Factory(
      Provider<VerificationDefaultApiWrapper> defaultApiWrapperProvider,
      Provider<VerificationDefaultWrappedApiWrapper> defaultWrappedApiWrapperProvider,
      Provider<VerificationDriverPartnerApiWrapper> driverPartnerApiWrapperProvider) {
    this.defaultApiWrapperProvider = defaultApiWrapperProvider;
    this.defaultWrappedApiWrapperProvider = defaultWrappedApiWrapperProvider;
    this.driverPartnerApiWrapperProvider = driverPartnerApiWrapperProvider;
  }

  @Override
  public VerificationApiWrapperFactory get() {
    // DoubleCheck.lazy memoizes the first value under a lock, so each Lazy returns the same
    // wrapper on later calls; new Lazy objects are made on every get, so two
    // VerificationApiWrapperFactory instances do not share this memoization, and a wrapper that is
    // never requested is never constructed.
    return newInstance(DoubleCheck.lazy(defaultApiWrapperProvider), DoubleCheck.lazy(defaultWrappedApiWrapperProvider), DoubleCheck.lazy(driverPartnerApiWrapperProvider));
  }

  public static VerificationApiWrapperFactory_Factory create(
      Provider<VerificationDefaultApiWrapper> defaultApiWrapperProvider,
      Provider<VerificationDefaultWrappedApiWrapper> defaultWrappedApiWrapperProvider,
      Provider<VerificationDriverPartnerApiWrapper> driverPartnerApiWrapperProvider) {
    return new VerificationApiWrapperFactory_Factory(defaultApiWrapperProvider, defaultWrappedApiWrapperProvider, driverPartnerApiWrapperProvider);
  }

  /**
   * Accepts Lazy handles directly, so callers building the factory by hand decide when, or
   * whether, each wrapper gets created.
   */
  public static VerificationApiWrapperFactory newInstance(
      Lazy<VerificationDefaultApiWrapper> defaultApiWrapper,
      Lazy<VerificationDefaultWrappedApiWrapper> defaultWrappedApiWrapper,
      Lazy<VerificationDriverPartnerApiWrapper> driverPartnerApiWrapper) {
    return new VerificationApiWrapperFactory(defaultApiWrapper, defaultWrappedApiWrapper, driverPartnerApiWrapper);
  }
}
