/*
 * View binding of layout item_check_box: a check box option row with its icon, title, subtitle and
 * the check box that shows whether the option is selected.
 */
package eu.mirivo.verification.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.client.design.image.DesignImageView;
import eu.mirivo.verification.core.R;

public final class ItemCheckBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DesignImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final CheckBox checkBox;

  private ItemCheckBoxBinding(@NonNull LinearLayout rootView, @NonNull DesignImageView icon,
      @NonNull TextView title, @NonNull TextView subtitle, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the inflated row; it is attached to the parent only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckBoxBinding bind(@NonNull View rootView) {
    // id always holds the id of the view being looked up, so when a lookup fails and the block is
    // left, the error below names exactly that view.
    int id = R.id.icon;
    // The labeled block lets any failed lookup jump past the constructor to the shared error at
    // the end; views are checked in field order, so only the first missing one is reported.
    missing: {
      DesignImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) break missing;
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missing;
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) break missing;
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) break missing;
      // Reached only when all four views were found; the root cast fails with ClassCastException
      // if the layout root isn't a LinearLayout.
      return new ItemCheckBoxBinding((LinearLayout) rootView, icon, title, subtitle, checkBox);
    }
    // getResourceName turns the id into its full resource name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
