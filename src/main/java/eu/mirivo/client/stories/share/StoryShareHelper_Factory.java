/*
 * Builds StoryShareHelper instances for Dagger from two providers, one for IntentRouter and one
 * for DownloadFileManager. create stores the providers once. Each get call then pulls values from
 * both providers and hands them to newInstance, the one place that calls the constructor.
 */
package eu.mirivo.client.stories.share;

import dagger.internal.Factory;

import eu.mirivo.client.download.DownloadFileManager;
import eu.mirivo.client.intent.IntentRouter;

import javax.inject.Provider;

public final class StoryShareHelper_Factory implements Factory<StoryShareHelper> {
  private final Provider<IntentRouter> intentRouterProvider;

  private final Provider<DownloadFileManager> downloadFileManagerProvider;

  public StoryShareHelper_Factory(Provider<IntentRouter> intentRouterProvider,
      Provider<DownloadFileManager> downloadFileManagerProvider) {
    this.intentRouterProvider = intentRouterProvider;
    this.downloadFileManagerProvider = downloadFileManagerProvider;
  }

  @Override
  public StoryShareHelper get() {
    // Both providers are asked again on every call, so whether the dependencies are shared is
    // decided by the providers, not here.
    return newInstance(intentRouterProvider.get(), downloadFileManagerProvider.get());
  }

  public static StoryShareHelper_Factory create(Provider<IntentRouter> intentRouterProvider,
      Provider<DownloadFileManager> downloadFileManagerProvider) {
    return new StoryShareHelper_Factory(intentRouterProvider, downloadFileManagerProvider);
  }

  public static StoryShareHelper newInstance(IntentRouter intentRouter,
      DownloadFileManager downloadFileManager) {
    return new StoryShareHelper(intentRouter, downloadFileManager);
  }
}
