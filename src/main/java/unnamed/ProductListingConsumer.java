package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel;
import app.metro.digital.leto.metro_android.products.QuickFilterType;
import app.metro.digital.leto.metro_android.products_listing.presentation.delegates.QuickFiltersDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import www.metro.com.R;

/**
 * Callback used by a list-item delegate, with one of two behaviours fixed when it is built.
 * Variant 0 passes a product together with the holder's current item to onAction. Variant 1 binds
 * a quick-filter chip from a payload list. If the element that CollectionsKt.U picks is a
 * selection-change payload, only the chip background is refreshed. Otherwise the whole chip is
 * bound according to its QuickFilterType and gets a new click listener. Both variants return Unit,
 * except when a filter type matches no case.
 */
public final class ProductListingConsumer implements Function1 {
    // 0: forwards a product action, 1: binds a quick filter chip
    public final int variant;
    public final AdapterDelegateViewBindingViewHolder content;
    public final Function2 onAction;

    /**
     * Argument order (function first) selects variant 0; the two constructors differ only in
     * parameter order.
     */
    public ProductListingConsumer(Function2 function2, AdapterDelegateViewBindingViewHolder bindingProvider) {
        this.variant = 0;
        this.onAction = function2;
        this.content = bindingProvider;
    }

    /**
     * Holder first selects variant 1.
     */
    public ProductListingConsumer(AdapterDelegateViewBindingViewHolder bindingProvider, Function2 function2) {
        this.variant = 1;
        this.content = bindingProvider;
        this.onAction = function2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        int i = this.variant;
        Function2 function2 = this.onAction;
        AdapterDelegateViewBindingViewHolder bindingProvider = this.content;
        switch (i) {
            case 0:
                ProductModel it = (ProductModel) p0;
                // The product comes from the caller and the second argument is the item currently
                // bound to the holder.
                function2.invoke(it, bindingProvider.getItem());
                return Unit.INSTANCE;
            // Covers variant 1, and would also handle any other variant value.
            default:
                List<? extends Object> it2 = (List) p0;
                Object U = CollectionsKt.U(it2);
                // A selection-change payload only updates the background, leaving text, visibility
                // and the click listener as they were.
                if (U instanceof QuickFilter.OnSelectionChangedPayload) {
                    QuickFiltersDelegate.applyChipBackground(bindingProvider, ((QuickFilter.OnSelectionChangedPayload) U).selected);
                } else {
                    // The selected flag is used only by the QUICK_FILTER branch below.
                    boolean z = ((QuickFilter) bindingProvider.getItem()).selected;
                    Object obj = bindingProvider.binding;
                    QuickFilterBinding quickFilterBinding = (QuickFilterBinding) obj;
                    QuickFilterType quickFilterType = ((QuickFilter) bindingProvider.getItem()).type;
                    // Each branch sets the label and background and the show-all and hide-all
                    // views; 0 is View.VISIBLE and 8 is View.GONE.
                    switch (quickFilterType) {
                        case QUICK_FILTER:
                            AppCompatTextView label = quickFilterBinding.label;
                            label.setText(((QuickFilter) bindingProvider.getItem()).name);
                            QuickFiltersDelegate.applyChipBackground(bindingProvider, z);
                            quickFilterBinding.showAllView.setVisibility(8);
                            quickFilterBinding.hideAllView.setVisibility(8);
                            break;
                        case CLEAR_QUICK_FILTER:
                            AppCompatTextView label2 = quickFilterBinding.label;
                            label2.setText(R.string.clear);
                            View root = quickFilterBinding.root;
                            // The clear chip gets the grey stroke drawable with no tint, so
                            // selection colouring does not apply to it.
                            label2.setBackground(root.getContext().getDrawable(R.drawable.bg_corners_stroke_grey_8dp));
                            label2.setBackgroundTintList(null);
                            quickFilterBinding.showAllView.setVisibility(8);
                            quickFilterBinding.hideAllView.setVisibility(8);
                            break;
                        case SHOW_ALL_QUICK_FILTER:
                            // For an allFiltersCount of 12 the text "12" is formatted into the
                            // all_values_count string.
                            String string = quickFilterBinding.root.getContext().getString(R.string.all_values_count, String.valueOf(((QuickFilter) bindingProvider.getItem()).allFiltersCount));
                            AppCompatTextView label3 = quickFilterBinding.label;
                            label3.setText(string);
                            // Show-all and hide-all chips have no background or tint; only their
                            // arrow views differ.
                            label3.setBackground(null);
                            label3.setBackgroundTintList(null);
                            quickFilterBinding.showAllView.setVisibility(0);
                            quickFilterBinding.hideAllView.setVisibility(8);
                            break;
                        case HIDE_ALL_QUICK_FILTER:
                            AppCompatTextView label4 = quickFilterBinding.label;
                            label4.setText(R.string.hide);
                            label4.setBackground(null);
                            label4.setBackgroundTintList(null);
                            AppCompatTextView hideAllView = quickFilterBinding.hideAllView;
                            hideAllView.setVisibility(0);
                            AppCompatTextView showAllView = quickFilterBinding.showAllView;
                            showAllView.setVisibility(8);
                            break;
                        default:
                            // Reached only for a type with no case above; nothing is bound and
                            // null is returned.
                            MultiAdapter2.throwNoWhenBranch();
                            return null;
                    }
                    // Each full bind replaces the chip's listener, so it is built around the
                    // current onAction and holder.
                    quickFilterBinding.root.setOnClickListener(new ChooseDifferentIntervalClickListener(5, function2, bindingProvider));
                }
                return Unit.INSTANCE;
        }
    }
}
