/*
 * Supplies TorchHelper objects from a Provider of Android Context. get resolves the Context and
 * passes it to newInstance, which calls the TorchHelper constructor.
 */
package eu.mirivo.client.carsharing.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TorchHelper_Factory implements Factory<TorchHelper> {
  private final Provider<Context> contextProvider;

  public TorchHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TorchHelper get() {
    // The Context is resolved anew on each call, and each call returns a separate TorchHelper.
    return newInstance(contextProvider.get());
  }

  public static TorchHelper_Factory create(Provider<Context> contextProvider) {
    return new TorchHelper_Factory(contextProvider);
  }

  public static TorchHelper newInstance(Context context) {
    return new TorchHelper(context);
  }
}
