package app.metro.digital.leto.metro_android.product_reviews.ui.reviews_details;

import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.ProductReviewsViewModel;

import kotlin.jvm.functions.Function0;

import unnamed.ProductReviewsAdapter;

/**
 * Builds a new reviews adapter on every invoke, wiring each adapter callback to a ViewModel
 * method.
 */
public final class AdapterCallbacksFactory implements Function0 {
   public final ProductReviewsFragment fragment;

   public AdapterCallbacksFactory(ProductReviewsFragment fragment) {


      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // Callbacks must follow the adapter constructor's parameter order. Each name and JVM
      // signature must match a ViewModel method, and the leading number is its parameter count,
      // for example 2 for onRatingFilterClick(IZ)V.
      return (Object)(new ProductReviewsAdapter(new ProductReviewsFragment$productReviewsAdapter$2$1(0, this.fragment.getViewModel(), ProductReviewsViewModel.class, "onReloadScreenClick", "onReloadScreenClick()V", 0), new ProductReviewsFragment$productReviewsAdapter$2$2(1, this.fragment.getViewModel(), ProductReviewsViewModel.class, "onProductCardClick", "onProductCardClick(Lapp/metro/digital/leto/metro_android/product_reviews/presentation/reviews_details/item/ProductReviewsProductCardItem;)V", 0), new ProductReviewsFragment$productReviewsAdapter$2$3(1, this.fragment.getViewModel(), ProductReviewsViewModel.class, "onButtonClick", "onButtonClick(Lapp/metro/digital/leto/metro_android/product_reviews/presentation/reviews_details/item/ProductReviewsButtonItem;)V", 0), new ProductReviewsFragment$productReviewsAdapter$2$4(1, this.fragment.getViewModel(), ProductReviewsViewModel.class, "onAllReviewImagesClick", "onAllReviewImagesClick(I)V", 0), new ProductReviewsFragment$productReviewsAdapter$2$5(2, this.fragment.getViewModel(), ProductReviewsViewModel.class, "onRatingFilterClick", "onRatingFilterClick(IZ)V", 0), new ProductReviewsFragment$productReviewsAdapter$2$6(1, this.fragment.getViewModel(), ProductReviewsViewModel.class, "onAttachmentFilterClick", "onAttachmentFilterClick(Z)V", 0), new ProductReviewsFragment$productReviewsAdapter$2$7(1, this.fragment.getViewModel(), ProductReviewsViewModel.class, "onSortSelected", "onSortSelected(Lapp/metro/digital/leto/metro_android/product_reviews/domain/model/GetProductReviewsRequestData$Sort;)V", 0), new ProductReviewsFragment$productReviewsAdapter$2$8(2, this.fragment.getViewModel(), ProductReviewsViewModel.class, "onReviewAttachmentClick", "onReviewAttachmentClick(Lapp/metro/digital/leto/metro_android/product_reviews/presentation/reviews_details/item/ProductReviewItem;I)V", 0)));
   }
}
