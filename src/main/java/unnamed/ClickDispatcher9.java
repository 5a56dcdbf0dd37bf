/*
 * A click listener that dispatches on kind, casting target and payload to the types that kind
 * expects. Kind 0 forwards to an in-app message button handler. Kind 2 puts the button into its
 * loading state and passes the prize to the cart callback. Kind 3 shows a text tooltip anchored at
 * an image view. Any other kind passes an RknInfo to a callback.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo;
import app.metro.ds.metropolia.MetropoliaButton;
import app.metro.ds.tooltip.ContextTooltip;
import app.metro.ds.tooltip.MetroTooltip;

import com.dorsalin.sdk.models.ButtonUiPayload;
import com.dorsalin.sdk.view.InAppMessageRichstyleSlideIn;

import java.util.Objects;

import kotlin.jvm.functions.Function1;


import www.metro.com.R;

public final class ClickDispatcher9 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ClickDispatcher9(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        // A target or payload of the wrong type for the kind fails with ClassCastException when
        // the click happens.
        switch (kind) {
            case 0:
                InAppMessageRichstyleSlideIn.onButtonClick((InAppMessageRichstyleSlideIn) target, (ButtonUiPayload) payload, view);
                return;
            case 2:
                PrizeItemBinding binding = (PrizeItemBinding) target;
                CartPrizesAdapter.PrizeViewHolder holder = (CartPrizesAdapter.PrizeViewHolder) payload;
                binding.button.setType(MetropoliaButton.Type.LOADING);
                holder.onCartClick.invoke(holder.getItem().getPrize());
                return;
            case 3:
                AppCompatImageView view2 = (AppCompatImageView) target;
                String message = (String) payload;
                // The style is fixed to SECONDARY, so the switch below always picks white body
                // text.
                MetroTooltip.Style outlined = MetroTooltip.Style.SECONDARY;
                message.getClass();
                outlined.getClass();
                Context context = view2.getContext();
                ContextTooltip tooltip = new ContextTooltip(Objects.requireNonNull(context), outlined);
                AppCompatTextView textView = new AppCompatTextView(context);
                switch (outlined) {
                    case PRIMARY:
                        textView.setTextAppearance(R.style.Text_Body_S_Regular_Black100);
                        break;
                    case SECONDARY:
                        textView.setTextAppearance(R.style.Text_Body_S_Regular_White);
                        break;
                    default:
                        Unreachable.throwNoWhenBranch();
                        return;
                }
                // Capping the width at the size_200 dimension makes long messages wrap.
                textView.setMaxWidth(context.getResources().getDimensionPixelSize(R.dimen.size_200));
                textView.setText(message);
                // The card is cleared before the text view is added, so the tooltip holds only
                // this message. The view is added match-parent wide and wrap-content tall (-1,
                // -2).
                LayoutRootBinding layoutRootBinding = tooltip.binding;
                ((CardView) layoutRootBinding.view).removeAllViews();
                ((CardView) layoutRootBinding.view).addView(textView, -1, -2);
                View contentView = layoutRootBinding.layout;
                // Measuring with unspecified specs (0, 0) gives the content's natural height. That
                // height becomes the tooltip height, while the width is -1 (match parent).
                contentView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                tooltip.setWidth(-1);
                tooltip.setHeight(contentView.getMeasuredHeight());
                tooltip.show(view2);
                return;
            default:
                Function1 callback = (Function1) target;
                RknInfo info = (RknInfo) payload;
                callback.invoke(info);
                return;
        }
    }
}
