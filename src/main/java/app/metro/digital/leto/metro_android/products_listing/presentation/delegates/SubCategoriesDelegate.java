package app.metro.digital.leto.metro_android.products_listing.presentation.delegates;

import unnamed.BindingInflater;
import unnamed.BindingItemDelegate;
import unnamed.ComposeContentSwitch;
import unnamed.DiffListFactory;
import unnamed.SubCategoryInitializer;
import unnamed.SubCategoryTypeCheck;
import unnamed.ViewBindingFactory;

public final class SubCategoriesDelegate {
  /**
   * Builds the delegate for sub category rows, which are matched by SUB_CATEGORY.
   * selectSubCategory goes to the initializer unchanged.
   */
  public static final BindingItemDelegate createSubCategoryDelegate(ComposeContentSwitch selectSubCategory) {
    DiffListFactory.DiffItemCallback diffItemCallback = DiffListFactory.ITEM_CALLBACK;
    return new BindingItemDelegate<>(new ViewBindingFactory((BindingInflater)SubCategoriesAdapterDelegateKt$subCategoryAdapterDelegate$1.INSTANCE), SubCategoryTypeCheck.SUB_CATEGORY, new SubCategoryInitializer(20, selectSubCategory));
  }
}
