/*
 * Binds a price-breakdown sub-item row whose root is a ConstraintLayout holding a title, a price
 * and two line views. Unlike the parent-rooted bindings, inflate creates a standalone root, adds
 * it to a parent only when asked, and binds against that new root. bind looks up the four children
 * in order and casts the root to ConstraintLayout, throwing with the missing ID's resource name if
 * any child is absent.
 */
package eu.mirivo.client.ribsshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.client.ribsshared.R;
import eu.mirivo.uikit.components.text.BoltTextView;

public final class ViewPriceBreakdownSubitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final BoltTextView price;

  @NonNull
  public final BoltTextView title;

  @NonNull
  public final View verticalLine;

  private ViewPriceBreakdownSubitemBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull BoltTextView price, @NonNull BoltTextView title, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.line = line;
    this.price = price;
    this.title = title;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPriceBreakdownSubitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPriceBreakdownSubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false lets parent supply layout params while the
    // returned root stays the row itself, which is then added by hand below. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_price_breakdown_subitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPriceBreakdownSubitemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.price;
      BoltTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      BoltTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout. Binding a view of another type
      // passes the lookups and then fails here with ClassCastException.
      return new ViewPriceBreakdownSubitemBinding((ConstraintLayout) rootView, line, price, title,
          verticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
