/*
 * Assembles the stories feature's objects from one supplied StoriesInputDependencyProvider. A
 * builder takes that provider, checks that it was set, and constructs the component. The
 * component's initialize method then wires a chain of providers once. Asset, content-item, content
 * and button-style mappers feed the story mapper, which together with the API creator, the
 * language use case and two caches feeds the repository. The repository provider is
 * double-checked, so storiesRepository() and every StoryView injection share one repository per
 * component. Outside dependencies are fetched through small adapter providers that ask the input
 * provider again on every get and reject null.
 */
package eu.mirivo.client.stories.di;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import eu.mirivo.client.core.domain.mapper.BoltButtonStyleMapper;
import eu.mirivo.client.core.domain.mapper.BoltButtonStyleMapper_Factory;
import eu.mirivo.client.download.DownloadFileManager;
import eu.mirivo.client.helper.image.ImageLoader;
import eu.mirivo.client.helper.image.LottieImageLoader;
import eu.mirivo.client.locale.core.data.LocaleRepository;
import eu.mirivo.client.locale.core.domain.usecase.GetUserLanguageUseCase;
import eu.mirivo.client.locale.core.domain.usecase.GetUserLanguageUseCase_Factory;
import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory;
import eu.mirivo.client.stories.data.StoriesRepository;
import eu.mirivo.client.stories.data.StoriesRepository_Factory;
import eu.mirivo.client.stories.data.cache.StoryPersistentCache;
import eu.mirivo.client.stories.data.cache.StoryPersistentCache_Factory;
import eu.mirivo.client.stories.data.cache.StorySlidesCache;
import eu.mirivo.client.stories.data.cache.StorySlidesCache_Factory;
import eu.mirivo.client.stories.data.network.mapper.StoryAssetDimensionMapper_Factory;
import eu.mirivo.client.stories.data.network.mapper.StoryMapper;
import eu.mirivo.client.stories.data.network.mapper.StoryMapper_Factory;
import eu.mirivo.client.stories.data.network.mapper.StorySlideAssetMapper;
import eu.mirivo.client.stories.data.network.mapper.StorySlideAssetMapper_Factory;
import eu.mirivo.client.stories.data.network.mapper.StorySlideContentItemMapper;
import eu.mirivo.client.stories.data.network.mapper.StorySlideContentItemMapper_Factory;
import eu.mirivo.client.stories.data.network.mapper.StorySlideContentMapper;
import eu.mirivo.client.stories.data.network.mapper.StorySlideContentMapper_Factory;
import eu.mirivo.client.stories.share.StoryShareHelper;
import eu.mirivo.client.stories.view.singlestory.StoryView;
import eu.mirivo.client.stories.view.singlestory.StoryView_MembersInjector;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

@SuppressWarnings("all")
public final class DaggerStoriesComponent {

  /**
   * Private so that builder() is the only way to obtain a component.
   */
  private DaggerStoriesComponent() {
  }

  /**
   * Each call returns a new builder, and each component built from it has its own repository
   * instance.
   */
  public static StoriesComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements StoriesComponent.Builder {

    /**
     * Stays null until deps is called, and build refuses to run while it is null.
     */
    private StoriesInputDependencyProvider storiesInputDependencyProvider;

    @Override
    public Builder deps(StoriesInputDependencyProvider input) {
      // A null input throws NullPointerException here, so a missing provider fails at the call
      // that passed it rather than later.
      this.storiesInputDependencyProvider = Preconditions.checkNotNull(input);
      return this;
    }

    @Override
    public StoriesComponent build() {
      // Throws IllegalStateException if deps was never called on this builder.
      Preconditions.checkBuilderRequirement(storiesInputDependencyProvider, StoriesInputDependencyProvider.class);
      return new StoriesComponentImpl(storiesInputDependencyProvider);
    }
  }

  private static final class StoriesComponentImpl implements StoriesComponent {

    private final StoriesComponentImpl storiesComponentImpl = this;

    /**
     * The provider fields are assigned once in initialize during construction and only read
     * afterwards.
     */
    private Provider<BoltApiCreator> getBoltApiCreatorProvider;

    private Provider<GetUserLanguageUseCase> getUserLanguageUseCaseProvider;

    private Provider<StorySlideAssetMapper> storySlideAssetMapperProvider;

    private Provider<StorySlideContentItemMapper> storySlideContentItemMapperProvider;

    private Provider<StorySlideContentMapper> storySlideContentMapperProvider;

    private Provider<BoltButtonStyleMapper> boltButtonStyleMapperProvider;

    private Provider<StoryMapper> storyMapperProvider;

    private Provider<DispatchersBundle> getDispatchersBundleProvider;

    private Provider<ImageLoader> getImageLoaderProvider;

    private Provider<DownloadFileManager> getDownloadFileManagerProvider;

    private Provider<LottieImageLoader> getLottieImageLoaderProvider;

    private Provider<StorySlidesCache> storySlidesCacheProvider;

    private Provider<StoryPersistentCache> storyPersistentCacheProvider;

    private Provider<StoriesRepository> storiesRepositoryProvider;

    /**
     * Kept separately because storyShareHelper and injectStoryView read some dependencies straight
     * from it, without a provider field.
     */
    private final StoriesInputDependencyProvider storiesInputDependencyProvider;

    private StoriesComponentImpl(StoriesInputDependencyProvider storiesInputDependencyProviderParam) {
      this.storiesInputDependencyProvider = storiesInputDependencyProviderParam;
      // Must run inside the constructor, because every public method reads provider fields that
      // stay null until initialize has assigned them.
      initialize(storiesInputDependencyProviderParam);
    }

    /**
     * Not cached, so each StoryView injection gets its own helper. A null intent router or
     * download file manager from the input provider throws NullPointerException here.
     */
    private StoryShareHelper storyShareHelper() {
      return new StoryShareHelper(Preconditions.checkNotNullFromComponent(storiesInputDependencyProvider.getIntentRouter()), Preconditions.checkNotNullFromComponent(storiesInputDependencyProvider.getDownloadFileManager()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StoriesInputDependencyProvider storiesInputDependencyProviderParam) {
      // Order matters because later factories receive providers assigned on earlier lines. Moving
      // an assignment below a line that uses it would pass null into that factory.
      this.getBoltApiCreatorProvider = new GetBoltApiCreatorProvider(storiesInputDependencyProviderParam);
      this.getUserLanguageUseCaseProvider = GetUserLanguageUseCase_Factory.create(new GetLocaleRepositoryProvider(storiesInputDependencyProviderParam));
      // Unscoped, so each get builds a new asset mapper. The same provider feeds both the
      // content-item chain and the story mapper.
      this.storySlideAssetMapperProvider = StorySlideAssetMapper_Factory.create(StoryAssetDimensionMapper_Factory.create());
      this.storySlideContentItemMapperProvider = StorySlideContentItemMapper_Factory.create(storySlideAssetMapperProvider);
      this.storySlideContentMapperProvider = StorySlideContentMapper_Factory.create(storySlideContentItemMapperProvider);
      // SingleCheck keeps the first instance it creates without locking, so story mappers built
      // here normally reuse one button style mapper. Concurrent first calls may still each create
      // one.
      this.boltButtonStyleMapperProvider = SingleCheck.provider(BoltButtonStyleMapper_Factory.create());
      // The story mapper is itself unscoped. A new mapper with fresh asset and content mappers is
      // built each time the repository factory asks for one.
      this.storyMapperProvider = StoryMapper_Factory.create(storySlideAssetMapperProvider, storySlideContentMapperProvider, boltButtonStyleMapperProvider);
      this.getDispatchersBundleProvider = new GetDispatchersBundleProvider(storiesInputDependencyProviderParam);
      this.getImageLoaderProvider = new GetImageLoaderProvider(storiesInputDependencyProviderParam);
      this.getDownloadFileManagerProvider = new GetDownloadFileManagerProvider(storiesInputDependencyProviderParam);
      this.getLottieImageLoaderProvider = new GetLottieImageLoaderProvider(storiesInputDependencyProviderParam);
      // The image, Lottie and download providers are passed as providers, so the cache resolves
      // them from the input provider only when it asks for them.
      this.storySlidesCacheProvider = StorySlidesCache_Factory.create(getDispatchersBundleProvider, getImageLoaderProvider, getLottieImageLoaderProvider, getDownloadFileManagerProvider);
      // The Gson and preference-factory adapters are created inline because nothing else in this
      // component uses them.
      this.storyPersistentCacheProvider = StoryPersistentCache_Factory.create(new GetGsonProvider(storiesInputDependencyProviderParam), getDispatchersBundleProvider, new GetCoroutinesPreferenceFactoryProvider(storiesInputDependencyProviderParam));
      // DoubleCheck creates the repository lazily on the first get and keeps that instance for the
      // component's lifetime. First calls from several threads still yield a single instance.
      this.storiesRepositoryProvider = DoubleCheck.provider(StoriesRepository_Factory.create(getBoltApiCreatorProvider, getUserLanguageUseCaseProvider, storyMapperProvider, storySlidesCacheProvider, storyPersistentCacheProvider));
    }

    @Override
    public StoriesRepository storiesRepository() {
      // The first call builds the whole mapper and cache chain. Later calls return the same
      // repository.
      return storiesRepositoryProvider.get();
    }

    @Override
    public void inject(StoryView view) {
      // The returned view is ignored. The injection works by side effects on the given instance.
      injectStoryView(view);
    }

    /**
     * The repository is the same instance that storiesRepository() returns. The Rx schedulers and
     * analytics manager are fetched from the input provider at each injection, and a null from
     * either throws NullPointerException.
     */
    private StoryView injectStoryView(StoryView instance) {
      StoryView_MembersInjector.injectStoriesRepository(instance, storiesRepositoryProvider.get());
      StoryView_MembersInjector.injectRxSchedulers(instance, Preconditions.checkNotNullFromComponent(storiesInputDependencyProvider.getRxSchedulers()));
      StoryView_MembersInjector.injectStoryShareHelper(instance, storyShareHelper());
      StoryView_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(storiesInputDependencyProvider.getAnalyticsManager()));
      return instance;
    }

    /**
     * Adapts one getter of the input provider to the Provider interface. Nothing is cached, so
     * each get returns whatever the input provider returns at that moment.
     */
    private static final class GetBoltApiCreatorProvider implements Provider<BoltApiCreator> {
      private final StoriesInputDependencyProvider storiesInputDependencyProvider;

      GetBoltApiCreatorProvider(StoriesInputDependencyProvider storiesInputDependencyProvider) {
        this.storiesInputDependencyProvider = storiesInputDependencyProvider;
      }

      @Override
      public BoltApiCreator get() {
        // A null result throws NullPointerException, which reports that the dependency component
        // returned null.
        return Preconditions.checkNotNullFromComponent(storiesInputDependencyProvider.getBoltApiCreator());
      }
    }

    /**
     * Feeds the language use case factory. Each use case it builds receives the repository
     * returned at that time.
     */
    private static final class GetLocaleRepositoryProvider implements Provider<LocaleRepository> {
      private final StoriesInputDependencyProvider storiesInputDependencyProvider;

      GetLocaleRepositoryProvider(StoriesInputDependencyProvider storiesInputDependencyProvider) {
        this.storiesInputDependencyProvider = storiesInputDependencyProvider;
      }

      @Override
      public LocaleRepository get() {
        return Preconditions.checkNotNullFromComponent(storiesInputDependencyProvider.getLocaleRepository());
      }
    }

    /**
     * Shared by both caches, so the slides cache and the persistent cache get their dispatchers
     * from the same getter.
     */
    private static final class GetDispatchersBundleProvider implements Provider<DispatchersBundle> {
      private final StoriesInputDependencyProvider storiesInputDependencyProvider;

      GetDispatchersBundleProvider(StoriesInputDependencyProvider storiesInputDependencyProvider) {
        this.storiesInputDependencyProvider = storiesInputDependencyProvider;
      }

      @Override
      public DispatchersBundle get() {
        return Preconditions.checkNotNullFromComponent(storiesInputDependencyProvider.getDispatchersBundle());
      }
    }

    /**
     * Used only by the slides cache in this component.
     */
    private static final class GetImageLoaderProvider implements Provider<ImageLoader> {
      private final StoriesInputDependencyProvider storiesInputDependencyProvider;

      GetImageLoaderProvider(StoriesInputDependencyProvider storiesInputDependencyProvider) {
        this.storiesInputDependencyProvider = storiesInputDependencyProvider;
      }

      @Override
      public ImageLoader get() {
        return Preconditions.checkNotNullFromComponent(storiesInputDependencyProvider.getImageLoader());
      }
    }

    /**
     * storyShareHelper calls the same getter directly instead of going through this adapter. Both
     * paths get the manager from the input provider, with the same null check.
     */
    private static final class GetDownloadFileManagerProvider implements Provider<DownloadFileManager> {
      private final StoriesInputDependencyProvider storiesInputDependencyProvider;

      GetDownloadFileManagerProvider(StoriesInputDependencyProvider storiesInputDependencyProvider) {
        this.storiesInputDependencyProvider = storiesInputDependencyProvider;
      }

      @Override
      public DownloadFileManager get() {
        return Preconditions.checkNotNullFromComponent(storiesInputDependencyProvider.getDownloadFileManager());
      }
    }

    /**
     * Used only by the slides cache, alongside the ordinary image loader.
     */
    private static final class GetLottieImageLoaderProvider implements Provider<LottieImageLoader> {
      private final StoriesInputDependencyProvider storiesInputDependencyProvider;

      GetLottieImageLoaderProvider(StoriesInputDependencyProvider storiesInputDependencyProvider) {
        this.storiesInputDependencyProvider = storiesInputDependencyProvider;
      }

      @Override
      public LottieImageLoader get() {
        return Preconditions.checkNotNullFromComponent(storiesInputDependencyProvider.getLottieImageLoader());
      }
    }

    /**
     * Consumed only by the persistent cache, through the inline adapter created in initialize.
     */
    private static final class GetGsonProvider implements Provider<Gson> {
      private final StoriesInputDependencyProvider storiesInputDependencyProvider;

      GetGsonProvider(StoriesInputDependencyProvider storiesInputDependencyProvider) {
        this.storiesInputDependencyProvider = storiesInputDependencyProvider;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(storiesInputDependencyProvider.getGson());
      }
    }

    /**
     * Also created inline for the persistent cache. Like the other adapters, it re-queries the
     * input provider on every get.
     */
    private static final class GetCoroutinesPreferenceFactoryProvider implements Provider<CoroutinesPreferenceFactory> {
      private final StoriesInputDependencyProvider storiesInputDependencyProvider;

      GetCoroutinesPreferenceFactoryProvider(StoriesInputDependencyProvider storiesInputDependencyProvider) {
        this.storiesInputDependencyProvider = storiesInputDependencyProvider;
      }

      @Override
      public CoroutinesPreferenceFactory get() {
        return Preconditions.checkNotNullFromComponent(storiesInputDependencyProvider.getCoroutinesPreferenceFactory());
      }
    }
  }
}
