/*
 * Creates ThreeDSIntentHelper instances for Dagger from the activity class the provider returns at
 * get() time. The class is typed Class<?>, so nothing here checks which activity it names, and
 * since nothing is cached each get() builds a new helper.
 */
package eu.mirivo.client.threeds.domain.helper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreeDSIntentHelper_Factory implements Factory<ThreeDSIntentHelper> {
  private final Provider<Class<?>> threeDSActivityClassProvider;

  public ThreeDSIntentHelper_Factory(Provider<Class<?>> threeDSActivityClassProvider) {
    this.threeDSActivityClassProvider = threeDSActivityClassProvider;
  }

  @Override
  public ThreeDSIntentHelper get() {
    return newInstance(threeDSActivityClassProvider.get());
  }

  public static ThreeDSIntentHelper_Factory create(
      Provider<Class<?>> threeDSActivityClassProvider) {
    return new ThreeDSIntentHelper_Factory(threeDSActivityClassProvider);
  }

  public static ThreeDSIntentHelper newInstance(Class<?> threeDSActivityClass) {
    return new ThreeDSIntentHelper(threeDSActivityClass);
  }
}
