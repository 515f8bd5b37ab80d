/*
 * Binds the ten required children of the inline banner layout, four guidelines among them, to
 * public final fields. inflate attaches the layout to a parent that must not be null and then runs
 * bind on that parent, so the parent is the binding's root. bind looks up every child in a fixed
 * order and throws, naming the first missing ID, if any lookup returns null. The fields are final
 * and set once in the private constructor, so a binding always points at the views found when bind
 * ran.
 */
package eu.mirivo.client.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.client.design.R;
import eu.mirivo.client.design.image.DesignImageView;
import eu.mirivo.uikit.components.text.BoltTextView;

public final class DesignInlineBannerViewBinding implements ViewBinding {
    /**
     * After inflate this holds the parent passed in, not a view this class created.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final BoltTextView bannerActionButton;

    @NonNull
    public final DesignImageView bannerCloseButton;

    /**
     * Guideline is a View subclass, so it is found by ID like any other child even though it draws
     * nothing. The layout must still declare it, or bind fails.
     */
    @NonNull
    public final Guideline guideLeadingImage;

    @NonNull
    public final Guideline guideTextsBottom;

    @NonNull
    public final Guideline guideTextsTop;

    @NonNull
    public final Guideline guideTrailingImage;

    @NonNull
    public final BoltTextView inlineBannerDescription;

    @NonNull
    public final BoltTextView inlineBannerTitle;

    @NonNull
    public final DesignImageView leadingIcon;

    @NonNull
    public final DesignImageView trailingIcon;

    /**
     * Private, so every instance comes from bind with all ten views found and none null.
     */
    private DesignInlineBannerViewBinding(@NonNull View rootView,
            @NonNull BoltTextView bannerActionButton, @NonNull DesignImageView bannerCloseButton,
            @NonNull Guideline guideLeadingImage, @NonNull Guideline guideTextsBottom,
            @NonNull Guideline guideTextsTop, @NonNull Guideline guideTrailingImage,
            @NonNull BoltTextView inlineBannerDescription, @NonNull BoltTextView inlineBannerTitle,
            @NonNull DesignImageView leadingIcon, @NonNull DesignImageView trailingIcon) {
        this.rootView = rootView;
        this.bannerActionButton = bannerActionButton;
        this.bannerCloseButton = bannerCloseButton;
        this.guideLeadingImage = guideLeadingImage;
        this.guideTextsBottom = guideTextsBottom;
        this.guideTextsTop = guideTextsTop;
        this.guideTrailingImage = guideTrailingImage;
        this.inlineBannerDescription = inlineBannerDescription;
        this.inlineBannerTitle = inlineBannerTitle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the view bind received, which after inflate is the caller's parent group.
        return rootView;
    }

    @NonNull
    public static DesignInlineBannerViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails with the message parent before inflating, because this binding has no way to
        // create a standalone root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Adds the layout's views straight into parent. Its return value, parent itself, is not
        // kept, because bind is given parent directly.
        inflater.inflate(R.layout.design_inline_banner_view, parent);
        return bind(parent);
    }

    @NonNull
    public static DesignInlineBannerViewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its ID.
        int id;
        // Each failed lookup breaks out with id still set to the ID just tried. For example, if
        // guideTextsTop and trailingIcon were both missing, the exception names guideTextsTop,
        // because it is checked first.
        missingId: {
            id = R.id.bannerActionButton;
            BoltTextView bannerActionButton = ViewBindings.findChildViewById(rootView, id);
            if (bannerActionButton == null) {
                break missingId;
            }

            id = R.id.bannerCloseButton;
            DesignImageView bannerCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (bannerCloseButton == null) {
                break missingId;
            }

            // The four guideline lookups are as mandatory as the visible views. Removing one from
            // the layout makes bind throw here.
            id = R.id.guideLeadingImage;
            Guideline guideLeadingImage = ViewBindings.findChildViewById(rootView, id);
            if (guideLeadingImage == null) {
                break missingId;
            }

            id = R.id.guideTextsBottom;
            Guideline guideTextsBottom = ViewBindings.findChildViewById(rootView, id);
            if (guideTextsBottom == null) {
                break missingId;
            }

            id = R.id.guideTextsTop;
            Guideline guideTextsTop = ViewBindings.findChildViewById(rootView, id);
            if (guideTextsTop == null) {
                break missingId;
            }

            id = R.id.guideTrailingImage;
            Guideline guideTrailingImage = ViewBindings.findChildViewById(rootView, id);
            if (guideTrailingImage == null) {
                break missingId;
            }

            id = R.id.inlineBannerDescription;
            BoltTextView inlineBannerDescription = ViewBindings.findChildViewById(rootView, id);
            if (inlineBannerDescription == null) {
                break missingId;
            }

            id = R.id.inlineBannerTitle;
            BoltTextView inlineBannerTitle = ViewBindings.findChildViewById(rootView, id);
            if (inlineBannerTitle == null) {
                break missingId;
            }

            id = R.id.leadingIcon;
            DesignImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
            if (leadingIcon == null) {
                break missingId;
            }

            id = R.id.trailingIcon;
            DesignImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
            if (trailingIcon == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed.
            return new DesignInlineBannerViewBinding(rootView, bannerActionButton, bannerCloseButton,
                    guideLeadingImage, guideTextsBottom, guideTextsTop, guideTrailingImage,
                    inlineBannerDescription, inlineBannerTitle, leadingIcon, trailingIcon);
        }
        // getResourceName gives the readable package:type/name form of the missing ID for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
