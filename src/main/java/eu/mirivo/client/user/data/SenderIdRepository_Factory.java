/*
 * Dagger factory for SenderIdRepository, which takes no dependencies. create returns one shared
 * factory instance, while get and newInstance build a fresh repository each time.
 */
package eu.mirivo.client.user.data;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SenderIdRepository_Factory implements Factory<SenderIdRepository> {
  @Override
  public SenderIdRepository get() {
    return newInstance();
  }

  public static SenderIdRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SenderIdRepository newInstance() {
    return new SenderIdRepository();
  }

  // This holder class means the shared factory is created on the first call to create.
  private static final class InstanceHolder {
    private static final SenderIdRepository_Factory INSTANCE = new SenderIdRepository_Factory();
  }
}
