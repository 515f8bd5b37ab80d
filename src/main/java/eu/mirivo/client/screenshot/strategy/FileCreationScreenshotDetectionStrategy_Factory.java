/*
 * Builds FileCreationScreenshotDetectionStrategy objects from a provider of
 * FileCreationEventsRepository. create stores the provider, and get asks it for a repository each
 * time before handing it to newInstance.
 */
package eu.mirivo.client.screenshot.strategy;

import dagger.internal.Factory;

import eu.mirivo.client.screenshot.FileCreationEventsRepository;

import javax.inject.Provider;

public final class FileCreationScreenshotDetectionStrategy_Factory implements Factory<FileCreationScreenshotDetectionStrategy> {
  private final Provider<FileCreationEventsRepository> fileCreationEventsRepositoryProvider;

  public FileCreationScreenshotDetectionStrategy_Factory(
      Provider<FileCreationEventsRepository> fileCreationEventsRepositoryProvider) {
    this.fileCreationEventsRepositoryProvider = fileCreationEventsRepositoryProvider;
  }

  @Override
  public FileCreationScreenshotDetectionStrategy get() {
    // Each call yields a new strategy; if the repository provider is scoped, all strategies share
    // one repository, otherwise each gets its own.
    return newInstance(fileCreationEventsRepositoryProvider.get());
  }

  public static FileCreationScreenshotDetectionStrategy_Factory create(
      Provider<FileCreationEventsRepository> fileCreationEventsRepositoryProvider) {
    return new FileCreationScreenshotDetectionStrategy_Factory(fileCreationEventsRepositoryProvider);
  }

  public static FileCreationScreenshotDetectionStrategy newInstance(
      FileCreationEventsRepository fileCreationEventsRepository) {
    return new FileCreationScreenshotDetectionStrategy(fileCreationEventsRepository);
  }
}
