/*
 * Supplies UserEventRepository instances built from RxSchedulers. get fetches the schedulers from
 * the provider at call time and passes them to newInstance, producing a new repository on every
 * call.
 */
package eu.mirivo.client.user.data;

import dagger.internal.Factory;

import eu.mirivo.client.tools.rx.RxSchedulers;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserEventRepository_Factory implements Factory<UserEventRepository> {
  private final Provider<RxSchedulers> rxSchedulersProvider;

  public UserEventRepository_Factory(Provider<RxSchedulers> rxSchedulersProvider) {
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public UserEventRepository get() {
    // The provider is re-read on each call, so a new repository gets whatever RxSchedulers the
    // provider returns at that moment.
    return newInstance(rxSchedulersProvider.get());
  }

  public static UserEventRepository_Factory create(Provider<RxSchedulers> rxSchedulersProvider) {
    return new UserEventRepository_Factory(rxSchedulersProvider);
  }

  public static UserEventRepository newInstance(RxSchedulers rxSchedulers) {
    return new UserEventRepository(rxSchedulers);
  }
}
