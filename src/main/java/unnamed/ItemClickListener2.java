/*
 * Click handler for a carousel item's view holder. Each click flips the selected flag of the
 * holder's PopularCategoryViewItem, then recomputes the item width for the stored position.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.CarouselDelegates;

public final class ItemClickListener2 implements View.OnClickListener {
  public final AdapterDelegateViewBindingViewHolder viewModel;
  public final int position;

  public ItemClickListener2(AdapterDelegateViewBindingViewHolder viewModel, int position) {
    this.viewModel = viewModel;
    this.position = position;
  }

  @Override
  public final void onClick(View it) {
    // The item is read from the holder at click time, and the XOR toggle means two clicks restore
    // the original state.
    AdapterDelegateViewBindingViewHolder viewModel = this.viewModel;
    ((PopularCategoryViewItem)viewModel.getItem()).isSelected ^= true;
    // The width is updated after the flag flip, so it is computed against the new selection state.
    CarouselDelegates.bindItemWidth(viewModel, this.position);
  }
}
