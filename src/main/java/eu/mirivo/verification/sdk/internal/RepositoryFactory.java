/*
 * Builds a StorageRepository from a key-value store and a JSON mapper. Both providers are resolved
 * only in get, storage first, and each call creates a new repository.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<StorageRepository> {
  private final Provider<KeyValueStorage> keyValueStorageProvider;

  private final Provider<JsonMapper> jsonMapperProvider;

  public RepositoryFactory(Provider<KeyValueStorage> keyValueStorageProvider, Provider<JsonMapper> jsonMapperProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.jsonMapperProvider = jsonMapperProvider;
  }

  /**
   * Arguments are positional and must stay in the StorageRepository constructor's order.
   */
  public static StorageRepository newInstance(KeyValueStorage keyValueStorage, JsonMapper jsonMapper) {
    return new StorageRepository(keyValueStorage, jsonMapper);
  }

  public static RepositoryFactory create(Provider<KeyValueStorage> keyValueStorageProvider, Provider<JsonMapper> jsonMapperProvider) {
    return new RepositoryFactory(keyValueStorageProvider, jsonMapperProvider);
  }

  @Override
  public StorageRepository get() {
    return newInstance(keyValueStorageProvider.get(), jsonMapperProvider.get());
  }
}
