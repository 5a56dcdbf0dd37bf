package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.DiffListFactory;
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
        return new DslViewBindingListAdapterDelegate<SpecProductsViewItem, ViewItem2, ViewBinding>(
                (inflater, parent) -> {
                    RecyclerView list = new RecyclerView(parent.getContext());
                    list.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    list.setLayoutManager(new LinearLayoutManager(parent.getContext(), RecyclerView.HORIZONTAL, false));
                    ViewBinding binding = () -> list;
                    return binding;
                },
                (item, items, position) -> item instanceof SpecProductsViewItem,
                holder -> {
                    AsyncListDifferDelegationAdapter<Object> adapter = new AsyncListDifferDelegationAdapter<>(DiffListFactory.ITEM_CALLBACK, delegates);
                    ((RecyclerView) holder.getBinding().getRoot()).setAdapter(adapter);
                    holder.bind(payloads -> {
                        adapter.setItems((List<Object>) holder.getItem().getValues());
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                },
                parent -> LayoutInflater.from(parent.getContext()));
    }
}
