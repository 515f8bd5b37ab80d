/*
 * Binds the design_rate_ride_banner layout. inflate adds the layout's views into the given parent
 * and binds that parent; bind finds the required children by ID and returns a binding that exposes
 * them as public fields, or throws if one is absent.
 */
package eu.mirivo.client.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.mirivo.client.design.R;
import eu.mirivo.client.design.selection.DesignRatingView;
import eu.mirivo.uikit.components.text.BoltTextView;

/**
 * Wraps the title, subtitle and rating views of the rate-ride banner layout. inflate attaches the
 * layout's views to the given parent and binds that parent, so getRoot returns the container. bind
 * throws if any of the three IDs is missing.
 */
public final class DesignRateRideBannerBinding implements ViewBinding {
  private final View rootView;

  public final BoltTextView title;

  public final BoltTextView subtitle;

  public final DesignRatingView rating;

  private DesignRateRideBannerBinding(View rootView, BoltTextView title, BoltTextView subtitle, DesignRatingView rating) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.rating = rating;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Fails fast with a NullPointerException naming parent, since the views have nowhere to be added
   * without it.
   */
  public static DesignRateRideBannerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_rate_ride_banner, parent);
    return bind(parent);
  }

  /**
   * Checks title, subtitle and rating in that order; the first absent one is named in the
   * exception, and later ones are not looked up.
   */
  public static DesignRateRideBannerBinding bind(View rootView) {
    int id;
    missingId: {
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
      id = R.id.rating;
      DesignRatingView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }
      return new DesignRateRideBannerBinding(rootView, title, subtitle, rating);
    }
    // getResourceName gives the readable name of the ID that stopped the checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
