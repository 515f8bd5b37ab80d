/*
 * Binds the design_dual_action_button_view layout. inflate adds the layout's views into the given
 * parent and binds that parent; bind finds the required children by ID and returns a binding that
 * exposes them as public fields, or throws if one is absent.
 */
package eu.mirivo.client.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.mirivo.client.design.R;
import eu.mirivo.client.design.image.DesignImageView;
import eu.mirivo.client.design.progress.DesignCircleProgressView;
import eu.mirivo.uikit.components.image.BoltGraphicsView;
import eu.mirivo.uikit.components.text.BoltTextView;

/**
 * Holds eleven required children: a divider, the text-related views (text area, text container,
 * title, subtitle, start icon), the action-related views (icon holder, progress, icon button) and
 * two Space views. bind creates it only once all of them are found.
 */
public final class DesignDualActionButtonViewBinding implements ViewBinding {
  private final View rootView;

  /**
   * Declared as a plain View, so its lookup accepts any view class with this ID.
   */
  public final View divider;

  public final LinearLayout textArea;

  public final FrameLayout actionIconHolder;

  public final DesignCircleProgressView progress;

  public final LinearLayout textContainer;

  public final BoltTextView title;

  public final BoltTextView subtitle;

  public final BoltGraphicsView textStartIcon;

  public final DesignImageView iconActionButton;

  /**
   * Space draws nothing, but both Space fields are still required: removing either from the layout
   * makes bind throw.
   */
  public final Space actionIconBalanceSpace;

  public final Space textStartIconBalanceSpace;

  private DesignDualActionButtonViewBinding(View rootView, View divider, LinearLayout textArea, FrameLayout actionIconHolder, DesignCircleProgressView progress, LinearLayout textContainer, BoltTextView title, BoltTextView subtitle, BoltGraphicsView textStartIcon, DesignImageView iconActionButton, Space actionIconBalanceSpace, Space textStartIconBalanceSpace) {
    this.rootView = rootView;
    this.divider = divider;
    this.textArea = textArea;
    this.actionIconHolder = actionIconHolder;
    this.progress = progress;
    this.textContainer = textContainer;
    this.title = title;
    this.subtitle = subtitle;
    this.textStartIcon = textStartIcon;
    this.iconActionButton = iconActionButton;
    this.actionIconBalanceSpace = actionIconBalanceSpace;
    this.textStartIconBalanceSpace = textStartIconBalanceSpace;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DesignDualActionButtonViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Must be non-null: the layout is inflated into it, and it then becomes the binding root
    // returned by getRoot.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_dual_action_button_view, parent);
    return bind(parent);
  }

  public static DesignDualActionButtonViewBinding bind(View rootView) {
    int id;
    // The eleven lookups run in field order, divider first and textStartIconBalanceSpace last. id
    // is overwritten before each one, so at a break it names the child that was missing, and
    // nothing after it is looked up.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.textArea;
      LinearLayout textArea = ViewBindings.findChildViewById(rootView, id);
      if (textArea == null) {
        break missingId;
      }
      id = R.id.actionIconHolder;
      FrameLayout actionIconHolder = ViewBindings.findChildViewById(rootView, id);
      if (actionIconHolder == null) {
        break missingId;
      }
      id = R.id.progress;
      // Like every typed lookup here, the result is cast at assignment, so a view with this ID but
      // another class throws ClassCastException instead of the missing-view error.
      DesignCircleProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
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
      id = R.id.textStartIcon;
      BoltGraphicsView textStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (textStartIcon == null) {
        break missingId;
      }
      id = R.id.iconActionButton;
      DesignImageView iconActionButton = ViewBindings.findChildViewById(rootView, id);
      if (iconActionButton == null) {
        break missingId;
      }
      id = R.id.actionIconBalanceSpace;
      Space actionIconBalanceSpace = ViewBindings.findChildViewById(rootView, id);
      if (actionIconBalanceSpace == null) {
        break missingId;
      }
      id = R.id.textStartIconBalanceSpace;
      Space textStartIconBalanceSpace = ViewBindings.findChildViewById(rootView, id);
      if (textStartIconBalanceSpace == null) {
        break missingId;
      }
      // Reached only when every lookup returned non-null. The argument order must match the
      // constructor's parameter order, because several neighbours share a type (title and
      // subtitle, textArea and textContainer, the two Spaces) and a swap would still compile.
      return new DesignDualActionButtonViewBinding(rootView, divider, textArea, actionIconHolder, progress, textContainer, title, subtitle, textStartIcon, iconActionButton, actionIconBalanceSpace, textStartIconBalanceSpace);
    }
    // Example: with textStartIcon present and iconActionButton absent, id is R.id.iconActionButton
    // here and the message ends in that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
