/*
 * Typed access to the rib_actions_sheet layout: its LinearLayout root with the title, the
 * subtitle and the list of actions.
 */
package eu.mirivo.client.ribsshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.client.design.text.DesignTextView;
import eu.mirivo.client.ribsshared.R;

/**
 * Keeps direct references to the three child views, found once in bind(), so callers avoid
 * repeated lookups.
 */
public final class RibActionsSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DesignTextView actionsSheetSubtitle;

  @NonNull
  public final DesignTextView actionsSheetTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private RibActionsSheetBinding(@NonNull LinearLayout rootView,
      @NonNull DesignTextView actionsSheetSubtitle, @NonNull DesignTextView actionsSheetTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionsSheetSubtitle = actionsSheetSubtitle;
    this.actionsSheetTitle = actionsSheetTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container.
   */
  @NonNull
  public static RibActionsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibActionsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand afterwards, so bind() always receives
    // the layout's own root. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.rib_actions_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibActionsSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its null check, so a break leaves id naming the first missing
    // view in the order subtitle, title, list. For example, a missing title yields a message
    // naming actionsSheetTitle.
    missingId: {
      id = R.id.actionsSheetSubtitle;
      DesignTextView actionsSheetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (actionsSheetSubtitle == null) {
        break missingId;
      }

      id = R.id.actionsSheetTitle;
      DesignTextView actionsSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionsSheetTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast expects the given root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new RibActionsSheetBinding((LinearLayout) rootView, actionsSheetSubtitle,
          actionsSheetTitle, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
