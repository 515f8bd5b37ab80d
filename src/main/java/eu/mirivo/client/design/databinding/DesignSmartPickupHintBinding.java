/*
 * Binds the design_smart_pickup_hint layout. inflate adds the layout's views into the given parent and
 * binds that parent; bind finds the required children by ID and returns a binding that exposes
 * them as public fields, or throws if one is absent.
 */
package eu.mirivo.client.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import eu.mirivo.uikit.components.text.BoltTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.mirivo.client.design.R;

/**
 * Built only by bind, after each of the five children has been found, so none of the public fields
 * can be null.
 */
public final class DesignSmartPickupHintBinding implements ViewBinding {
  /**
   * The view passed to bind; through inflate it is the caller's parent, which getRoot returns.
   */
  private final View rootView;

  public final BoltTextView text;

  public final ImageView pointerTop;

  public final ImageView pointerBottom;

  public final ImageView pointerLeft;

  public final ImageView pointerRight;

  private DesignSmartPickupHintBinding(View rootView, BoltTextView text, ImageView pointerTop, ImageView pointerBottom, ImageView pointerLeft, ImageView pointerRight) {
    this.rootView = rootView;
    this.text = text;
    this.pointerTop = pointerTop;
    this.pointerBottom = pointerBottom;
    this.pointerLeft = pointerLeft;
    this.pointerRight = pointerRight;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is mandatory because the inflated views are attached to it and then searched there.
   * The lookup checks the parent's children in index order, so if the parent already holds a view
   * with one of these IDs, for example from an earlier inflate, that earlier view is the one
   * bound.
   */
  public static DesignSmartPickupHintBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_smart_pickup_hint, parent);
    return bind(parent);
  }

  public static DesignSmartPickupHintBinding bind(View rootView) {
    int id;
    // Lookups run in field order and a break stops at the first miss, leaving id on that view's ID
    // for the message below.
    missingId: {
      id = R.id.text;
      BoltTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      id = R.id.pointerTop;
      ImageView pointerTop = ViewBindings.findChildViewById(rootView, id);
      if (pointerTop == null) {
        break missingId;
      }
      id = R.id.pointerBottom;
      ImageView pointerBottom = ViewBindings.findChildViewById(rootView, id);
      if (pointerBottom == null) {
        break missingId;
      }
      id = R.id.pointerLeft;
      ImageView pointerLeft = ViewBindings.findChildViewById(rootView, id);
      if (pointerLeft == null) {
        break missingId;
      }
      id = R.id.pointerRight;
      ImageView pointerRight = ViewBindings.findChildViewById(rootView, id);
      if (pointerRight == null) {
        break missingId;
      }
      return new DesignSmartPickupHintBinding(rootView, text, pointerTop, pointerBottom, pointerLeft, pointerRight);
    }
    // If text, pointerTop and pointerBottom are found but pointerLeft is not, id is
    // R.id.pointerLeft here and the exception names it in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
