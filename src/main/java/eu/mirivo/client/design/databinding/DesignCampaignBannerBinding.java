/*
 * Binds the design_campaign_banner layout. inflate adds the layout's views into the given parent
 * and binds that parent; bind finds the required children by ID and returns a binding that exposes
 * them as public fields, or throws if one is absent.
 */
package eu.mirivo.client.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.mirivo.client.design.R;
import eu.mirivo.client.design.image.DesignImageView;
import eu.mirivo.uikit.components.text.BoltTextView;

/**
 * Holds the seven child views of one campaign banner. The constructor is private, so an instance
 * exists only after bind has found every one of them, which means each public field is non-null.
 */
public final class DesignCampaignBannerBinding implements ViewBinding {
  /**
   * Set to whatever view was passed to bind. Through inflate that is the caller's parent, not a
   * view created by the inflater, so getRoot hands back the container the caller already owns.
   */
  private final View rootView;

  public final DesignImageView extendedIcon;

  public final BoltTextView extendedText;

  public final BoltTextView extendedButton;

  public final BoltTextView extendedSecondaryText;

  public final BoltTextView minifiedTextView;

  public final DesignImageView minifiedEndIcon;

  public final DesignImageView minifiedStartIcon;

  /**
   * Arguments are matched by position only, and four of them share the same text view type, so
   * swapping two at the call in bind would still compile but bind the wrong views.
   */
  private DesignCampaignBannerBinding(View rootView, DesignImageView extendedIcon, BoltTextView extendedText, BoltTextView extendedButton, BoltTextView extendedSecondaryText, BoltTextView minifiedTextView, DesignImageView minifiedEndIcon, DesignImageView minifiedStartIcon) {
    this.rootView = rootView;
    this.extendedIcon = extendedIcon;
    this.extendedText = extendedText;
    this.extendedButton = extendedButton;
    this.extendedSecondaryText = extendedSecondaryText;
    this.minifiedTextView = minifiedTextView;
    this.minifiedEndIcon = minifiedEndIcon;
    this.minifiedStartIcon = minifiedStartIcon;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DesignCampaignBannerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A null parent is rejected before inflating, because the layout is attached to it and
    // bind(parent) then uses it as the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_campaign_banner, parent);
    return bind(parent);
  }

  public static DesignCampaignBannerBinding bind(View rootView) {
    // Holds the ID of the most recent lookup, so when a break leaves the block it names exactly
    // the child that failed. Lookups run in field order and stop at the first miss.
    int id;
    missingId: {
      id = R.id.extendedIcon;
      // The generic result is cast to the declared type at this assignment, so a view with this ID
      // but a different class raises ClassCastException rather than the missing-view error.
      DesignImageView extendedIcon = ViewBindings.findChildViewById(rootView, id);
      if (extendedIcon == null) {
        break missingId;
      }
      id = R.id.extendedText;
      BoltTextView extendedText = ViewBindings.findChildViewById(rootView, id);
      if (extendedText == null) {
        break missingId;
      }
      id = R.id.extendedButton;
      BoltTextView extendedButton = ViewBindings.findChildViewById(rootView, id);
      if (extendedButton == null) {
        break missingId;
      }
      id = R.id.extendedSecondaryText;
      BoltTextView extendedSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (extendedSecondaryText == null) {
        break missingId;
      }
      id = R.id.minifiedTextView;
      BoltTextView minifiedTextView = ViewBindings.findChildViewById(rootView, id);
      if (minifiedTextView == null) {
        break missingId;
      }
      id = R.id.minifiedEndIcon;
      DesignImageView minifiedEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (minifiedEndIcon == null) {
        break missingId;
      }
      id = R.id.minifiedStartIcon;
      DesignImageView minifiedStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (minifiedStartIcon == null) {
        break missingId;
      }
      return new DesignCampaignBannerBinding(rootView, extendedIcon, extendedText, extendedButton, extendedSecondaryText, minifiedTextView, minifiedEndIcon, minifiedStartIcon);
    }
    // Reached only through a break, since the success path returns inside the block. For example,
    // if extendedIcon through extendedSecondaryText are found but minifiedTextView is not, id is
    // still R.id.minifiedTextView here and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
