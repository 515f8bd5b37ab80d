/*
 * Fills the injectable fields of an already constructed StoryView rather than creating one. create
 * captures the four providers. injectMembers then reads one value from each and writes it into the
 * matching field through the static inject helpers, which other code can also call to set a single
 * field. The helpers assign the view's fields directly, so those fields must be reachable from
 * this package.
 */
package eu.mirivo.client.stories.view.singlestory;

import dagger.MembersInjector;

import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.client.stories.data.StoriesRepository;
import eu.mirivo.client.stories.share.StoryShareHelper;
import eu.mirivo.client.tools.rx.RxSchedulers;

import javax.inject.Provider;

public final class StoryView_MembersInjector implements MembersInjector<StoryView> {
  private final Provider<StoriesRepository> storiesRepositoryProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<StoryShareHelper> storyShareHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public StoryView_MembersInjector(Provider<StoriesRepository> storiesRepositoryProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<StoryShareHelper> storyShareHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.storiesRepositoryProvider = storiesRepositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.storyShareHelperProvider = storyShareHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<StoryView> create(
      Provider<StoriesRepository> storiesRepositoryProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<StoryShareHelper> storyShareHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new StoryView_MembersInjector(storiesRepositoryProvider, rxSchedulersProvider, storyShareHelperProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(StoryView instance) {
    injectStoriesRepository(instance, storiesRepositoryProvider.get());
    injectRxSchedulers(instance, rxSchedulersProvider.get());
    injectStoryShareHelper(instance, storyShareHelperProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectStoriesRepository(StoryView instance,
      StoriesRepository storiesRepository) {
    // Assigns with no null check, so whatever the provider returned is stored as is.
    instance.storiesRepository = storiesRepository;
  }

  public static void injectRxSchedulers(StoryView instance, RxSchedulers rxSchedulers) {
    instance.rxSchedulers = rxSchedulers;
  }

  public static void injectStoryShareHelper(StoryView instance, StoryShareHelper storyShareHelper) {
    instance.storyShareHelper = storyShareHelper;
  }

  public static void injectAnalyticsManager(StoryView instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
