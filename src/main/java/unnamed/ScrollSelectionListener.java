/*
 * Holds a product-slider view holder and a three-argument selection callback, and on horizontal
 * scroll hands both to postWhenVisible with true.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function3;

import androidx.recyclerview.widget.RecyclerView;

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.ProductSliderAdapterDelegatesKt;
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollSelectionListener extends RecyclerView.OnScrollListener {
    public final Function3<ProductActionInfo, ProductModel, Boolean, Unit> onSelected;
    public final AdapterDelegateViewBindingViewHolder<ProductActionInfo, ProductSliderItemBinding> viewHolderCallback;

    public ScrollSelectionListener(AdapterDelegateViewBindingViewHolder<ProductActionInfo, ProductSliderItemBinding> bindingProvider, Function3<? super ProductActionInfo, ? super ProductModel, ? super Boolean, Unit> triFunction) {
        this.viewHolderCallback = bindingProvider;
        // The wildcard Function3 is cast to exact type parameters so it can be stored and passed
        // on unchanged.
        this.onSelected = (Function3<ProductActionInfo, ProductModel, Boolean, Unit>) triFunction;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, i, i2);
        // i is the horizontal scroll delta, so a purely vertical scroll does nothing, while
        // horizontal movement in either direction triggers the call.
        if (i != 0) {
            ProductSliderAdapterDelegatesKt.postWhenVisible(this.viewHolderCallback, this.onSelected, true);
        }
    }
}
