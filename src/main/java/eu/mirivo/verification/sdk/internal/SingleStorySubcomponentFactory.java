/*
 * Builds the component that injects a SingleStoryView. builder returns a Builder that needs
 * VerificationDependencies before build; build creates SingleStoryComponentImpl, whose constructor
 * wires a graph of providers. Leaf providers read from VerificationDependencies on every call, and
 * factories combine them into the GetStoryUseCase. Only the use-case provider is memoized, so
 * every view injected by one component shares a single use case. inject fills the view with that
 * use case, the router, a new StoryVideoController and the analytics tracker.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import eu.mirivo.client.stories.view.singlestory.SingleStoryView;

import javax.inject.Provider;

public final class SingleStorySubcomponentFactory {
  public static SingleStoryComponent.Builder builder() {
    return new Builder();
  }

  /**
   * setDependencies rejects null at once and returns the builder for chaining. build refuses a
   * builder whose setter was never called.
   */
  private static final class Builder implements SingleStoryComponent.Builder {
    private VerificationDependencies verificationDependencies;

    @Override
    public Builder setDependencies(VerificationDependencies verificationDependencies) {
      this.verificationDependencies = Preconditions.checkNotNull(verificationDependencies);
      return this;
    }

    @Override
    public SingleStoryComponent build() {
      // Throws IllegalStateException naming VerificationDependencies if setDependencies was
      // skipped.
      Preconditions.checkBuilderRequirement(verificationDependencies, VerificationDependencies.class);
      return new SingleStoryComponentImpl(verificationDependencies);
    }
  }

  private static final class SingleStoryComponentImpl implements SingleStoryComponent {
    private final SingleStoryComponentImpl singleStoryComponentImpl = this;

    /**
     * Kept after construction because injectMembers and createStoryVideoController read the
     * router, analytics tracker, video player provider and video cache straight from it.
     */
    private final VerificationDependencies verificationDependencies;

    private Provider<StoryRepository> storyRepositoryProvider;

    private Provider<UserLocaleStorage> userLocaleStorageProvider;

    private Provider<VerificationRouter> verificationRouterProvider;

    private Provider<StoryLocaleResolver> storyLocaleResolverProvider;

    private Provider<VerificationAssetMapper> verificationAssetMapperProvider;

    private Provider<StoryContentMapper> storyContentMapperProvider;

    private Provider<StoryMapper> storyMapperProvider;

    private Provider<StoriesMapper> storiesMapperProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<NetworkStateTracker> networkStateTrackerProvider;

    private Provider<StoryImagePreloader> storyImagePreloaderProvider;

    private Provider<GetStoryUseCase> getStoryUseCaseProvider;

    private SingleStoryComponentImpl(VerificationDependencies verificationDependenciesParam) {
      this.verificationDependencies = verificationDependenciesParam;
      // initialize has to run in the constructor; inject reads getStoryUseCaseProvider and would
      // find it unset otherwise.
      initialize(verificationDependenciesParam);

    }

    /**
     * Builds a new controller on each call, so each injected view gets its own. A null video
     * player provider or video cache from the dependencies throws a NullPointerException.
     */
    private StoryVideoController createStoryVideoController() {
      return new StoryVideoController(Preconditions.checkNotNullFromComponent(verificationDependencies.videoPlayerProvider()), Preconditions.checkNotNullFromComponent(verificationDependencies.videoCache()));
    }

    /**
     * Order matters because each factory keeps the providers it is given, so a provider must be
     * assigned before any line that passes it on. For example, storyLocaleResolverProvider is
     * built from userLocaleStorageProvider and verificationRouterProvider, which are both assigned
     * just before it.
     */
    private void initialize(final VerificationDependencies verificationDependenciesParam) {
      this.storyRepositoryProvider = new StoryRepositoryProvider(verificationDependenciesParam);
      this.userLocaleStorageProvider = new UserLocaleStorageProvider(verificationDependenciesParam);
      this.verificationRouterProvider = new VerificationRouterProvider(verificationDependenciesParam);
      this.storyLocaleResolverProvider = StoryLocaleResolverFactory.create(userLocaleStorageProvider, verificationRouterProvider);
      this.verificationAssetMapperProvider = VerificationAssetMapperFactory.create(AssetResolverFactory.create());
      this.storyContentMapperProvider = StoryContentMapperFactory.create(verificationAssetMapperProvider);
      this.storyMapperProvider = SingleArgFactory.create(storyContentMapperProvider);
      this.storiesMapperProvider = StoriesMapperFactory.create(verificationAssetMapperProvider, StoryActionMapperFactory.create(), storyMapperProvider);
      this.imageLoaderProvider = new ImageLoaderProvider(verificationDependenciesParam);
      this.networkStateTrackerProvider = new NetworkStateTrackerProvider(verificationDependenciesParam);
      // The router provider feeds the locale resolver, the image preloader and the use case; each
      // of its get calls reads router() from the dependencies again.
      this.storyImagePreloaderProvider = DependencyBoundFactory.create(verificationRouterProvider, imageLoaderProvider, networkStateTrackerProvider);
      // DoubleCheck memoizes the use case: the first get builds it and its whole dependency chain,
      // and later gets return that same instance for the life of this component.
      this.getStoryUseCaseProvider = DoubleCheck.provider(UseCaseFactory.create(storyRepositoryProvider, storyLocaleResolverProvider, verificationRouterProvider, storiesMapperProvider, storyImagePreloaderProvider));
    }

    @Override
    public void inject(SingleStoryView storyView) {
      injectMembers(storyView);
    }

    /**
     * The use case comes from the memoized provider, while the router, the video controller and
     * the analytics tracker are fetched anew for each injection. A null from any dependency
     * accessor throws a NullPointerException.
     */
    private SingleStoryView injectMembers(SingleStoryView instance) {
      SingleStoryInjector.injectGetStoryUseCase(instance, getStoryUseCaseProvider.get());
      // Reads router() from the dependencies directly, not through verificationRouterProvider;
      // both end up calling the same accessor.
      SingleStoryInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(verificationDependencies.router()));
      SingleStoryInjector.injectStoryVideoController(instance, createStoryVideoController());
      SingleStoryInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(verificationDependencies.analyticsTracker()));
      return instance;
    }

    /**
     * Wraps the storyRepository() accessor as a Provider. Each get calls the accessor again, and a
     * null result throws rather than being passed on. The four providers below follow the same
     * shape for their own accessors.
     */
    private static final class StoryRepositoryProvider implements Provider<StoryRepository> {
      private final VerificationDependencies verificationDependencies;

      StoryRepositoryProvider(VerificationDependencies verificationDependencies) {
        this.verificationDependencies = verificationDependencies;
      }

      @Override
      public StoryRepository get() {
        return Preconditions.checkNotNullFromComponent(verificationDependencies.storyRepository());
      }
    }

    private static final class UserLocaleStorageProvider implements Provider<UserLocaleStorage> {
      private final VerificationDependencies verificationDependencies;

      UserLocaleStorageProvider(VerificationDependencies verificationDependencies) {
        this.verificationDependencies = verificationDependencies;
      }

      @Override
      public UserLocaleStorage get() {
        return Preconditions.checkNotNullFromComponent(verificationDependencies.userLocaleStorage());
      }
    }

    private static final class VerificationRouterProvider implements Provider<VerificationRouter> {
      private final VerificationDependencies verificationDependencies;

      VerificationRouterProvider(VerificationDependencies verificationDependencies) {
        this.verificationDependencies = verificationDependencies;
      }

      @Override
      public VerificationRouter get() {
        return Preconditions.checkNotNullFromComponent(verificationDependencies.router());
      }
    }

    private static final class ImageLoaderProvider implements Provider<ImageLoader> {
      private final VerificationDependencies verificationDependencies;

      ImageLoaderProvider(VerificationDependencies verificationDependencies) {
        this.verificationDependencies = verificationDependencies;
      }

      @Override
      public ImageLoader get() {
        return Preconditions.checkNotNullFromComponent(verificationDependencies.imageLoader());
      }
    }

    private static final class NetworkStateTrackerProvider implements Provider<NetworkStateTracker> {
      private final VerificationDependencies verificationDependencies;

      NetworkStateTrackerProvider(VerificationDependencies verificationDependencies) {
        this.verificationDependencies = verificationDependencies;
      }

      @Override
      public NetworkStateTracker get() {
        return Preconditions.checkNotNullFromComponent(verificationDependencies.networkStateTracker());
      }
    }
  }
}
