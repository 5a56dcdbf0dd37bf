/*
 * Builds the shopping-list settings adapter each time invoke runs. It creates a diff list adapter
 * from a spacer delegate, the settings-row delegate and the share-row delegate. Both row delegates
 * get handlers bound to the presenter that the dialog's Moxy delegate holds, so a row tap reaches
 * onSettingsItemClick and a share-switch tap reaches onSettingsShareItemClick.
 */
package app.metro.digital.leto.metro_android.shopping_list.settings.ui;

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.SpacerAdapterDelegateKt;
import app.metro.digital.leto.metro_android.shopping_list.settings.presentation.ShoppingListSettingsPresenter;
import app.metro.digital.leto.metro_android.shopping_list.settings.ui.delegates.ShoppingListSettingsItemDelegate;
import app.metro.digital.leto.metro_android.shopping_list.settings.ui.delegates.ShoppingListSettingsShareDelegate;

import kotlin.jvm.functions.Function0;

import moxy.ktx.MoxyKtxDelegate;

import unnamed.DiffListFactory;
import unnamed.KProperty;

/**
 * Keeps the dialog only to reach its presenter delegate, and each invoke returns a new adapter.
 */
public final class ShoppingListSettingsContentAdapterProvider implements Function0 {
    public final ShoppingListSettingsBottomSheetDialog dialog;

    public ShoppingListSettingsContentAdapterProvider(ShoppingListSettingsBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // Element 0 is the property descriptor that getValue needs to look up the presenter
        // property on this dialog.
        KProperty<Object>[] delegatedProperties = ShoppingListSettingsBottomSheetDialog.delegatedProperties;
        DiffListFactory.DiffItemCallback diffItemCallback = DiffListFactory.ITEM_CALLBACK;
        ShoppingListSettingsBottomSheetDialog dialog = this.dialog;
        MoxyKtxDelegate presenterDelegate = dialog.presenterDelegate;
        // Delegates are registered in this order: spacer, settings item, share. Each handler names
        // a presenter method with its JVM signature: onSettingsItemClick takes a
        // ShoppingListSettingsItem and onSettingsShareItemClick takes a boolean (Z), matching what
        // each delegate passes.
        return DiffListFactory.create(SpacerAdapterDelegateKt.spacerDelegate(), ShoppingListSettingsItemDelegate.createDelegate(new ShoppingListSettingsBottomSheetDialog$contentAdapter$2$1(1, (ShoppingListSettingsPresenter) presenterDelegate.getValue(dialog, delegatedProperties[0]), ShoppingListSettingsPresenter.class, "onSettingsItemClick", "onSettingsItemClick(Lapp/metro/digital/leto/metro_android/shopping_list/settings/presentation/model/ShoppingListSettingsItem;)V", 0)), ShoppingListSettingsShareDelegate.createShareDelegate(new ShoppingListSettingsBottomSheetDialog$contentAdapter$2$2(1, (ShoppingListSettingsPresenter) presenterDelegate.getValue(dialog, delegatedProperties[0]), ShoppingListSettingsPresenter.class, "onSettingsShareItemClick", "onSettingsShareItemClick(Z)V", 0)));
    }
}
