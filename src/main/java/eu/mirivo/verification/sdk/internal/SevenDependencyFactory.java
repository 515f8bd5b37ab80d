/*
 * Builds StoryInteractor objects for Dagger from seven providers. get resolves them in declaration
 * order and forwards the values to newInstance, and so to the StoryInteractor constructor. Two of
 * the providers have the same RxSchedulers type, and the factory keeps them apart purely by
 * position: the first goes into the fourth constructor argument and the second into the seventh.
 * Nothing is cached, so each get call yields a new interactor.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import eu.mirivo.android.rib.RxActivityEvents;

import javax.inject.Provider;

public final class SevenDependencyFactory implements Factory<StoryInteractor> {
  private final Provider<StoryRibArgs> storyRibArgsProvider;

  private final Provider<StoryPresenter> storyPresenterProvider;

  private final Provider<RxActivityEvents> rxActivityEventsProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<StoryContentLoader> storyContentLoaderProvider;

  private final Provider<StoryRibListener> storyRibListenerProvider;

  /**
   * Second RxSchedulers source, kept separate from rxSchedulersProvider even though the type is
   * the same; it may hand back a different instance.
   */
  private final Provider<RxSchedulers> rxSchedulersProvider2;

  public SevenDependencyFactory(
      Provider<StoryRibArgs> storyRibArgsProvider,
      Provider<StoryPresenter> storyPresenterProvider,
      Provider<RxActivityEvents> rxActivityEventsProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<StoryContentLoader> storyContentLoaderProvider,
      Provider<StoryRibListener> storyRibListenerProvider,
      Provider<RxSchedulers> rxSchedulersProvider2) {
    this.storyRibArgsProvider = storyRibArgsProvider;
    this.storyPresenterProvider = storyPresenterProvider;
    this.rxActivityEventsProvider = rxActivityEventsProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.storyContentLoaderProvider = storyContentLoaderProvider;
    this.storyRibListenerProvider = storyRibListenerProvider;
    this.rxSchedulersProvider2 = rxSchedulersProvider2;
  }

  @Override
  public StoryInteractor get() {
    return newInstance(
        storyRibArgsProvider.get(),
        storyPresenterProvider.get(),
        rxActivityEventsProvider.get(),
        rxSchedulersProvider.get(),
        storyContentLoaderProvider.get(),
        storyRibListenerProvider.get(),
        rxSchedulersProvider2.get());
  }

  /**
   * Returns a new factory on each call.
   */
  public static SevenDependencyFactory create(
      Provider<StoryRibArgs> storyRibArgsProvider,
      Provider<StoryPresenter> storyPresenterProvider,
      Provider<RxActivityEvents> rxActivityEventsProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<StoryContentLoader> storyContentLoaderProvider,
      Provider<StoryRibListener> storyRibListenerProvider,
      Provider<RxSchedulers> rxSchedulersProvider2) {
    return new SevenDependencyFactory(
        storyRibArgsProvider, storyPresenterProvider, rxActivityEventsProvider, rxSchedulersProvider,
        storyContentLoaderProvider, storyRibListenerProvider, rxSchedulersProvider2);
  }

  /**
   * first and first2 share a type, so swapping them in a call compiles without error but silently
   * exchanges the schedulers the interactor receives; keep their order matched to the constructor.
   */
  public static StoryInteractor newInstance(
      StoryRibArgs storyRibArgs,
      StoryPresenter storyPresenter,
      RxActivityEvents rxActivityEvents,
      RxSchedulers first,
      StoryContentLoader storyContentLoader,
      StoryRibListener storyRibListener,
      RxSchedulers first2) {
    return new StoryInteractor(storyRibArgs, storyPresenter, rxActivityEvents, first, storyContentLoader,
        storyRibListener, first2);
  }
}
