/*
 * Both public carousel overloads call carouselOf and differ only in how a row holder gets its
 * inner adapter: a new one built by itemDelegate for that holder, or a new
 * AsyncListDifferDelegationAdapter over the shared delegates manager. carouselOf builds each row
 * as a bare horizontal RecyclerView and sets its adapter once, when the holder is created. On
 * every bind it swaps in the row's child items. Scroll state moves through scrollAttacher's
 * savedStates map: it is written when a holder is recycled and removed again on the next bind of
 * that row.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.DiffListFactory;
import unnamed.ScrollAttacher;
import unnamed.ViewItem2;

/**
 * A row that is itself a horizontal list (a carousel): rows of rowType show the items childItems
 * reads from them, each through the delegate itemDelegate builds for the row holder (it is handed
 * a getter of the row the holder shows now). When a scrollAttacher is given,
 * the list's scroll state is kept in it under the row's id while the row is off screen.
 */
public final class CarouselListDelegate {
    public static <I extends ViewItem2> AdapterDelegate<List<ViewItem2>> carousel(Class<I> rowType, Function1<? super I, ? extends List<?>> childItems,
            ScrollAttacher scrollAttacher, Function1<Function0<I>, AdapterDelegate<List<Object>>> itemDelegate) {
        // getItem reads the holder's current row when it is called, so a delegate built once for a
        // holder still sees each row that holder is later bound to.
        return carouselOf(rowType, childItems, scrollAttacher, getItem -> DiffListFactory.create(itemDelegate.invoke(getItem)));
    }

    /** The same carousel, its items shown through the given delegates, shared by every row holder. */
    public static <I extends ViewItem2> AdapterDelegate<List<ViewItem2>> carousel(Class<I> rowType, Function1<? super I, ? extends List<?>> childItems,
            ScrollAttacher scrollAttacher, AdapterDelegatesManager<List<Object>> itemDelegates) {
        return carouselOf(rowType, childItems, scrollAttacher, getItem -> new AsyncListDifferDelegationAdapter<>(DiffListFactory.ITEM_CALLBACK, itemDelegates));
    }

    private static <I extends ViewItem2> AdapterDelegate<List<ViewItem2>> carouselOf(Class<I> rowType, Function1<? super I, ? extends List<?>> childItems,
            ScrollAttacher scrollAttacher, Function1<Function0<I>, AsyncListDifferDelegationAdapter<Object>> listAdapter) {
        return new DslViewBindingListAdapterDelegate<I, ViewItem2, ViewBinding>(
                (inflater, parent) -> {
                    RecyclerView list = new RecyclerView(parent.getContext());
                    list.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    list.setLayoutManager(new LinearLayoutManager(parent.getContext(), RecyclerView.HORIZONTAL, false));
                    // ViewBinding has the single method getRoot, so a lambda that returns the list
                    // serves as the row's binding.
                    ViewBinding binding = () -> list;
                    return binding;
                },
                (item, items, position) -> rowType.isInstance(item),
                holder -> {
                    RecyclerView list = (RecyclerView) holder.getBinding().getRoot();
                    AsyncListDifferDelegationAdapter<Object> adapter = listAdapter.invoke(holder::getItem);
                    list.setAdapter(adapter);
                    holder.bind(payloads -> {
                        adapter.setItems((List<Object>) childItems.invoke(holder.getItem()));
                        // remove consumes the state, so it is restored only once, on the first
                        // bind after recycling. Keys are the item id as text, for example id 42
                        // under "42".
                        Parcelable state = scrollAttacher == null ? null : scrollAttacher.getSavedStates().remove(String.valueOf(holder.getItem().getItemId()));
                        if (state != null) {
                            list.getLayoutManager().onRestoreInstanceState(state);
                        }
                        return Unit.INSTANCE;
                    });
                    holder.onViewRecycled(() -> {
                        // The state is filed under the id of the row the holder last showed; with
                        // no attacher, or with a null state, nothing is kept.
                        Parcelable state = list.getLayoutManager().onSaveInstanceState();
                        if (scrollAttacher != null && state != null) {
                            scrollAttacher.getSavedStates().put(String.valueOf(holder.getItem().getItemId()), state);
                        }
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                },
                parent -> LayoutInflater.from(parent.getContext()));
    }
}
