/*
 * Dagger factory that builds a new HtmlTextMapper from a Context and an HtmlTextFormatter. Both
 * dependencies are fetched from their providers on each get() call.
 */
package eu.mirivo.verification.sdk.internal;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HtmlTextMapperFactory implements Factory<HtmlTextMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<HtmlTextFormatter> htmlTextFormatterProvider;

  public HtmlTextMapperFactory(Provider<Context> contextProvider,
      Provider<HtmlTextFormatter> htmlTextFormatterProvider) {
    this.contextProvider = contextProvider;
    this.htmlTextFormatterProvider = htmlTextFormatterProvider;
  }

  @Override
  public HtmlTextMapper get() {
    // The Context is requested before the formatter, and both are fetched anew each time, so
    // nothing is shared between mappers unless the providers share it.
    return newInstance(contextProvider.get(), htmlTextFormatterProvider.get());
  }

  public static HtmlTextMapperFactory create(Provider<Context> contextProvider,
      Provider<HtmlTextFormatter> htmlTextFormatterProvider) {
    return new HtmlTextMapperFactory(contextProvider, htmlTextFormatterProvider);
  }

  public static HtmlTextMapper newInstance(Context context, HtmlTextFormatter htmlTextFormatter) {
    return new HtmlTextMapper(context, htmlTextFormatter);
  }
}
