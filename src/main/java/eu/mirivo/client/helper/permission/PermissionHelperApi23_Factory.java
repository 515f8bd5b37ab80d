/*
 * Builds PermissionHelperApi23 for Dagger. The constructor only stores the Context provider, and
 * each get() reads one Context from it and passes it to newInstance, so every call constructs a
 * new helper.
 */
package eu.mirivo.client.helper.permission;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionHelperApi23_Factory implements Factory<PermissionHelperApi23> {
  private final Provider<Context> contextProvider;

  public PermissionHelperApi23_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionHelperApi23 get() {
    return newInstance(contextProvider.get());
  }

  public static PermissionHelperApi23_Factory create(Provider<Context> contextProvider) {
    return new PermissionHelperApi23_Factory(contextProvider);
  }

  public static PermissionHelperApi23 newInstance(Context context) {
    return new PermissionHelperApi23(context);
  }
}
