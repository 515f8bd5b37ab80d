/*
 * Supplies the default OkHttpClient by handing an Android Context to
 * OkHttpModule.provideDefaultOkHttpClient; the module instance is held directly, while the Context
 * is fetched from its provider on every get().
 */
package eu.mirivo.client.network.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpModule_ProvideDefaultOkHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  private final Provider<Context> contextProvider;

  public OkHttpModule_ProvideDefaultOkHttpClientFactory(OkHttpModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideDefaultOkHttpClient(module, contextProvider.get());
  }

  public static OkHttpModule_ProvideDefaultOkHttpClientFactory create(OkHttpModule module,
      Provider<Context> contextProvider) {
    return new OkHttpModule_ProvideDefaultOkHttpClientFactory(module, contextProvider);
  }

  public static OkHttpClient provideDefaultOkHttpClient(OkHttpModule instance, Context context) {
    // Dagger's Preconditions check throws a NullPointerException if the module method returns
    // null, so callers never receive a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultOkHttpClient(context));
  }
}
