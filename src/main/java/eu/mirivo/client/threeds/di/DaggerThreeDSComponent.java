/*
 * Assembles the 3DS object graph from a single ThreeDSInputDependencyProvider supplied through the
 * builder. build() hands that input to ThreeDSComponentImpl, whose constructor calls initialize()
 * once to wire the providers; the accessor methods then read from those providers. The inputs
 * (activity provider, activity class, context, app-market link provider) are pulled lazily through
 * small adapter providers each time a dependent is built, and each adapter throws if the input
 * returns null. Helpers wrapped in DoubleCheck are created once per component on first request and
 * shared between the accessors and the objects that depend on them.
 */
package eu.mirivo.client.threeds.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.mirivo.client.commondeps.providers.ForegroundActivityProvider;
import eu.mirivo.client.core.market.domain.AppMarketLinkProvider;
import eu.mirivo.client.core.market.domain.OpenAppMarketDelegate;
import eu.mirivo.client.core.market.domain.OpenAppMarketDelegate_Factory;
import eu.mirivo.client.threeds.domain.ThreeDSActivityDelegate;
import eu.mirivo.client.threeds.domain.helper.ThreeDSActivityDelegateImpl;
import eu.mirivo.client.threeds.domain.helper.ThreeDSActivityDelegateImpl_Factory;
import eu.mirivo.client.threeds.domain.helper.ThreeDSAuthHelper;
import eu.mirivo.client.threeds.domain.helper.ThreeDSAuthHelperImpl;
import eu.mirivo.client.threeds.domain.helper.ThreeDSAuthHelperImpl_Factory;
import eu.mirivo.client.threeds.domain.helper.ThreeDSBankingAppHelper;
import eu.mirivo.client.threeds.domain.helper.ThreeDSBankingAppHelper_Factory;
import eu.mirivo.client.threeds.domain.helper.ThreeDSHelper;
import eu.mirivo.client.threeds.domain.helper.ThreeDSHelperImpl;
import eu.mirivo.client.threeds.domain.helper.ThreeDSHelperImpl_Factory;
import eu.mirivo.client.threeds.domain.helper.ThreeDSIntentHelper;
import eu.mirivo.client.threeds.domain.helper.ThreeDSIntentHelper_Factory;
import eu.mirivo.client.threeds.domain.helper.ThreeDSResultProvider;
import eu.mirivo.client.threeds.domain.helper.ThreeDSResultProviderImpl;
import eu.mirivo.client.threeds.domain.helper.ThreeDSResultProviderImpl_Factory;

public final class DaggerThreeDSComponent {
  private DaggerThreeDSComponent() {}

  /**
   * Returns a new builder on each call, so separate builders share no state.
   */
  public static ThreeDSComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ThreeDSComponent.Builder {
    private ThreeDSInputDependencyProvider threeDSInputDependencyProvider;

    @Override
    public Builder inputDeps(ThreeDSInputDependencyProvider threeDSInputDependencyProvider) {
      this.threeDSInputDependencyProvider = Preconditions.checkNotNull(threeDSInputDependencyProvider);
      return this;
    }

    @Override
    public ThreeDSComponent build() {
      // Throws if inputDeps was never called, so a component cannot exist without its input.
      Preconditions.checkBuilderRequirement(threeDSInputDependencyProvider, ThreeDSInputDependencyProvider.class);
      return new ThreeDSComponentImpl(threeDSInputDependencyProvider);
    }
  }

  private static final class ThreeDSComponentImpl implements ThreeDSComponent {
    /**
     * Kept for threeDSIntentHelper(), which reads the activity class straight from the input
     * instead of going through a provider.
     */
    private final ThreeDSInputDependencyProvider threeDSInputDependencyProvider;

    private final ThreeDSComponentImpl threeDSComponentImpl = this;

    private Provider<ForegroundActivityProvider> getActivityProvider;

    private Provider<ThreeDSHelperImpl> threeDSHelperImplProvider;

    private Provider<ThreeDSResultProviderImpl> threeDSResultProviderImplProvider;

    private Provider<ThreeDSAuthHelperImpl> threeDSAuthHelperImplProvider;

    /**
     * These provider fields start out null and are filled only by initialize().
     */
    private Provider<Class<?>> threeDSActivityClassProvider;

    private Provider<ThreeDSIntentHelper> threeDSIntentHelperProvider;

    private Provider<ThreeDSActivityDelegateImpl> threeDSActivityDelegateImplProvider;

    private Provider<Context> contextProvider;

    private Provider<AppMarketLinkProvider> getAppMarketLinkProvider;

    private Provider<OpenAppMarketDelegate> openAppMarketDelegateProvider;

    private Provider<ThreeDSBankingAppHelper> threeDSBankingAppHelperProvider;

    private ThreeDSComponentImpl(
        ThreeDSInputDependencyProvider threeDSInputDependencyProviderParam) {
      this.threeDSInputDependencyProvider = threeDSInputDependencyProviderParam;
      // Wiring has to finish inside the constructor because every accessor dereferences the
      // provider fields.
      initialize(threeDSInputDependencyProviderParam);

    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(
        final ThreeDSInputDependencyProvider threeDSInputDependencyProviderParam) {
      // Order matters: each provider must be assigned before a later factory captures it, because
      // a factory keeps the reference it was given and a still-null field would fail only when
      // get() is called.
      this.getActivityProvider = new GetActivityProviderProvider(threeDSInputDependencyProviderParam);
      // The nested assignments fill threeDSActivityClassProvider, then
      // threeDSIntentHelperProvider, then threeDSActivityDelegateImplProvider, innermost first, so
      // one expression builds the chain activity class to intent helper to activity delegate to
      // helper. The raw javax.inject.Provider cast lets a provider of the Impl type stand in for
      // its interface type. Only the delegate and the helper are cached, so the intent helper
      // behind the delegate is built once, when the delegate is first created.
      this.threeDSHelperImplProvider = DoubleCheck.provider(ThreeDSHelperImpl_Factory.create((javax.inject.Provider) (threeDSActivityDelegateImplProvider = DoubleCheck.provider(ThreeDSActivityDelegateImpl_Factory.create(threeDSIntentHelperProvider = ThreeDSIntentHelper_Factory.create(threeDSActivityClassProvider = new ThreeDSActivityClassProvider(threeDSInputDependencyProviderParam)))))));
      // This cached result provider is both injected into the auth helper below and returned by
      // threeDSResultProvider(), so the two share one object.
      this.threeDSResultProviderImplProvider = DoubleCheck.provider(ThreeDSResultProviderImpl_Factory.create());
      // Reuses threeDSHelperImplProvider, so threeDSHelper() and the auth helper hold the same
      // ThreeDSHelperImpl.
      this.threeDSAuthHelperImplProvider = DoubleCheck.provider(ThreeDSAuthHelperImpl_Factory.create(getActivityProvider, (javax.inject.Provider) threeDSHelperImplProvider, (javax.inject.Provider) threeDSResultProviderImplProvider));
      this.contextProvider = new ContextProvider(threeDSInputDependencyProviderParam);
      this.getAppMarketLinkProvider = new GetAppMarketLinkProviderProvider(threeDSInputDependencyProviderParam);
      // Not wrapped in DoubleCheck, so each get() builds a new OpenAppMarketDelegate; here it is
      // read once, when the cached banking app helper is first created.
      this.openAppMarketDelegateProvider = OpenAppMarketDelegate_Factory.create(contextProvider, getAppMarketLinkProvider);
      this.threeDSBankingAppHelperProvider = DoubleCheck.provider(ThreeDSBankingAppHelper_Factory.create(openAppMarketDelegateProvider));
    }

    @Override
    public ThreeDSAuthHelper threeDSAuthHelper() {
      // The first call creates the auth helper and, if not yet made, the helper, activity delegate
      // and result provider it depends on.
      return threeDSAuthHelperImplProvider.get();
    }

    @Override
    public ThreeDSResultProvider threeDSResultProvider() {
      return threeDSResultProviderImplProvider.get();
    }

    @Override
    public ThreeDSHelper threeDSHelper() {
      return threeDSHelperImplProvider.get();
    }

    @Override
    public ThreeDSIntentHelper threeDSIntentHelper() {
      // Skips threeDSIntentHelperProvider and builds a new ThreeDSIntentHelper on every call,
      // separate from the one inside the cached activity delegate; throws if the input's activity
      // class is null.
      return new ThreeDSIntentHelper(Preconditions.checkNotNullFromComponent(threeDSInputDependencyProvider.threeDSActivityClass()));
    }

    @Override
    public ThreeDSActivityDelegate threeDSActivityDelegate() {
      return threeDSActivityDelegateImplProvider.get();
    }

    @Override
    public ThreeDSBankingAppHelper threeDSBankAppHelper() {
      return threeDSBankingAppHelperProvider.get();
    }

    /**
     * Adapts the input's getActivityProvider() to a Provider and calls it again on each get()
     * instead of storing the result.
     */
    private static final class GetActivityProviderProvider implements Provider<ForegroundActivityProvider> {
      private final ThreeDSInputDependencyProvider threeDSInputDependencyProvider;

      GetActivityProviderProvider(
          ThreeDSInputDependencyProvider threeDSInputDependencyProviderParam) {
        this.threeDSInputDependencyProvider = threeDSInputDependencyProviderParam;
      }

      @Override
      public ForegroundActivityProvider get() {
        return Preconditions.checkNotNullFromComponent(threeDSInputDependencyProvider.getActivityProvider());
      }
    }

    private static final class ThreeDSActivityClassProvider implements Provider<Class<?>> {
      private final ThreeDSInputDependencyProvider threeDSInputDependencyProvider;

      ThreeDSActivityClassProvider(
          ThreeDSInputDependencyProvider threeDSInputDependencyProviderParam) {
        this.threeDSInputDependencyProvider = threeDSInputDependencyProviderParam;
      }

      @Override
      public Class<?> get() {
        return Preconditions.checkNotNullFromComponent(threeDSInputDependencyProvider.threeDSActivityClass());
      }
    }

    /**
     * Like the other adapters, calls the input method on every get() and throws if it returns
     * null.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final ThreeDSInputDependencyProvider threeDSInputDependencyProvider;

      ContextProvider(ThreeDSInputDependencyProvider threeDSInputDependencyProviderParam) {
        this.threeDSInputDependencyProvider = threeDSInputDependencyProviderParam;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(threeDSInputDependencyProvider.context());
      }
    }

    private static final class GetAppMarketLinkProviderProvider implements Provider<AppMarketLinkProvider> {
      private final ThreeDSInputDependencyProvider threeDSInputDependencyProvider;

      GetAppMarketLinkProviderProvider(
          ThreeDSInputDependencyProvider threeDSInputDependencyProviderParam) {
        this.threeDSInputDependencyProvider = threeDSInputDependencyProviderParam;
      }

      @Override
      public AppMarketLinkProvider get() {
        return Preconditions.checkNotNullFromComponent(threeDSInputDependencyProvider.getAppMarketLinkProvider());
      }
    }
  }
}
