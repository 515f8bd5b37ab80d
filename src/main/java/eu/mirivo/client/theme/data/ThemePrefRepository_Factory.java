/*
 * Creates ThemePrefRepository objects from an Android Context, resolving the Context provider on
 * each get call and passing it to newInstance.
 */
package eu.mirivo.client.theme.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemePrefRepository_Factory implements Factory<ThemePrefRepository> {
  private final Provider<Context> contextProvider;

  public ThemePrefRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ThemePrefRepository get() {
    return newInstance(contextProvider.get());
  }

  public static ThemePrefRepository_Factory create(Provider<Context> contextProvider) {
    return new ThemePrefRepository_Factory(contextProvider);
  }

  /**
   * The Context goes straight to the constructor; which Context it is depends on the provider's
   * binding.
   */
  public static ThemePrefRepository newInstance(Context context) {
    return new ThemePrefRepository(context);
  }
}
