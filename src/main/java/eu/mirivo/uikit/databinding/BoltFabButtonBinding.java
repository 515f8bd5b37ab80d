/*
 * Binds the seven required child views of the bolt_fab_button layout to public final fields: the
 * text, badge container, content row, counter badge, leading and trailing icons, and progress
 * spinner. inflate attaches the layout to the supplied parent and binds the parent. bind walks the
 * IDs in a fixed order and throws on the first one it cannot find, so a binding never holds a null
 * field.
 */
package eu.mirivo.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.uikit.R;
import eu.mirivo.uikit.components.image.BoltImageView;
import eu.mirivo.uikit.components.indicator.BoltIndicator;
import eu.mirivo.uikit.components.progress.BoltProgressSpinner;
import eu.mirivo.uikit.components.text.BoltTextView;

public final class BoltFabButtonBinding implements ViewBinding {
  private final View rootView;

  public final BoltTextView actionText;

  public final FrameLayout badgeContainer;

  public final LinearLayout buttonContent;

  public final BoltIndicator counterBadgeView;

  public final BoltImageView leadingIcon;

  public final BoltProgressSpinner progress;

  public final BoltImageView trailingIcon;

  private BoltFabButtonBinding(View rootView, BoltTextView actionText,
      FrameLayout badgeContainer, LinearLayout buttonContent,
      BoltIndicator counterBadgeView, BoltImageView leadingIcon,
      BoltProgressSpinner progress, BoltImageView trailingIcon) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.badgeContainer = badgeContainer;
    this.buttonContent = buttonContent;
    this.counterBadgeView = counterBadgeView;
    this.leadingIcon = leadingIcon;
    this.progress = progress;
    this.trailingIcon = trailingIcon;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BoltFabButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The two-argument inflate call adds the layout's views to this parent. The parent, not a
    // newly created view, becomes the binding's root, so it must not be null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bolt_fab_button, parent);
    return bind(parent);
  }

  public static BoltFabButtonBinding bind(View rootView) {
    int id;
    // Inside this labeled block, a missing view breaks out with id still set to the ID just tried,
    // and the code after the block turns that ID into a resource name for the error. For example,
    // if actionText through counterBadgeView are present but leadingIcon is not, the lookups for
    // progress and trailingIcon never run and the message names leadingIcon's resource.
    missingId: {
      id = R.id.actionText;
      // findChildViewById is generic, so a view with the expected ID but a different class fails
      // with ClassCastException at this assignment instead of being reported as missing.
      BoltTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.badgeContainer;
      FrameLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = R.id.buttonContent;
      LinearLayout buttonContent = ViewBindings.findChildViewById(rootView, id);
      if (buttonContent == null) {
        break missingId;
      }

      id = R.id.counterBadgeView;
      BoltIndicator counterBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (counterBadgeView == null) {
        break missingId;
      }

      id = R.id.leadingIcon;
      BoltImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.progress;
      BoltProgressSpinner progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.trailingIcon;
      BoltImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      return new BoltFabButtonBinding(rootView, actionText, badgeContainer, buttonContent,
          counterBadgeView, leadingIcon, progress, trailingIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
