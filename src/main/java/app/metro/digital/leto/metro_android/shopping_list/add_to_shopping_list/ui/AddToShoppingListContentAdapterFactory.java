/*
 * Builds, each time it is invoked, the adapter for the add-to-shopping-list sheet: a diff-backed
 * list that renders spacer rows and shopping-list rows. Row clicks and check-box clicks go to the
 * dialog's presenter through bound method references, so the presenter is read from the dialog
 * when invoke runs, not when this object is made.
 */
package app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.ui;

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.SpacerAdapterDelegateKt;
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.AddToShoppingListPresenter;
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.ui.delegates.AddToShoppingListItemAdapterDelegateKt;

import kotlin.jvm.functions.Function0;

import unnamed.DelegatedProperty;
import unnamed.DiffListFactory;

public final class AddToShoppingListContentAdapterFactory implements Function0 {
    public final AddToShoppingListBottomSheetDialog this$0;

    public AddToShoppingListContentAdapterFactory(AddToShoppingListBottomSheetDialog addToShoppingListBottomSheetDialog) {
        this.this$0 = addToShoppingListBottomSheetDialog;
    }

    @Override
    public final Object invoke() {
        DelegatedProperty<Object>[] kPropertyArr = AddToShoppingListBottomSheetDialog.$$delegatedProperties;
        DiffListFactory.DiffItemCallback DIFF_ITEM_CALLBACK = DiffListFactory.ITEM_CALLBACK;
        AddToShoppingListBottomSheetDialog addToShoppingListBottomSheetDialog = this.this$0;
        // The first reference takes one argument and calls onShoppingListItemClicked(item), and
        // the second takes two and calls onShoppingListItemSelected(item, checked). Their order
        // must match the row delegate, which calls its first function on a row click and its
        // second on a check-box click.
        return DiffListFactory.diffListOf(SpacerAdapterDelegateKt.spacerDelegate(), AddToShoppingListItemAdapterDelegateKt.addToShoppingListItemAdapterDelegate(new AddToShoppingListBottomSheetDialog$contentAdapter$2$1(1, addToShoppingListBottomSheetDialog.getPresenter(), AddToShoppingListPresenter.class, "onShoppingListItemClicked", "onShoppingListItemClicked(Lapp/metro/digital/leto/metro_android/shopping_list/add_to_shopping_list/presentation/model/AddToShoppingListItem;)V", 0), new AddToShoppingListBottomSheetDialog$contentAdapter$2$2(2, addToShoppingListBottomSheetDialog.getPresenter(), AddToShoppingListPresenter.class, "onShoppingListItemSelected", "onShoppingListItemSelected(Lapp/metro/digital/leto/metro_android/shopping_list/add_to_shopping_list/presentation/model/AddToShoppingListItem;Z)V", 0)));
    }
}
