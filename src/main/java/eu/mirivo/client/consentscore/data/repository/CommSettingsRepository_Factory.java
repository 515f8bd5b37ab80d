/*
 * Supplies CommSettingsRepository objects from two providers, one for BoltApiCreator and one for
 * CommSettingsCacheMerger. get resolves both and passes them to newInstance in constructor order.
 * create does the same as the public constructor.
 */
package eu.mirivo.client.consentscore.data.repository;

import dagger.internal.Factory;

import eu.mirivo.client.network.config.BoltApiCreator;

import javax.inject.Provider;

public final class CommSettingsRepository_Factory implements Factory<CommSettingsRepository> {
  private final Provider<BoltApiCreator> apiCreatorProvider;

  private final Provider<CommSettingsCacheMerger> commSettingsCacheMergerProvider;

  public CommSettingsRepository_Factory(Provider<BoltApiCreator> apiCreatorProvider,
      Provider<CommSettingsCacheMerger> commSettingsCacheMergerProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
    this.commSettingsCacheMergerProvider = commSettingsCacheMergerProvider;
  }

  @Override
  public CommSettingsRepository get() {
    // The merger provider is resolved on each call. If that provider is
    // CommSettingsCacheMerger_Factory, each repository gets its own new merger.
    return newInstance(apiCreatorProvider.get(), commSettingsCacheMergerProvider.get());
  }

  public static CommSettingsRepository_Factory create(Provider<BoltApiCreator> apiCreatorProvider,
      Provider<CommSettingsCacheMerger> commSettingsCacheMergerProvider) {
    return new CommSettingsRepository_Factory(apiCreatorProvider, commSettingsCacheMergerProvider);
  }

  public static CommSettingsRepository newInstance(BoltApiCreator apiCreator,
      CommSettingsCacheMerger commSettingsCacheMerger) {
    return new CommSettingsRepository(apiCreator, commSettingsCacheMerger);
  }
}
