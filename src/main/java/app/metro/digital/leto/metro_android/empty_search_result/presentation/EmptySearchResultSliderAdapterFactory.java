/*
 * Builds the adapter for the empty-search product sliders. invoke passes skeleton delegates and a
 * product slider delegate to DiffListFactory.create. The slider delegate's callbacks go either to
 * presenter methods named by the strings given with EmptySearchResultPresenterTea, or to lambdas
 * that hold the fragment itself. Each invoke call builds a new adapter.
 */
package app.metro.digital.leto.metro_android.empty_search_result.presentation;

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.ProductSliderAdapterDelegatesKt;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.SkeletonAdapterDelegateKt;

import kotlin.jvm.functions.Function0;

import unnamed.CallbackAdapter3;
import unnamed.DiffListFactory;
import unnamed.DispatchLambda3;
import unnamed.ScreenLambda2;
import unnamed.UiEventLambda;
import unnamed.fg5;

public final class EmptySearchResultSliderAdapterFactory implements Function0 {
    /**
     * Supplies the presenter for four callbacks and is captured directly by four others, so a
     * built adapter keeps a reference to it.
     */
    public final EmptySearchResultFragment fragment;

    public EmptySearchResultSliderAdapterFactory(EmptySearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fg5<Object>[] properties = EmptySearchResultFragment.properties;
        DiffListFactory.DiffItemCallback itemCallback = DiffListFactory.ITEM_CALLBACK;
        EmptySearchResultFragment fragmentRef;
        // getPresenter5 is called for each presenter-bound callback while the adapter is built.
        // Each callback stays bound to the presenter returned at that moment, and a presenter
        // swapped in later is not seen by an adapter already built. The four callbacks between
        // openProductDetailsClicked and openListing take the fragment itself. The nulls and 2944
        // are passed as they stand.
        return DiffListFactory.create(SkeletonAdapterDelegateKt.skeletons(),
                ProductSliderAdapterDelegatesKt.productSliderDelegate(
                        new EmptySearchResultFragment$sliderAdapter$2$1(2, (fragmentRef = fragment).getPresenter5(),
                                EmptySearchResultPresenterTea.class, "omSliderVisibilityChanged",
                                "omSliderVisibilityChanged(Lapp/metro/digital/leto/metro_android/kt/presentation/views/recycler/view_item/ProductSliderViewItem;Z)V",
                                0),
                        new EmptySearchResultFragment$sliderAdapter$2$2(2, fragmentRef.getPresenter5(), EmptySearchResultPresenterTea.class,
                                "openProductDetailsClicked",
                                "openProductDetailsClicked(Lapp/metro/digital/leto/metro_android/managers/productmanager/model/ProductModel;Lapp/metro/digital/leto/metro_android/kt/presentation/views/recycler/view_item/ProductSliderViewItem;)V",
                                0),
                        new CallbackAdapter3(5, fragmentRef),
                        new DispatchLambda3(0, fragmentRef),
                        new ScreenLambda2(2, fragmentRef),
                        new UiEventLambda(4, fragmentRef),
                        new EmptySearchResultFragment$sliderAdapter$2$7(1, fragmentRef.getPresenter5(), EmptySearchResultPresenterTea.class,
                                "openListing",
                                "openListing(Lapp/metro/digital/leto/metro_android/catalog/presentation/model/SectionModel;)V", 0),
                        null, null, null,
                        new EmptySearchResultFragment$sliderAdapter$2$8(1, fragmentRef.getPresenter5(), EmptySearchResultPresenterTea.class,
                                "onAgeLimitClicked",
                                "onAgeLimitClicked(Lapp/metro/digital/leto/metro_android/managers/productmanager/model/ProductModel;)V",
                                0),
                        null, 2944));
    }
}
