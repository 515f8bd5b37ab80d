/*
 * View binding for the rib_feature_loading_bottom_sheet layout. It keeps typed references to the
 * LinearLayout root, a DesignProgressBarView and a BoltTextView. Both inflate overloads end in
 * bind, which looks up the child views by ID and throws a NullPointerException naming the first ID
 * it cannot find.
 */
package eu.mirivo.client.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.client.design.progress.DesignProgressBarView;
import eu.mirivo.client.dynamic.R;
import eu.mirivo.uikit.components.text.BoltTextView;

public final class RibFeatureLoadingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout featureLoadingContent;

  @NonNull
  public final DesignProgressBarView featureLoadingProgress;

  @NonNull
  public final BoltTextView featureLoadingTitle;

  private RibFeatureLoadingBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout featureLoadingContent,
      @NonNull DesignProgressBarView featureLoadingProgress,
      @NonNull BoltTextView featureLoadingTitle) {
    this.rootView = rootView;
    this.featureLoadingContent = featureLoadingContent;
    this.featureLoadingProgress = featureLoadingProgress;
    this.featureLoadingTitle = featureLoadingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibFeatureLoadingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibFeatureLoadingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false and then added by hand. Passing
    // attachToParent true with a null parent therefore fails at parent.addView.
    View root = inflater.inflate(R.layout.rib_feature_loading_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibFeatureLoadingBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID currently being looked up. Breaking out of the labelled block leaves it set
    // to the missing one, which the error message below uses.
    missingId: {
      // The root itself serves as featureLoadingContent, so rootView must be a LinearLayout or
      // this cast throws ClassCastException.
      LinearLayout featureLoadingContent = (LinearLayout) rootView;

      id = R.id.featureLoadingProgress;
      DesignProgressBarView featureLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (featureLoadingProgress == null) {
        break missingId;
      }

      id = R.id.featureLoadingTitle;
      BoltTextView featureLoadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (featureLoadingTitle == null) {
        break missingId;
      }

      return new RibFeatureLoadingBottomSheetBinding((LinearLayout) rootView, featureLoadingContent,
          featureLoadingProgress, featureLoadingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
