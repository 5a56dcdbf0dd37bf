/*
 * Builds the reviews list adapter on invoke, wiring its eight callbacks straight to the fragment's
 * view model. Each lambda returns Unit because the Kotlin function types it implements need a
 * return value.
 */
package app.metro.digital.leto.metro_android.product_reviews.ui.reviews_details;

import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.ProductReviewsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.ProductReviewsAdapter;

public final class AdapterCallbacksFactory implements Function0 {
   public final ProductReviewsFragment fragment;

   public AdapterCallbacksFactory(ProductReviewsFragment fragment) {


      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // Callbacks follow the adapter constructor's parameter order, each to the ViewModel method
      // of its name.
      ProductReviewsViewModel viewModel = this.fragment.getViewModel();
      return (Object)(new ProductReviewsAdapter(
            () -> { viewModel.onReloadScreenClick(); return Unit.INSTANCE; },
            item -> { viewModel.onProductCardClick(item); return Unit.INSTANCE; },
            item -> { viewModel.onButtonClick(item); return Unit.INSTANCE; },
            position -> { viewModel.onAllReviewImagesClick(position); return Unit.INSTANCE; },
            (rating, isChecked) -> { viewModel.onRatingFilterClick(rating, isChecked); return Unit.INSTANCE; },
            isChecked -> { viewModel.onAttachmentFilterClick(isChecked); return Unit.INSTANCE; },
            sort -> { viewModel.onSortSelected(sort); return Unit.INSTANCE; },
            (review, position) -> { viewModel.onReviewAttachmentClick(review, position); return Unit.INSTANCE; }));
   }
}
