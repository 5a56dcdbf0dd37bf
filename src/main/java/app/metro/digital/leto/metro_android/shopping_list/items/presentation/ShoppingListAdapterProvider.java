/*
 * Builds, on each invoke, the diff-based adapter for the shopping-lists screen from three
 * delegates: skeleton placeholders, the shopping-list item rows and a create-list button. Taps on
 * an item go to the presenter's onShoppingListClicked, and the button goes to
 * onCreateShoppingListClicked.
 */
package app.metro.digital.leto.metro_android.shopping_list.items.presentation;

import android.content.res.Resources;

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.AdapterDelegates;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.SkeletonAdapterDelegateKt;

import kotlin.jvm.functions.Function0;

import unnamed.DiffListFactory;
import unnamed.fg5;

public final class ShoppingListAdapterProvider implements Function0 {
    public final ShoppingListFragment fragment;

    public ShoppingListAdapterProvider(ShoppingListFragment shoppingListFragment) {
        this.fragment = shoppingListFragment;
    }

    @Override
    public final Object invoke() {
        fg5<Object>[] kPropertyArr = ShoppingListFragment.$$delegatedProperties;
        ShoppingListFragment shoppingListFragment = this.fragment;
        // The width handed to the item delegate is the display width from Resources.getSystem,
        // which does not depend on the fragment's own context or the size of its container.
        return DiffListFactory.create$default(SkeletonAdapterDelegateKt.skeletons(), AdapterDelegates.createItemsDelegate(Resources.getSystem().getDisplayMetrics().widthPixels, new ShoppingListFragment$contentAdapter$2$1(1, shoppingListFragment.getPresenter(), ShoppingListPresenter.class, "onShoppingListClicked", "onShoppingListClicked(Lapp/metro/digital/leto/metro_android/shopping_list/domain/model/ShoppingListItem;)V", 0)), AdapterDelegates.createButtonDelegate(new ShoppingListFragment$contentAdapter$2$2(0, shoppingListFragment.getPresenter(), ShoppingListPresenter.class, "onCreateShoppingListClicked", "onCreateShoppingListClicked()V", 0)));
    }
}
