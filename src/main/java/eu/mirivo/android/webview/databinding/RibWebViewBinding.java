/*
 * Gives typed access to the rib_web_view layout: the root view plus the DesignWebView and
 * DesignToolbarView found under it. inflate adds the layout to a parent and then binds against
 * that parent. bind can also run on any view that already contains both children.
 */
package eu.mirivo.android.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.android.webview.R;
import eu.mirivo.client.design.toolbar.DesignToolbarView;
import eu.mirivo.client.design.webview.DesignWebView;

public final class RibWebViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignWebView webView;

  @NonNull
  public final DesignToolbarView webViewToolbar;

  private RibWebViewBinding(@NonNull View rootView, @NonNull DesignWebView webView,
      @NonNull DesignToolbarView webViewToolbar) {
    this.rootView = rootView;
    this.webView = webView;
    this.webViewToolbar = webViewToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RibWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is inflated straight into parent, so parent is both the view that bind searches
    // and the root that getRoot later returns.
    inflater.inflate(R.layout.rib_web_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RibWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to one shared error path. id always holds the ID being looked up
    // at that moment, so if both children are absent the message names webView, the first one
    // checked.
    missingId: {
      id = R.id.webView;
      DesignWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewToolbar;
      DesignToolbarView webViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webViewToolbar == null) {
        break missingId;
      }

      return new RibWebViewBinding(rootView, webView, webViewToolbar);
    }
    // The resource name is resolved only on failure, so a successful bind costs no resource
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
