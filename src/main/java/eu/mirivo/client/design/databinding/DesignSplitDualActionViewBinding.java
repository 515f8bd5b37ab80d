/*
 * Binds the design_split_dual_action_view layout. inflate adds the layout's views into the given
 * parent and binds that parent; bind finds the required children by ID and returns a binding that
 * exposes them as public fields, or throws if one is absent.
 */
package eu.mirivo.client.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.mirivo.client.design.R;
import eu.mirivo.client.design.image.DesignImageView;
import eu.mirivo.client.design.progress.DesignCircleProgressView;
import eu.mirivo.uikit.components.text.BoltTextView;

/**
 * The private constructor runs only after bind has found all six children, so each public field is
 * non-null.
 */
public final class DesignSplitDualActionViewBinding implements ViewBinding {
  /**
   * The view bind received; when inflate is used this is the caller's parent, and getRoot returns
   * it.
   */
  private final View rootView;

  public final LinearLayout textContainer;

  public final BoltTextView title;

  public final BoltTextView subtitle;

  public final FrameLayout actionIconHolder;

  public final DesignCircleProgressView progress;

  public final DesignImageView iconActionButton;

  private DesignSplitDualActionViewBinding(View rootView, LinearLayout textContainer, BoltTextView title, BoltTextView subtitle, FrameLayout actionIconHolder, DesignCircleProgressView progress, DesignImageView iconActionButton) {
    this.rootView = rootView;
    this.textContainer = textContainer;
    this.title = title;
    this.subtitle = subtitle;
    this.actionIconHolder = actionIconHolder;
    this.progress = progress;
    this.iconActionButton = iconActionButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * A null parent is refused because the inflated views are attached to the parent and bind
   * searches that parent for them; the inflater's return value is not used.
   */
  public static DesignSplitDualActionViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_split_dual_action_view, parent);
    return bind(parent);
  }

  public static DesignSplitDualActionViewBinding bind(View rootView) {
    // Tracks the ID being looked up so that after a break it identifies the missing view.
    int id;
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
      id = R.id.actionIconHolder;
      FrameLayout actionIconHolder = ViewBindings.findChildViewById(rootView, id);
      if (actionIconHolder == null) {
        break missingId;
      }
      id = R.id.progress;
      // findChildViewById is generic, so the cast to DesignCircleProgressView happens at this
      // assignment; a view with this ID but another class throws ClassCastException here rather
      // than the missing-view error.
      DesignCircleProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      id = R.id.iconActionButton;
      DesignImageView iconActionButton = ViewBindings.findChildViewById(rootView, id);
      if (iconActionButton == null) {
        break missingId;
      }
      // Only reached when every lookup succeeded; title and subtitle share a type, so swapping
      // them here would compile but bind the wrong views.
      return new DesignSplitDualActionViewBinding(rootView, textContainer, title, subtitle, actionIconHolder, progress, iconActionButton);
    }
    // If textContainer, title, subtitle and actionIconHolder exist but progress does not, id is
    // R.id.progress here and getResourceName yields its package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
