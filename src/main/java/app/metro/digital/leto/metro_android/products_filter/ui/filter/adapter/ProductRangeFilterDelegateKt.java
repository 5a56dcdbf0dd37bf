/*
 * Builds the list adapter delegate for a numeric range filter and formats its bounds as plain
 * decimals. Touch and click listeners are attached once per holder and read holder.getItem() when
 * they fire, so they act on whichever item is bound at that moment. Each bind writes the item's
 * title, bounds and chosen range into the views.
 */
package app.metro.digital.leto.metro_android.products_filter.ui.filter.adapter;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import app.metro.digital.leto.metro_android.products_filter.presentation.filter.RangeFilterValueType;

import com.google.android.material.slider.RangeSlider;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import unnamed.ItemProductRangeFilterBinding;
import unnamed.ProductRangeFilterItem;

public final class ProductRangeFilterDelegateKt {
    /**
     * Turns a double into its shortest plain decimal text: 2.5 stays "2.5" and 3.0 becomes "3".
     * 100.0, which stripTrailingZeros turns into 1E+2, prints as "100" because toPlainString
     * avoids exponent notation.
     */
    public static final String formatDecimal(double d) {
        BigDecimal it = BigDecimal.valueOf(d);
        // zero is rebuilt with scale 0 so it prints as "0" instead of "0.0"
        it = it.signum() == 0 ? new BigDecimal(BigInteger.ZERO) : it.stripTrailingZeros();
        String plainString = it.toPlainString();
        return plainString;
    }

    /**
     * A range row (ProductRangeFilterItem): its name, the slider over its bounds at the chosen
     * range, and the chosen bounds. A slider let go hands the range to onFromValueChanged (id,
     * name, from, to); a tap on a bound opens its manual input through onToValueChanged (id,
     * name, which bound, its value).
     */
    public static final AdapterDelegate<List<Object>> productRangeFilterDelegate(
            Function4<String, String, Double, Double, Unit> onFromValueChanged,
            Function4<String, String, RangeFilterValueType, Double, Unit> onToValueChanged) {
        return new DslViewBindingListAdapterDelegate<ProductRangeFilterItem, Object, ItemProductRangeFilterBinding>(
            (inflater, parent) -> RangeFilterInflater.INSTANCE.invoke(inflater, parent, false),
            (item, items, position) -> item instanceof ProductRangeFilterItem,
            holder -> {
                ItemProductRangeFilterBinding binding = holder.getBinding();
                binding.getRangeView().addOnSliderTouchListener(new RangeSlider.OnSliderTouchListener() {
                    @Override
                    public void onStartTrackingTouch(@NonNull RangeSlider slider) {
                    }

                    @Override
                    public void onStopTrackingTouch(@NonNull RangeSlider slider) {
                        // Runs only when the user lets go, so dragging does not send a value on
                        // every move. Index 0 and index 1 are the two values bind sets, the
                        // minimum first.
                        ProductRangeFilterItem item = holder.getItem();
                        List<Float> values = slider.getValues();
                        // The float values are widened to double: 12.5f becomes exactly 12.5,
                        // while 0.1f becomes 0.10000000149011612.
                        onFromValueChanged.invoke(item.getId(), item.getTitle(), (double) values.get(0), (double) values.get(1));
                    }
                });
                // Tapping the lower bound sends MIN with the selected minimum, and tapping the
                // upper one sends MAX with the selected maximum. Both are read from the item bound
                // at tap time.
                binding.getLayoutRangeFrom().setOnClickListener(view -> onToValueChanged.invoke(
                    holder.getItem().getId(), holder.getItem().getTitle(), RangeFilterValueType.MIN, holder.getItem().getSelectedMin()));
                binding.getLayoutRangeTo().setOnClickListener(view -> onToValueChanged.invoke(
                    holder.getItem().getId(), holder.getItem().getTitle(), RangeFilterValueType.MAX, holder.getItem().getSelectedMax()));
                holder.bind(payloads -> {
                    ProductRangeFilterItem item = holder.getItem();
                    binding.getTextName().setText(item.getTitle());
                    binding.getTextRangeFrom().setText(formatDecimal(item.getSelectedMin()));
                    binding.getTextRangeTo().setText(formatDecimal(item.getSelectedMax()));
                    RangeSlider slider = binding.getRangeView();
                    // The doubles are narrowed to float for the slider, while the texts above use
                    // formatDecimal on the full double values.
                    slider.setValueFrom((float) item.getMin());
                    slider.setValueTo((float) item.getMax());
                    slider.setValues(Arrays.asList((float) item.getSelectedMin(), (float) item.getSelectedMax()));
                    // Enabled state is set on every bind, so a recycled holder does not keep the
                    // previous item's state.
                    slider.setEnabled(item.isEnabled());
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            },
            parent -> LayoutInflater.from(parent.getContext()));
    }
}
