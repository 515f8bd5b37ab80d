/*
 * Binds the view_rider_rating_vertical layout. inflate adds the layout's views into the given
 * parent and binds that parent; bind finds the required children by ID and returns a binding that
 * exposes them as public fields, or throws if one is absent.
 */
package eu.mirivo.client.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.mirivo.client.design.R;
import eu.mirivo.uikit.components.text.BoltTextView;

public final class ViewRiderRatingVerticalBinding implements ViewBinding {
  private final View rootView;

  public final ImageView icon;

  public final BoltTextView title;

  public final BoltTextView body;

  private ViewRiderRatingVerticalBinding(View rootView, ImageView icon, BoltTextView title, BoltTextView body) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.body = body;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewRiderRatingVerticalBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_rider_rating_vertical, parent);
    return bind(parent);
  }

  public static ViewRiderRatingVerticalBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.title;
      BoltTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.body;
      BoltTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }
      return new ViewRiderRatingVerticalBinding(rootView, icon, title, body);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
