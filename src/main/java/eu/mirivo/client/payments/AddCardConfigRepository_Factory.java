/*
 * Assembles AddCardConfigRepository for Dagger from four collaborators: an API creator, a
 * coroutine preference factory and two response mappers. The factory keeps one Provider per
 * dependency and resolves all four in get. It passes them to newInstance in constructor order, so
 * each get returns a new repository. The constructor and create only store providers and resolve
 * nothing until get runs.
 */
package eu.mirivo.client.payments;

import dagger.internal.Factory;

import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.client.payments.mapper.AddCardConfigMapper;
import eu.mirivo.client.payments.mapper.CardSchemeDetailsResponseMapper;
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory;

import javax.inject.Provider;

public final class AddCardConfigRepository_Factory implements Factory<AddCardConfigRepository> {
  /**
   * The four provider fields are set once at construction and never reassigned. They are the
   * factory's only state.
   */
  private final Provider<BoltApiCreator> apiCreatorProvider;

  private final Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider;

  private final Provider<AddCardConfigMapper> addCardConfigMapperProvider;

  private final Provider<CardSchemeDetailsResponseMapper> cardSchemeDetailsResponseMapperProvider;

  public AddCardConfigRepository_Factory(Provider<BoltApiCreator> apiCreatorProvider,
                                         Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider,
                                         Provider<AddCardConfigMapper> addCardConfigMapperProvider,
                                         Provider<CardSchemeDetailsResponseMapper> cardSchemeDetailsResponseMapperProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
    this.preferenceFactoryProvider = preferenceFactoryProvider;
    this.addCardConfigMapperProvider = addCardConfigMapperProvider;
    this.cardSchemeDetailsResponseMapperProvider = cardSchemeDetailsResponseMapperProvider;
  }

  @Override
  public AddCardConfigRepository get() {
    // The arguments follow the repository constructor's order: API creator, preference factory,
    // config mapper, then scheme-details mapper. When adding a dependency, keep this call, create,
    // the constructor and newInstance aligned position by position.
    return newInstance(apiCreatorProvider.get(), preferenceFactoryProvider.get(), addCardConfigMapperProvider.get(), cardSchemeDetailsResponseMapperProvider.get());
  }

  /**
   * create takes the providers in the same order as the constructor and returns a new factory on
   * every call.
   */
  public static AddCardConfigRepository_Factory create(
          Provider<BoltApiCreator> apiCreatorProvider,
          Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider,
          Provider<AddCardConfigMapper> addCardConfigMapperProvider,
          Provider<CardSchemeDetailsResponseMapper> cardSchemeDetailsResponseMapperProvider) {
    return new AddCardConfigRepository_Factory(apiCreatorProvider, preferenceFactoryProvider, addCardConfigMapperProvider, cardSchemeDetailsResponseMapperProvider);
  }

  /**
   * newInstance builds the repository from instances that are already resolved, so a caller
   * holding them needs no Provider.
   */
  public static AddCardConfigRepository newInstance(BoltApiCreator apiCreator,
                                                   CoroutinesPreferenceFactory preferenceFactory,
                                                   AddCardConfigMapper addCardConfigMapper,
                                                   CardSchemeDetailsResponseMapper cardSchemeDetailsResponseMapper) {
    return new AddCardConfigRepository(apiCreator, preferenceFactory, addCardConfigMapper, cardSchemeDetailsResponseMapper);
  }
}
