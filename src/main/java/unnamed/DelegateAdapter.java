/*
 * An item delegate that shows a row as a nested RecyclerView. createViewHolder inflates that list
 * through the shared viewInflater and wraps it with the creation callback, the shared pool and the
 * scroll listener. isForViewType lets the matcher claim items, and onBindViewHolder derives the
 * child list from the row item and submits it to the nested adapter's differ. Attach and detach
 * events are forwarded to the holder's scroll listener when it has one.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final 
class DelegateAdapter
  <
  I extends T,
  T extends ViewItem2,
  Adapter extends BannersAdapter<ViewItem2>
  > extends ItemDelegate {

	public final Function1<I, List<T>> childItems;

	public final Function3<T, List<T>, Integer, Boolean> matcher;

	public final ScrollAttacher listener;

	public final ListSupplier sharedPool;

	public final Function1<RecyclerView, Unit> onViewCreated;

	public final SwitchFunction3 viewInflater;

		/**
		 * Only childItems is null-checked, through getClass; the other arguments are stored
		 * unchecked, and the inflater is always PoolHolder.SHARED_POOL rather than a parameter.
		 */
		public DelegateAdapter(Function3 matcher,
		                       Function1 childItems,
		                       ListSupplier sharedPool,
		                       Function1 onViewCreated,
		                       ScrollAttacher listener) {

			this.matcher = matcher;
			childItems.getClass();
			this.childItems = childItems;
			this.sharedPool = sharedPool;
			this.viewInflater = PoolHolder.SHARED_POOL;
			this.onViewCreated = onViewCreated;
			this.listener = listener;

		}

	@
	Override public final
	RecyclerView.ViewHolder createViewHolder(ViewGroup group0) {
		group0.getClass();
		var rv = (RecyclerView) viewInflater.invoke(group0);
		return new NestedViewHolder<>(rv, onViewCreated, sharedPool, listener);
	}

	@Override
	public final void onViewAttached(RecyclerView.ViewHolder holder3) {
		NestedViewHolder delegateAdapter$NestedViewHolder = (NestedViewHolder) holder3;
		ScrollAttacher scrollListener = delegateAdapter$NestedViewHolder.scrollListener;
		// The listener is optional: a holder built with a null ScrollAttacher receives no attach
		// or detach calls.
		if (scrollListener != null) scrollListener.attach(delegateAdapter$NestedViewHolder.recyclerView, delegateAdapter$NestedViewHolder);
	}

	@Override
	public final void onViewDetached(RecyclerView.ViewHolder holder2) {
		NestedViewHolder delegateAdapter$NestedViewHolder = (NestedViewHolder) holder2;
		ScrollAttacher scrollListener = delegateAdapter$NestedViewHolder.scrollListener;
		if (scrollListener != null) scrollListener.detach(delegateAdapter$NestedViewHolder.recyclerView, delegateAdapter$NestedViewHolder);
	}

	@Override
	public final void onViewRecycled(RecyclerView.ViewHolder holder) {
		NestedViewHolder delegateAdapter$NestedViewHolder = (NestedViewHolder) holder;
	}

	@Override
	public final boolean isForViewType(Object item, List items, int position) {
		ViewItem2 x = (ViewItem2) item;
		x.getClass();
		items.getClass();
		// The matcher gets the item, the whole list and the position, so it can decide by
		// neighbouring items as well as by the item itself.
		return ((Boolean) ((Function3) matcher).invoke(x, items, position)).booleanValue();
	}

	@Override
	public final void onBindViewHolder(Object item2, RecyclerView.ViewHolder holder, List payloads) {
		ViewItem2 viewItem = (ViewItem2) item2;
		NestedViewHolder delegateAdapter$NestedViewHolder = (NestedViewHolder) holder;
		viewItem.getClass();
		delegateAdapter$NestedViewHolder.getClass();
		payloads.getClass();
		final var list = (List) ((Function1) childItems).invoke(viewItem);
		list.getClass();
		// The holder records the bound item, then the child list goes to the nested adapter's
		// differ together with a DispatchRunnable8 bound to this holder as the completion
		// callback.
		delegateAdapter$NestedViewHolder.item = viewItem;
		final var nestedAdapter = delegateAdapter$NestedViewHolder.adapter;
		final var onCommitted = new DispatchRunnable8(0, delegateAdapter$NestedViewHolder);
		nestedAdapter.differ.submit(list, onCommitted);
	}

}
