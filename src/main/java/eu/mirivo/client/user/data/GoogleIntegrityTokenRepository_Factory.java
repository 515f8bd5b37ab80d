/*
 * Builds a GoogleIntegrityTokenRepository from a Context. get fetches the Context from the held
 * provider at call time and passes it to newInstance, which constructs a new repository on every
 * call.
 */
package eu.mirivo.client.user.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GoogleIntegrityTokenRepository_Factory implements Factory<GoogleIntegrityTokenRepository> {
  private final Provider<Context> contextProvider;

  public GoogleIntegrityTokenRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleIntegrityTokenRepository get() {
    return newInstance(contextProvider.get());
  }

  public static GoogleIntegrityTokenRepository_Factory create(Provider<Context> contextProvider) {
    return new GoogleIntegrityTokenRepository_Factory(contextProvider);
  }

  // get also goes through this static method, so both routes build the repository the same way.
  public static GoogleIntegrityTokenRepository newInstance(Context context) {
    return new GoogleIntegrityTokenRepository(context);
  }
}
