/*
 * Binds one chip in an adapter-delegate list each time invoke runs, reading the current item,
 * binding and context from the view holder. Kind 0 draws a delivery date card whose text, enabled
 * state and colours follow the item's isEnabled and isSelected. Any other kind draws a filter tag
 * whose label colour and background follow isSelected. The List argument is only null-checked.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import www.metro.com.R;

/** Binds date chips ({@code kind} 0) and tag chips to their views. */
public final class ChipItemBinder implements Function1 {
    /**
     * Only 0 selects date-card binding; every other value selects tag binding.
     */
    public final int kind;
    public final AdapterDelegateViewBindingViewHolder viewHolder;

    public ChipItemBinder(AdapterDelegateViewBindingViewHolder bindingProvider, int kind) {
        this.kind = kind;
        this.viewHolder = bindingProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        int color;
        switch (this.kind) {
            case 0:
                AdapterDelegateViewBindingViewHolder bindingProvider = this.viewHolder;
                ((List) obj).getClass();
                CardBinding cardBinding = (CardBinding) bindingProvider.binding;
                TextView textView = cardBinding.titleView;
                CardView cardView = cardBinding.cardView;
                Context context = bindingProvider.context;
                // The card text is the item's date formatted relative to the holder's context by
                // DeliveryUiUtils.
                textView.setText(DeliveryUiUtils.formatRelativeDate(context, ((DeliveryDates.DateViewItem) bindingProvider.getItem()).date));
                // Disabled wins over selected: an item that is both is drawn grey and disabled, so
                // only enabled items can show the blue selected look.
                if (!((DeliveryDates.DateViewItem) bindingProvider.getItem()).isEnabled) {
                    cardView.setEnabled(false);
                    cardView.setCardBackgroundColor(context.getColor(R.color.black_10));
                    textView.setTextColor(context.getColor(R.color.black_45));
                } else if (((DeliveryDates.DateViewItem) bindingProvider.getItem()).isSelected) {
                    cardView.setEnabled(true);
                    cardView.setCardBackgroundColor(context.getColor(R.color.blue_100));
                    textView.setTextColor(context.getColor(R.color.colorWhite));
                } else {
                    // Every branch sets enabled state, background and text colour together,
                    // because a recycled card may still carry the previous item's look.
                    cardView.setEnabled(true);
                    cardView.setCardBackgroundColor(context.getColor(R.color.black_10));
                    textView.setTextColor(context.getColor(R.color.black_100));
                }
                return Unit.INSTANCE;
            default:
                AdapterDelegateViewBindingViewHolder bindingProvider2 = this.viewHolder;
                ((List) obj).getClass();
                TextView textView2 = ((TagItemBinding) bindingProvider2.binding).subtitleView;
                textView2.setText(((FilterOptionItem) bindingProvider2.getItem()).label);
                // The label turns white on the selected background and black_100 otherwise; the
                // background below follows the same flag.
                if (((FilterOptionItem) bindingProvider2.getItem()).isSelected) {
                    color = R.color.white;
                } else {
                    color = R.color.black_100;
                }
                textView2.setTextColor(bindingProvider2.context.getColor(color));
                int background;
                if (((FilterOptionItem) bindingProvider2.getItem()).isSelected) {
                    background = R.drawable.tag_section_background_enable;
                } else {
                    background = R.drawable.tag_section_background_disable;
                }
                View rootView = ((TagItemBinding) bindingProvider2.binding).root;
                View itemView = bindingProvider2.itemView;
                itemView.getClass();
                // The background drawable is loaded through the item view's context, while the
                // text colour above uses the holder's context.
                rootView.setBackground(itemView.getContext().getDrawable(background));
                return Unit.INSTANCE;
        }
    }
}
