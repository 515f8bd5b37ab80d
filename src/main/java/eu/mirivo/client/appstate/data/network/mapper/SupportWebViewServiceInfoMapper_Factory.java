/*
 * Creates SupportWebViewServiceInfoMapper objects that receive an Android Context fetched from the
 * provider on every get. The factory itself keeps only the provider, never a Context.
 */
package eu.mirivo.client.appstate.data.network.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportWebViewServiceInfoMapper_Factory implements Factory<SupportWebViewServiceInfoMapper> {
  private final Provider<Context> contextProvider;

  public SupportWebViewServiceInfoMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SupportWebViewServiceInfoMapper get() {
    return newInstance(contextProvider.get());
  }

  public static SupportWebViewServiceInfoMapper_Factory create(Provider<Context> contextProvider) {
    return new SupportWebViewServiceInfoMapper_Factory(contextProvider);
  }

  /**
   * Construction path for callers with a Context at hand; get also ends here.
   */
  public static SupportWebViewServiceInfoMapper newInstance(Context context) {
    return new SupportWebViewServiceInfoMapper(context);
  }
}
