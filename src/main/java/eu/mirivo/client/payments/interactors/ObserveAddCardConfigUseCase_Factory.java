/*
 * Supplies ObserveAddCardConfigUseCase objects to Dagger from a stored AddCardConfigRepository
 * provider. get() resolves the repository on each call and passes it through newInstance to the
 * use case constructor, so every request gets a new use case.
 */
package eu.mirivo.client.payments.interactors;

import dagger.internal.Factory;

import eu.mirivo.client.payments.AddCardConfigRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ObserveAddCardConfigUseCase_Factory implements Factory<ObserveAddCardConfigUseCase> {
  private final Provider<AddCardConfigRepository> addCardConfigRepositoryProvider;

  public ObserveAddCardConfigUseCase_Factory(
      Provider<AddCardConfigRepository> addCardConfigRepositoryProvider) {
    this.addCardConfigRepositoryProvider = addCardConfigRepositoryProvider;
  }

  @Override
  public ObserveAddCardConfigUseCase get() {
    return newInstance(addCardConfigRepositoryProvider.get());
  }

  // Static shortcut equal to calling the constructor. It stores the provider without resolving it.
  public static ObserveAddCardConfigUseCase_Factory create(
      Provider<AddCardConfigRepository> addCardConfigRepositoryProvider) {
    return new ObserveAddCardConfigUseCase_Factory(addCardConfigRepositoryProvider);
  }

  // Bypasses providers entirely for callers that already hold the repository.
  public static ObserveAddCardConfigUseCase newInstance(
      AddCardConfigRepository addCardConfigRepository) {
    return new ObserveAddCardConfigUseCase(addCardConfigRepository);
  }
}
