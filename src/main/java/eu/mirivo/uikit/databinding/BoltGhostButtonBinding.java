/*
 * Binds the bolt_ghost_button layout, which has three required views: a leading graphics slot, a
 * text view and a trailing graphics slot. inflate places the layout into the caller's parent and
 * binds the parent. bind checks the three IDs in order and returns a binding only when all of them
 * are found.
 */
package eu.mirivo.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.uikit.R;
import eu.mirivo.uikit.components.image.BoltGraphicsView;
import eu.mirivo.uikit.components.text.BoltTextView;

public final class BoltGhostButtonBinding implements ViewBinding {
  private final View rootView;

  public final BoltGraphicsView ghostLeadingSlot;

  public final BoltTextView ghostText;

  public final BoltGraphicsView ghostTrailingSlot;

  private BoltGhostButtonBinding(View rootView,
      BoltGraphicsView ghostLeadingSlot, BoltTextView ghostText,
      BoltGraphicsView ghostTrailingSlot) {
    this.rootView = rootView;
    this.ghostLeadingSlot = ghostLeadingSlot;
    this.ghostText = ghostText;
    this.ghostTrailingSlot = ghostTrailingSlot;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BoltGhostButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is rejected up front with a NullPointerException whose message is "parent",
    // before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bolt_ghost_button, parent);
    return bind(parent);
  }

  public static BoltGhostButtonBinding bind(View rootView) {
    int id;
    // On failure, id holds the first ID whose view was not found. For example, a missing ghostText
    // leaves id at R.id.ghostText, and ghostTrailingSlot is then never searched.
    missingId: {
      id = R.id.ghostLeadingSlot;
      BoltGraphicsView ghostLeadingSlot = ViewBindings.findChildViewById(rootView, id);
      if (ghostLeadingSlot == null) {
        break missingId;
      }

      id = R.id.ghostText;
      BoltTextView ghostText = ViewBindings.findChildViewById(rootView, id);
      if (ghostText == null) {
        break missingId;
      }

      id = R.id.ghostTrailingSlot;
      BoltGraphicsView ghostTrailingSlot = ViewBindings.findChildViewById(rootView, id);
      if (ghostTrailingSlot == null) {
        break missingId;
      }

      return new BoltGhostButtonBinding(rootView, ghostLeadingSlot, ghostText, ghostTrailingSlot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
