package unnamed;

import android.view.View;

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.CarouselDelegates;

public final class ItemClickListener2 implements View.OnClickListener {
  public final ViewHolderWrapper viewModel;
  public final int position;

  public ItemClickListener2(ViewHolderWrapper viewModel, int position) {
    this.viewModel = viewModel;
    this.position = position;
  }

  @Override
  public final void onClick(View it) {
    ViewHolderWrapper viewModel = this.viewModel;
    ((PopularCategoryViewItem)viewModel.getItem()).isSelected ^= true;
    CarouselDelegates.bindItemWidth(viewModel, this.position);
  }
}
