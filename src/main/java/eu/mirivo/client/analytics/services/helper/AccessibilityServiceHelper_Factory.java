/*
 * Builds an AccessibilityServiceHelper from a Context. get() pulls the Context from the stored
 * Provider on each call and delegates to newInstance, so every call returns a new helper.
 */
package eu.mirivo.client.analytics.services.helper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessibilityServiceHelper_Factory implements Factory<AccessibilityServiceHelper> {
  private final Provider<Context> contextProvider;

  public AccessibilityServiceHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessibilityServiceHelper get() {
    return newInstance(contextProvider.get());
  }

  public static AccessibilityServiceHelper_Factory create(Provider<Context> contextProvider) {
    return new AccessibilityServiceHelper_Factory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context and do not need a Provider in between.
   */
  public static AccessibilityServiceHelper newInstance(Context context) {
    return new AccessibilityServiceHelper(context);
  }
}
