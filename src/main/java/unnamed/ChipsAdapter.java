/*
 * Shows cashback filter chips in a RecyclerView: each item is a Selectable FilterItem whose
 * selection state picks the text colour and background. The adapter creates one ChipViewHolder per
 * inflated chip layout and passes its click callback along, and each bound chip installs a
 * ChipClickListener carrying the holder, the item and its position.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o;

import app.metro.digital.leto.metro_android.core.Selectable;
import app.metro.digital.leto.metro_android.domain.common.filter.CashbackFilter;
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model.FilterItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import www.metro.com.R;

public final class ChipsAdapter extends DataBindingAdapter {
    public final ChipClickCallback onChipClick;

    public ChipsAdapter(ChipClickCallback chipClickCallback) {
        super(ChipDiffCallback.DIFF_CALLBACK);
        this.onChipClick = chipClickCallback;
    }

    /**
     * Both comparisons use Selectable.equals, so identity and content are judged by the same rule.
     */
    public static final class ChipDiffCallback extends o.e {
        public static final ChipDiffCallback DIFF_CALLBACK = new ChipDiffCallback();

        @Override
        public final boolean a(Object selectable, Object selectable2) {
            return ((Selectable) selectable).equals((Selectable) selectable2);
        }

        @Override
        public final boolean b(Object selectable, Object selectable2) {
            return ((Selectable) selectable).equals((Selectable) selectable2);
        }
    }

    public static final class ChipViewHolder extends BindingViewHolder<ChipBinding, Selectable<FilterItem>> {
        /**
         * Holds the adapter's ChipClickCallback, which this assignment shows is a Function2 taking
         * a CashbackFilter and an Integer.
         */
        public final Function2<CashbackFilter, Integer, Unit> onClick;

        public ChipViewHolder(ChipBinding chipBinding, ChipClickCallback chipClickCallback) {
            super(chipBinding);
            this.onClick = chipClickCallback;
        }

        @Override
        public final void bind(int position, Object item) {
            Selectable selectable = (Selectable) item;
            TextView name = this.binding.textView;
            View itemView = this.binding.rootView;
            name.setText(((FilterItem) selectable.getData()).getName());
            // Selected chips get white text on the enabled background; unselected ones get
            // black_100 text on the disabled background.
            int idRes = selectable.isSelected() ? R.color.white : R.color.black_100;
            int color = itemView.getContext().getColor(idRes);
            this.binding.textView.setTextColor(color);
            int idRes2 = selectable.isSelected() ? R.drawable.tag_section_background_enable_8 : R.drawable.tag_section_background_disable_8;
            itemView.setBackground(DeliveryUiUtils.loadDrawable(itemView.getContext(), idRes2));
            // A new listener is set on each bind, so a recycled view reports its current item and
            // position rather than an earlier one.
            itemView.setOnClickListener(new ChipClickListener(this, selectable, position));
        }
    }

    @Override
    public final RecyclerView.e0 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored; every item uses the same layout, whose root is the text view
        // itself, so that view fills both binding fields.
        View view = ParameterJsonAdapter.inflateView(viewGroup, R.layout.view_item_chips, viewGroup, false);
        if (view != null) {
            AppCompatTextView textView = (AppCompatTextView) view;
            ChipBinding chipBinding = new ChipBinding(textView, textView);
            return new ChipViewHolder(chipBinding, this.onChipClick);
        }
        // A null inflation result is reported under "rootView" and null is returned.
        NullChecks.reportNull("rootView");
        return null;
    }
}
