package eu.mirivo.verification.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.client.design.toolbar.DesignToolbarView;
import eu.mirivo.client.design.webview.DesignWebView;
import eu.mirivo.verification.R;

/**
 * View binding for {@code R.layout.rib_web_view}.
 */
public final class RibWebViewBinding implements ViewBinding {

  /**
   * The root view of this binding.
   */
  private final View rootView;

  /**
   * The view this binding is bound to.
   */
  public final DesignToolbarView toolbar;

  /**
   * The view this binding is bound to.
   */
  public final DesignWebView webView;

  private RibWebViewBinding(View rootView, DesignToolbarView toolbar,
      DesignWebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * parent becomes the binding root, since the layout is attached to it directly; null is rejected
   * up front.
   */
  public static RibWebViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rib_web_view, parent);
    return bind(parent);
  }

  /**
   * Requires both the toolbar and the web view; the first one not found is named in the exception.
   */
  public static RibWebViewBinding bind(View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    // Breaking out leaves id at the ID that failed, which the message below resolves to a resource
    // name.
    missingId: {
      id = R.id.toolbar;
      DesignToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      DesignWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new RibWebViewBinding(rootView, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
