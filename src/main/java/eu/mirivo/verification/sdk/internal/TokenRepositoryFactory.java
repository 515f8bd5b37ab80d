/*
 * Dagger factory that constructs a new TokenRepository from a Storage and a TokenRetriever on
 * every get, resolving both providers each time. newInstance builds one directly from ready
 * instances.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenRepositoryFactory implements Factory<TokenRepository> {
  private final Provider<Storage> storageProvider;

  private final Provider<TokenRetriever> tokenRetrieverProvider;

  public TokenRepositoryFactory(Provider<Storage> storageProvider,
      Provider<TokenRetriever> tokenRetrieverProvider) {
    this.storageProvider = storageProvider;
    this.tokenRetrieverProvider = tokenRetrieverProvider;
  }

  @Override
  public TokenRepository get() {
    // Storage is resolved before the retriever, matching the constructor's parameter order.
    return newInstance(storageProvider.get(), tokenRetrieverProvider.get());
  }

  public static TokenRepositoryFactory create(Provider<Storage> storageProvider,
      Provider<TokenRetriever> tokenRetrieverProvider) {
    return new TokenRepositoryFactory(storageProvider, tokenRetrieverProvider);
  }

  public static TokenRepository newInstance(Storage storage, TokenRetriever tokenRetriever) {
    return new TokenRepository(storage, tokenRetriever);
  }
}
