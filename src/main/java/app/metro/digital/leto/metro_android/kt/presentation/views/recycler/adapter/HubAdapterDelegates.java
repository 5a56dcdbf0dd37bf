package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.SpecProductsViewItem;
import unnamed.ViewItem2;

public final class HubAdapterDelegates {
    /**
     * Builds the spec-products row, matched by SpecProductsViewItem, with no scroll attacher: a
     * horizontal list of the row's values shown through MiniProductAdapterDelegates. All six
     * callbacks are passed to it by position; its footer callback does nothing and it gets no
     * favourite callback.
     */
    public static final AdapterDelegate<List<ViewItem2>> specProducts(Function2 onImageClick, Function1 onProductClick, Function1 onAgeLimitClick, Function1 onAddClick, Function1 onRemoveClick, Function1 onFooterClick) {
        MiniProductAdapterDelegates delegates = new MiniProductAdapterDelegates(onImageClick, onProductClick, onAgeLimitClick, onAddClick, onRemoveClick, onFooterClick, section -> Unit.INSTANCE, null);
        return CarouselListDelegate.carousel(SpecProductsViewItem.class, SpecProductsViewItem::getValues, null, delegates);
    }
}
