/*
 * Binds the design_slider_button_view layout. inflate adds the layout's views into the given parent
 * and binds that parent; bind finds the required children by ID and returns a binding that exposes
 * them as public fields, or throws if one is absent.
 */
package eu.mirivo.client.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.mirivo.client.design.R;
import eu.mirivo.client.design.button.slider.DesignSliderButtonThumbView;
import eu.mirivo.uikit.components.text.BoltTextView;

/**
 * The private constructor is called only from bind after every lookup has succeeded, so all four
 * public views are non-null.
 */
public final class DesignSliderButtonViewBinding implements ViewBinding {
  /**
   * Set to the view bind received; inflate passes the caller's parent, so getRoot returns that
   * parent rather than a view created from the layout.
   */
  private final View rootView;

  public final LinearLayout textContainer;

  public final BoltTextView title;

  public final BoltTextView subtitle;

  public final DesignSliderButtonThumbView thumb;

  private DesignSliderButtonViewBinding(View rootView, LinearLayout textContainer, BoltTextView title,
      BoltTextView subtitle, DesignSliderButtonThumbView thumb) {
    this.rootView = rootView;
    this.textContainer = textContainer;
    this.title = title;
    this.subtitle = subtitle;
    this.thumb = thumb;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Needs a non-null parent since inflate(resource, parent) attaches the layout's views to it and
   * bind then searches that parent for the children.
   */
  public static DesignSliderButtonViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_slider_button_view, parent);
    return bind(parent);
  }

  public static DesignSliderButtonViewBinding bind(View rootView) {
    int id;
    // A break from any failed lookup skips the return and lands on the error path with id still
    // set to the failing lookup, so only the first missing view is named.
    missingId: {
      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }
      id = R.id.title;
      BoltTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.subtitle;
      BoltTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      id = R.id.thumb;
      DesignSliderButtonThumbView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }
      return new DesignSliderButtonViewBinding(rootView, textContainer, title, subtitle, thumb);
    }
    // For example, with textContainer and title present but subtitle absent, id holds
    // R.id.subtitle and getResourceName yields its package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
