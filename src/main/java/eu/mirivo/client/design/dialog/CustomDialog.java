/*
 * Builds and shows a Material alert dialog through chained calls. Each with... method configures
 * one shared MaterialAlertDialogBuilder and returns the same CustomDialog, so settings pile up
 * until display() or create() turns them into a dialog. display() keeps the shown dialog so that
 * dismiss() can close it later, while a dialog from create() goes to the caller and is not
 * tracked. Button clicks go to an OnDialogButtonClickListener, whose boolean result decides
 * whether the dialog is dismissed.
 */
package eu.mirivo.client.design.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import eu.mirivo.client.design.text.DesignTextView;
import eu.mirivo.client.resources.R;

@Deprecated
@kotlin.Deprecated(message = "Use BoltDialogFragment instead")
public class CustomDialog {
    private final Context context;
    private final MaterialAlertDialogBuilder builder;
    private OnDialogButtonClickListener positiveListener;
    private OnDialogButtonClickListener neutralListener;
    private OnDialogButtonClickListener negativeListener;

    /**
     * Only display() sets this field, so it stays null until then, which is why dismiss() checks
     * it. A second display() overwrites it, so dismiss() can only close the most recently shown
     * dialog.
     */
    private AlertDialog dialog;

    public CustomDialog(Context context) {
        builder = new MaterialAlertDialogBuilder(context);
        this.context = context;
    }

    public CustomDialog withCancellable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public CustomDialog withCustomTitle(String title) {
        // This view replaces the builder's standard title: 20sp black text with a 1.1 line-spacing
        // multiplier, aligned to the start. The padding values are raw pixels, so the visible gap
        // changes with screen density.
        TextView textView = new DesignTextView(context);
        textView.setText(title);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        textView.setTextColor(ContextCompat.getColor(context, R.color.black));
        textView.setLineSpacing(0.0f, 1.1f);
        textView.setPadding(70, 70, 70, 50);
        textView.setGravity(Gravity.START);
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        builder.setCustomTitle(textView);
        return this;
    }

    public CustomDialog withMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    public CustomDialog withPositiveButton(String buttonLabel, OnDialogButtonClickListener listener) {
        // The listener gets the which code that the platform passes for this button. Only a true
        // result triggers the explicit dismiss, and a null listener means the click adds no action
        // of its own.
        positiveListener = listener;
        builder.setPositiveButton(buttonLabel, null);
        return this;
    }

    public CustomDialog withNeutralButton(String buttonLabel, OnDialogButtonClickListener listener) {
        neutralListener = listener;
        builder.setNeutralButton(buttonLabel, null);
        return this;
    }

    public CustomDialog withNegativeButton(String buttonLabel, OnDialogButtonClickListener listener) {
        negativeListener = listener;
        builder.setNegativeButton(buttonLabel, null);
        return this;
    }

    public void display() {
        dialog = bindButtons(builder.create());
        dialog.show();
    }

    private AlertDialog bindButtons(AlertDialog alertDialog) {
        alertDialog.setOnShowListener(d -> {
            bindButton(alertDialog, DialogInterface.BUTTON_POSITIVE, positiveListener);
            bindButton(alertDialog, DialogInterface.BUTTON_NEUTRAL, neutralListener);
            bindButton(alertDialog, DialogInterface.BUTTON_NEGATIVE, negativeListener);
        });
        return alertDialog;
    }

    private void bindButton(AlertDialog alertDialog, int which, OnDialogButtonClickListener listener) {
        if (listener == null) return;
        alertDialog.getButton(which).setOnClickListener(v -> {
            if (listener.onClick(which)) alertDialog.dismiss();
        });
    }

    /**
     * Builds a new dialog from the current settings without showing it or storing it in dialog, so
     * dismiss() has no effect on it and the caller must show and close it.
     */
    public Dialog create() {
        return bindButtons(builder.create());
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface OnDialogButtonClickListener {
        /**
         * Implement to perform an action when a button is clicked
         *
         * @param which The button that was clicked (ex.
         *              {@link DialogInterface#BUTTON_POSITIVE}) or the position
         *              of the item clicked
         * @return true to dismiss the dialog, false o.w.
         */
        boolean onClick(int which);
    }
}
