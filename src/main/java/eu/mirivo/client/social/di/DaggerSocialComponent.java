/*
 * Wires the social-login component. The builder takes one SocialInputDependencyProvider, and the
 * component turns its accessors into providers that feed the Facebook login delegate, the Google
 * auth repository and the Google activity-result handler. Those three are wrapped in DoubleCheck,
 * so each is built once per component and then reused. The handler receives the same repository
 * instance that googleAuthRepository() returns, and the activity-provider, RxSchedulers and
 * TargetingManager adapters are shared by the Facebook and Google graphs. All wiring happens in
 * the constructor, so the component is ready as soon as build returns.
 */
package eu.mirivo.client.social.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.client.commondeps.providers.ForegroundActivityProvider;
import eu.mirivo.client.social.data.GoogleAuthRepository;
import eu.mirivo.client.social.data.GoogleAuthRepositoryImpl;
import eu.mirivo.client.social.data.GoogleAuthRepositoryImpl_Factory;
import eu.mirivo.client.social.domain.usecase.GetFacebookProfileDataUseCase;
import eu.mirivo.client.social.domain.usecase.GetFacebookProfileDataUseCase_Factory;
import eu.mirivo.client.social.util.FacebookLoginDelegate;
import eu.mirivo.client.social.util.FacebookLoginDelegateImpl;
import eu.mirivo.client.social.util.FacebookLoginDelegateImpl_Factory;
import eu.mirivo.client.social.util.GoogleActivityResultHandler;
import eu.mirivo.client.social.util.GoogleActivityResultHandler_Factory;
import eu.mirivo.client.targeting.TargetingManager;
import eu.mirivo.client.tools.rx.RxSchedulers;

public final class DaggerSocialComponent {
  private DaggerSocialComponent() {
  }

  /**
   * Each call returns a fresh builder; components built from separate builders hold separate
   * single instances.
   */
  public static SocialComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements SocialComponent.Builder {
    private SocialInputDependencyProvider socialInputDependencyProvider;

    @Override
    public Builder inputDeps(SocialInputDependencyProvider socialInputDependencyProvider) {
      // Rejects null here with an exception, so the only way build finds the field empty is when
      // inputDeps was never called.
      this.socialInputDependencyProvider = Preconditions.checkNotNull(socialInputDependencyProvider);
      return this;
    }

    @Override
    public SocialComponent build() {
      // Throws if inputDeps was not called first, so callers must call inputDeps before build.
      Preconditions.checkBuilderRequirement(socialInputDependencyProvider, SocialInputDependencyProvider.class);
      return new SocialComponentImpl(socialInputDependencyProvider);
    }
  }

  private static final class SocialComponentImpl implements SocialComponent {
    private final SocialComponentImpl socialComponentImpl = this;

    private Provider<ForegroundActivityProvider> getActivityProvider;

    private Provider<RxSchedulers> rxSchedulersProvider;

    private Provider<TargetingManager> targetingManagerProvider;

    private Provider<GetFacebookProfileDataUseCase> getFacebookProfileDataUseCaseProvider;

    private Provider<FacebookLoginDelegateImpl> facebookLoginDelegateImplProvider;

    private Provider<Context> contextProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<GoogleAuthRepositoryImpl> googleAuthRepositoryImplProvider;

    private Provider<GoogleActivityResultHandler> googleActivityResultHandlerProvider;

    private SocialComponentImpl(SocialInputDependencyProvider socialInputDependencyProvider) {

      initialize(socialInputDependencyProvider);
    }

    /**
     * Order matters: each create call receives the provider fields as they are at that moment.
     * Every adapter must therefore be assigned before the factory that uses it, for example
     * rxSchedulersProvider before GetFacebookProfileDataUseCase_Factory and
     * googleAuthRepositoryImplProvider before the result-handler factory.
     */
    private void initialize(final SocialInputDependencyProvider socialInputDependencyProvider) {
      this.getActivityProvider = new GetActivityProviderProvider(socialInputDependencyProvider);
      this.rxSchedulersProvider = new RxSchedulersProvider(socialInputDependencyProvider);
      this.targetingManagerProvider = new TargetingManagerProvider(socialInputDependencyProvider);
      // Not wrapped in DoubleCheck, so a new use case is built each time it is requested; its only
      // consumer is the memoized Facebook delegate below.
      this.getFacebookProfileDataUseCaseProvider = GetFacebookProfileDataUseCase_Factory.create(rxSchedulersProvider);
      // DoubleCheck memoizes the delegate: the first facebookLoginDelegate() call builds it, and
      // later calls return the same object.
      this.facebookLoginDelegateImplProvider = DoubleCheck.provider(FacebookLoginDelegateImpl_Factory.create(getActivityProvider, getFacebookProfileDataUseCaseProvider, rxSchedulersProvider, targetingManagerProvider));
      this.contextProvider = new ContextProvider(socialInputDependencyProvider);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(socialInputDependencyProvider);
      this.googleAuthRepositoryImplProvider = DoubleCheck.provider(GoogleAuthRepositoryImpl_Factory.create(contextProvider, analyticsManagerProvider, getActivityProvider, targetingManagerProvider));
      // Takes the memoized repository provider rather than a second factory, so the handler and
      // googleAuthRepository() share one GoogleAuthRepositoryImpl.
      this.googleActivityResultHandlerProvider = DoubleCheck.provider(GoogleActivityResultHandler_Factory.create(googleAuthRepositoryImplProvider));
    }

    @Override
    public FacebookLoginDelegate facebookLoginDelegate() {
      return facebookLoginDelegateImplProvider.get();
    }

    @Override
    public GoogleAuthRepository googleAuthRepository() {
      // Returned as the GoogleAuthRepository interface type, and the caller gets the same instance
      // on every call.
      return googleAuthRepositoryImplProvider.get();
    }

    @Override
    public GoogleActivityResultHandler googleActivityResultHandler() {
      return googleActivityResultHandlerProvider.get();
    }

    /**
     * Each adapter below forwards get to one accessor of the input dependency on every call and
     * caches nothing. checkNotNullFromComponent throws if that accessor returns null, so a null
     * dependency fails at first use rather than at build time.
     */
    private static final class GetActivityProviderProvider implements Provider<ForegroundActivityProvider> {
      private final SocialInputDependencyProvider socialInputDependencyProvider;

      GetActivityProviderProvider(SocialInputDependencyProvider socialInputDependencyProvider) {
        this.socialInputDependencyProvider = socialInputDependencyProvider;
      }

      @Override
      public ForegroundActivityProvider get() {
        return Preconditions.checkNotNullFromComponent(socialInputDependencyProvider.getActivityProvider());
      }
    }

    private static final class RxSchedulersProvider implements Provider<RxSchedulers> {
      private final SocialInputDependencyProvider socialInputDependencyProvider;

      RxSchedulersProvider(SocialInputDependencyProvider socialInputDependencyProvider) {
        this.socialInputDependencyProvider = socialInputDependencyProvider;
      }

      @Override
      public RxSchedulers get() {
        return Preconditions.checkNotNullFromComponent(socialInputDependencyProvider.rxSchedulers());
      }
    }

    private static final class TargetingManagerProvider implements Provider<TargetingManager> {
      private final SocialInputDependencyProvider socialInputDependencyProvider;

      TargetingManagerProvider(SocialInputDependencyProvider socialInputDependencyProvider) {
        this.socialInputDependencyProvider = socialInputDependencyProvider;
      }

      @Override
      public TargetingManager get() {
        return Preconditions.checkNotNullFromComponent(socialInputDependencyProvider.targetingManager());
      }
    }

    private static final class ContextProvider implements Provider<Context> {
      private final SocialInputDependencyProvider socialInputDependencyProvider;

      ContextProvider(SocialInputDependencyProvider socialInputDependencyProvider) {
        this.socialInputDependencyProvider = socialInputDependencyProvider;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(socialInputDependencyProvider.context());
      }
    }

    private static final class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
      private final SocialInputDependencyProvider socialInputDependencyProvider;

      AnalyticsManagerProvider(SocialInputDependencyProvider socialInputDependencyProvider) {
        this.socialInputDependencyProvider = socialInputDependencyProvider;
      }

      @Override
      public AnalyticsManager get() {
        // Read only when the Google repository is first built, since its sole consumer is
        // memoized.
        return Preconditions.checkNotNullFromComponent(socialInputDependencyProvider.analyticsManager());
      }
    }
  }
}
