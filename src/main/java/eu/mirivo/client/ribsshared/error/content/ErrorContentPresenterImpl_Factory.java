/*
 * Supplies ErrorContentPresenterImpl instances built from the RIB's args and its view, calling the
 * constructor directly with no module method in between.
 */
package eu.mirivo.client.ribsshared.error.content;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorContentPresenterImpl_Factory implements Factory<ErrorContentPresenterImpl> {
  private final Provider<ErrorContentRibArgs> argsProvider;

  private final Provider<ErrorContentView> viewProvider;

  public ErrorContentPresenterImpl_Factory(Provider<ErrorContentRibArgs> argsProvider,
      Provider<ErrorContentView> viewProvider) {
    this.argsProvider = argsProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ErrorContentPresenterImpl get() {
    // Nothing is cached: each call resolves both providers and constructs a new presenter.
    return newInstance(argsProvider.get(), viewProvider.get());
  }

  public static ErrorContentPresenterImpl_Factory create(
      Provider<ErrorContentRibArgs> argsProvider, Provider<ErrorContentView> viewProvider) {
    return new ErrorContentPresenterImpl_Factory(argsProvider, viewProvider);
  }

  /**
   * Static entry point for callers that already hold the args and the view and need no providers.
   */
  public static ErrorContentPresenterImpl newInstance(ErrorContentRibArgs args,
      ErrorContentView view) {
    return new ErrorContentPresenterImpl(args, view);
  }
}
