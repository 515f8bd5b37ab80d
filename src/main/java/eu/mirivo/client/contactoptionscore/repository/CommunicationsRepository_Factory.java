/*
 * Dagger factory for CommunicationsRepository, which the contact-option use cases in this package
 * tree take as a dependency. It holds four providers: an API creator, the Rx schedulers and the
 * two response mappers. create() stores them; get() resolves all four at call time and builds a
 * repository through newInstance().
 */
package eu.mirivo.client.contactoptionscore.repository;

import dagger.internal.Factory;

import eu.mirivo.client.contactoptionscore.network.mappers.ContactConfigurationsResponseMapper;
import eu.mirivo.client.contactoptionscore.network.mappers.ContactOptionsResponseMapper;
import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.client.tools.rx.RxSchedulers;

import javax.inject.Provider;

public final class CommunicationsRepository_Factory implements Factory<CommunicationsRepository> {
  private final Provider<BoltApiCreator> apiCreatorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Both mapper fields are Providers, so mapper objects are created only when get() runs; as their
   * factories show, the mappers need no constructor arguments.
   */
  private final Provider<ContactOptionsResponseMapper> contactOptionsMapperProvider;

  private final Provider<ContactConfigurationsResponseMapper> contactConfigurationsMapperProvider;

  public CommunicationsRepository_Factory(Provider<BoltApiCreator> apiCreatorProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<ContactOptionsResponseMapper> contactOptionsMapperProvider,
      Provider<ContactConfigurationsResponseMapper> contactConfigurationsMapperProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.contactOptionsMapperProvider = contactOptionsMapperProvider;
    this.contactConfigurationsMapperProvider = contactConfigurationsMapperProvider;
  }

  @Override
  public CommunicationsRepository get() {
    // The providers are read in constructor order (apiCreator, rxSchedulers, contactOptionsMapper,
    // contactConfigurationsMapper), and each call returns a new repository.
    return newInstance(apiCreatorProvider.get(), rxSchedulersProvider.get(), contactOptionsMapperProvider.get(), contactConfigurationsMapperProvider.get());
  }

  public static CommunicationsRepository_Factory create(
      Provider<BoltApiCreator> apiCreatorProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<ContactOptionsResponseMapper> contactOptionsMapperProvider,
      Provider<ContactConfigurationsResponseMapper> contactConfigurationsMapperProvider) {
    return new CommunicationsRepository_Factory(apiCreatorProvider, rxSchedulersProvider, contactOptionsMapperProvider, contactConfigurationsMapperProvider);
  }

  /**
   * The parameter order mirrors the CommunicationsRepository constructor, so adding a dependency
   * means changing the constructor, this method, create() and the fields together.
   */
  public static CommunicationsRepository newInstance(BoltApiCreator apiCreator,
      RxSchedulers rxSchedulers, ContactOptionsResponseMapper contactOptionsMapper,
      ContactConfigurationsResponseMapper contactConfigurationsMapper) {
    return new CommunicationsRepository(apiCreator, rxSchedulers, contactOptionsMapper, contactConfigurationsMapper);
  }
}
