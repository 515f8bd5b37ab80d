/*
 * Dagger factory for TextUiModelToStringMapper. get() asks both providers for a current Context
 * and DesignHtml and builds a new mapper on every call, with no caching here. create() wraps the
 * providers for a component, while newInstance() builds a mapper directly from values the caller
 * already has.
 */
package eu.mirivo.client.design.mapper.text;

import android.content.Context;

import dagger.internal.Factory;

import eu.mirivo.client.design.common.html.DesignHtml;

import javax.inject.Provider;

public final class TextUiModelToStringMapper_Factory implements Factory<TextUiModelToStringMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<DesignHtml> designHtmlProvider;

  public TextUiModelToStringMapper_Factory(Provider<Context> contextProvider,
      Provider<DesignHtml> designHtmlProvider) {
    this.contextProvider = contextProvider;
    this.designHtmlProvider = designHtmlProvider;
  }

  @Override
  public TextUiModelToStringMapper get() {
    return newInstance(contextProvider.get(), designHtmlProvider.get());
  }

  public static TextUiModelToStringMapper_Factory create(Provider<Context> contextProvider,
      Provider<DesignHtml> designHtmlProvider) {
    return new TextUiModelToStringMapper_Factory(contextProvider, designHtmlProvider);
  }

  public static TextUiModelToStringMapper newInstance(Context context, DesignHtml designHtml) {
    return new TextUiModelToStringMapper(context, designHtml);
  }
}
