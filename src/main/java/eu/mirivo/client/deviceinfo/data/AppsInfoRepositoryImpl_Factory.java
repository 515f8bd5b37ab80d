/*
 * Dagger factory that builds AppsInfoRepositoryImpl from a Context and a TargetingManager. Each
 * get() pulls both values from their providers and constructs a new repository. Any
 * single-instance behaviour has to come from wrapping this factory, as DaggerDeviceInfoComponent
 * does with DoubleCheck. newInstance() is the direct construction path that get() also uses.
 */
package eu.mirivo.client.deviceinfo.data;

import android.content.Context;

import dagger.internal.Factory;

import eu.mirivo.client.targeting.TargetingManager;

import javax.inject.Provider;

public final class AppsInfoRepositoryImpl_Factory implements Factory<AppsInfoRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<TargetingManager> targetingManagerProvider;

  public AppsInfoRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<TargetingManager> targetingManagerProvider) {
    this.contextProvider = contextProvider;
    this.targetingManagerProvider = targetingManagerProvider;
  }

  @Override
  public AppsInfoRepositoryImpl get() {
    return newInstance(contextProvider.get(), targetingManagerProvider.get());
  }

  public static AppsInfoRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<TargetingManager> targetingManagerProvider) {
    return new AppsInfoRepositoryImpl_Factory(contextProvider, targetingManagerProvider);
  }

  public static AppsInfoRepositoryImpl newInstance(Context context,
      TargetingManager targetingManager) {
    return new AppsInfoRepositoryImpl(context, targetingManager);
  }
}
