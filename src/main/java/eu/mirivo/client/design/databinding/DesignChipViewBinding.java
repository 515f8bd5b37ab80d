/*
 * Binds the design_chip_view layout. inflate adds the layout's views into the given parent and
 * binds that parent; bind finds the required children by ID and returns a binding that exposes
 * them as public fields, or throws if one is absent.
 */
package eu.mirivo.client.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import eu.mirivo.client.design.image.DesignImageView;
import eu.mirivo.uikit.components.text.BoltTextView;
import eu.mirivo.client.design.counter.DesignCounterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.mirivo.client.design.R;

/**
 * Exposes the chip's container, start icon, title and counter. bind builds it only when all four
 * are found, so none of these fields is null.
 */
public final class DesignChipViewBinding implements ViewBinding {
  private final View rootView;

  public final LinearLayout container;

  public final DesignImageView startIcon;

  public final BoltTextView title;

  public final DesignCounterView counter;

  private DesignChipViewBinding(View rootView, LinearLayout container, DesignImageView startIcon, BoltTextView title, DesignCounterView counter) {
    this.rootView = rootView;
    this.container = container;
    this.startIcon = startIcon;
    this.title = title;
    this.counter = counter;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DesignChipViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Parent must be non-null: the inflated views are added to it, and it then becomes the root
    // passed to bind, so getRoot returns this same parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_chip_view, parent);
    return bind(parent);
  }

  public static DesignChipViewBinding bind(View rootView) {
    int id;
    // Each successful lookup falls through to the next. A null result breaks out with id still set
    // to that child's ID, so the error reports the first missing view in the order container,
    // startIcon, title, counter.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.startIcon;
      DesignImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }
      id = R.id.title;
      BoltTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.counter;
      DesignCounterView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }
      return new DesignChipViewBinding(rootView, container, startIcon, title, counter);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so a missing
    // counter produces a message ending in id/counter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
