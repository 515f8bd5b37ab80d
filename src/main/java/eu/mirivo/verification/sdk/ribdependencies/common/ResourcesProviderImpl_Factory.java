/*
 * Builds ResourcesProviderImpl objects from an Activity provider. get fetches the Activity and
 * passes it as the context argument of newInstance, which calls the constructor, so each call
 * gives a new instance.
 */
package eu.mirivo.verification.sdk.ribdependencies.common;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesProviderImpl_Factory implements Factory<ResourcesProviderImpl> {
  private final Provider<Activity> contextProvider;

  public ResourcesProviderImpl_Factory(Provider<Activity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ResourcesProviderImpl_Factory create(Provider<Activity> contextProvider) {
    return new ResourcesProviderImpl_Factory(contextProvider);
  }

  public static ResourcesProviderImpl newInstance(Activity context) {
    return new ResourcesProviderImpl(context);
  }
}
