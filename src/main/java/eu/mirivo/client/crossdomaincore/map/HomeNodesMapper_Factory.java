/*
 * Builds HomeNodesMapper, which takes the horizontal and vertical grid stack mappers, the search
 * tile, compact tile and folder tile mappers, and the tile item mapper. Every dependency is
 * fetched eagerly from its provider on each get(), with no Lazy wrapping. Building a
 * HomeNodesMapper therefore triggers whatever construction those six providers perform.
 * newInstance() keeps the constructor argument order in one place, and create() and get() both go
 * through the same six providers.
 */
package eu.mirivo.client.crossdomaincore.map;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeNodesMapper_Factory implements Factory<HomeNodesMapper> {
  /**
   * The six provider fields follow the order of the HomeNodesMapper constructor parameters.
   * Arguments are passed by position, so reordering a dependency needs matching changes in the
   * constructor, create(), get() and newInstance().
   */
  private final Provider<HomeGridHStackMapper> homeGridHStackMapperProvider;

  private final Provider<HomeGridVStackMapper> homeGridVStackMapperProvider;

  private final Provider<HomeSearchTileNodeMapper> homeSearchTileNodeMapperProvider;

  private final Provider<HomeCompactTileMapper> homeCompactTileMapperProvider;

  private final Provider<HomeFolderTileMapper> homeFolderTileMapperProvider;

  private final Provider<HomeTileItemMapper> homeTileItemMapperProvider;

  public HomeNodesMapper_Factory(Provider<HomeGridHStackMapper> homeGridHStackMapperProvider,
      Provider<HomeGridVStackMapper> homeGridVStackMapperProvider,
      Provider<HomeSearchTileNodeMapper> homeSearchTileNodeMapperProvider,
      Provider<HomeCompactTileMapper> homeCompactTileMapperProvider,
      Provider<HomeFolderTileMapper> homeFolderTileMapperProvider,
      Provider<HomeTileItemMapper> homeTileItemMapperProvider) {
    this.homeGridHStackMapperProvider = homeGridHStackMapperProvider;
    this.homeGridVStackMapperProvider = homeGridVStackMapperProvider;
    this.homeSearchTileNodeMapperProvider = homeSearchTileNodeMapperProvider;
    this.homeCompactTileMapperProvider = homeCompactTileMapperProvider;
    this.homeFolderTileMapperProvider = homeFolderTileMapperProvider;
    this.homeTileItemMapperProvider = homeTileItemMapperProvider;
  }

  @Override
  public HomeNodesMapper get() {
    // Providers are called left to right, so the HStack mapper is resolved first and the tile item
    // mapper last. If one provider throws, the providers after it are not called and no
    // HomeNodesMapper is returned. All six parameter types differ, so a swapped argument fails to
    // compile instead of silently miswiring.
    return newInstance(homeGridHStackMapperProvider.get(), homeGridVStackMapperProvider.get(), homeSearchTileNodeMapperProvider.get(), homeCompactTileMapperProvider.get(), homeFolderTileMapperProvider.get(), homeTileItemMapperProvider.get());
  }

  public static HomeNodesMapper_Factory create(
      Provider<HomeGridHStackMapper> homeGridHStackMapperProvider,
      Provider<HomeGridVStackMapper> homeGridVStackMapperProvider,
      Provider<HomeSearchTileNodeMapper> homeSearchTileNodeMapperProvider,
      Provider<HomeCompactTileMapper> homeCompactTileMapperProvider,
      Provider<HomeFolderTileMapper> homeFolderTileMapperProvider,
      Provider<HomeTileItemMapper> homeTileItemMapperProvider) {
    return new HomeNodesMapper_Factory(homeGridHStackMapperProvider, homeGridVStackMapperProvider, homeSearchTileNodeMapperProvider, homeCompactTileMapperProvider, homeFolderTileMapperProvider, homeTileItemMapperProvider);
  }

  /**
   * newInstance() is static and needs only ready mappers, so callers holding instances can skip
   * the providers entirely.
   */
  public static HomeNodesMapper newInstance(HomeGridHStackMapper homeGridHStackMapper,
      HomeGridVStackMapper homeGridVStackMapper,
      HomeSearchTileNodeMapper homeSearchTileNodeMapper,
      HomeCompactTileMapper homeCompactTileMapper, HomeFolderTileMapper homeFolderTileMapper,
      HomeTileItemMapper homeTileItemMapper) {
    return new HomeNodesMapper(homeGridHStackMapper, homeGridVStackMapper, homeSearchTileNodeMapper, homeCompactTileMapper, homeFolderTileMapper, homeTileItemMapper);
  }
}
