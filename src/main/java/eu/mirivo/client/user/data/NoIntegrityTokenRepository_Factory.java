/*
 * Dagger factory for NoIntegrityTokenRepository, which needs no dependencies. create always
 * returns one shared factory, while get still constructs a new repository on every call.
 */
package eu.mirivo.client.user.data;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NoIntegrityTokenRepository_Factory implements Factory<NoIntegrityTokenRepository> {
  @Override
  public NoIntegrityTokenRepository get() {
    return newInstance();
  }

  public static NoIntegrityTokenRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoIntegrityTokenRepository newInstance() {
    return new NoIntegrityTokenRepository();
  }

  // The holder class defers creating the shared factory until create first touches it.
  private static final class InstanceHolder {
    private static final NoIntegrityTokenRepository_Factory INSTANCE = new NoIntegrityTokenRepository_Factory();
  }
}
