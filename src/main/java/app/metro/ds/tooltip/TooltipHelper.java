/*
 * Shows a SECONDARY tooltip for a string resource next to an anchor view. It builds a
 * ContextTooltip and a text view capped at R.dimen.size_200, then puts the text view into the
 * tooltip's card. It measures the layout and sizes the tooltip from the measured height before
 * calling show(anchor).
 */
package app.metro.ds.tooltip;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import java.util.Objects;


import www.metro.com.R;

public final class TooltipHelper {
    public static void showTooltip(int message, View anchor) {
        MetroTooltip.Style style = MetroTooltip.Style.SECONDARY;

        Context context;
        ContextTooltip tooltip;

        style.getClass();


        String contextString = anchor.getContext().getString(message);
        contextString.getClass();

        tooltip = new ContextTooltip(
                Objects.requireNonNull(context = anchor.getContext()), style);
        AppCompatTextView appCompatTextView = new AppCompatTextView(context);

        // style is fixed to SECONDARY above, so only the White text appearance is reached from
        // this method.
        switch (style)
        {
            case PRIMARY:
                appCompatTextView.setTextAppearance(R.style.Text_Body_S_Regular_Black100);
                break;
            case SECONDARY:
                appCompatTextView.setTextAppearance(R.style.Text_Body_S_Regular_White);
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }


        appCompatTextView.setMaxWidth(context.getResources().getDimensionPixelSize(R.dimen.size_200));
        appCompatTextView.setText(contextString);
        TooltipBinding binding = tooltip.binding;
        CardView cardView = binding.cardView;
        View layout = binding.layout;
        cardView.removeAllViews();
        // -1 and -2 are the ViewGroup.LayoutParams values MATCH_PARENT and WRAP_CONTENT for the
        // added text view.
        binding.cardView.addView(appCompatTextView, -1, -2);
        // makeMeasureSpec(0, 0) means size 0 in UNSPECIFIED mode, so the layout measures to its
        // natural size. This must run after the old views are removed and the text view is added,
        // or getMeasuredHeight would reflect the previous content.
        layout.measure(
                View.MeasureSpec.makeMeasureSpec(0, 0),
                View.MeasureSpec.makeMeasureSpec(0, 0)
        );
        int width = -1;
        tooltip.setWidth(width);
        int height = layout.getMeasuredHeight();
        tooltip.setHeight(height);
        tooltip.show(anchor);
    }

}
