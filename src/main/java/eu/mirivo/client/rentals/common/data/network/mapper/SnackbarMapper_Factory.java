/*
 * Builds SnackbarMapper objects typed by the action mapper they wrap, drawing that mapper from a
 * Provider at each get(). Mapper must extend ActionMapper, and the same type flows from the
 * provider into the built SnackbarMapper.
 */
package eu.mirivo.client.rentals.common.data.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})public final class SnackbarMapper_Factory<Mapper extends ActionMapper> implements Factory<SnackbarMapper<Mapper>> {
  private final Provider<Mapper> userActionMapperProvider;

  public SnackbarMapper_Factory(Provider<Mapper> userActionMapperProvider) {
    this.userActionMapperProvider = userActionMapperProvider;
  }

  @Override
  public SnackbarMapper<Mapper> get() {
    return newInstance(userActionMapperProvider.get());
  }

  // Returns a new factory on every call rather than a shared one, because each factory holds its
  // own provider.
  public static <Mapper extends ActionMapper> SnackbarMapper_Factory<Mapper> create(
      Provider<Mapper> userActionMapperProvider) {
    return new SnackbarMapper_Factory<>(userActionMapperProvider);
  }

  public static <Mapper extends ActionMapper> SnackbarMapper<Mapper> newInstance(
      Mapper userActionMapper) {
    return new SnackbarMapper<>(userActionMapper);
  }
}
