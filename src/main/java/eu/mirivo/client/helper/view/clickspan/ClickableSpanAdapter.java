/*
 * Lets a View.OnClickListener serve as a text ClickableSpan: clicks on the span go straight to the
 * listener. updateDrawState is empty, so the span keeps the text's own paint instead of
 * ClickableSpan's default link colour and underline.
 */
package eu.mirivo.client.helper.view.clickspan;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ClickableSpanAdapter extends ClickableSpan {

    private final View.OnClickListener clickHandler;

    public ClickableSpanAdapter(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public void onClick(View widget) {
        clickHandler.onClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Do nothing
    }
}
