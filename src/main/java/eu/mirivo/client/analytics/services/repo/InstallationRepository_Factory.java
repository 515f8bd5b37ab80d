/*
 * Builds an InstallationRepository from a Context taken from the stored Provider. Each get() call
 * constructs a new repository.
 */
package eu.mirivo.client.analytics.services.repo;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstallationRepository_Factory implements Factory<InstallationRepository> {
  private final Provider<Context> contextProvider;

  public InstallationRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InstallationRepository get() {
    // The Context is resolved at call time, and no repository instance is cached between calls.
    return newInstance(contextProvider.get());
  }

  public static InstallationRepository_Factory create(Provider<Context> contextProvider) {
    return new InstallationRepository_Factory(contextProvider);
  }

  public static InstallationRepository newInstance(Context context) {
    return new InstallationRepository(context);
  }
}
