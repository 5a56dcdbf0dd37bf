/*
 * Renders the category menu: each time the body runs it reads the current CategoryMenuUiModel from
 * menuState and passes it to ComposeUiHelpers.LazyItemList with a click callback bound to the
 * fragment's presenter.
 */
package app.metro.digital.leto.metro_android.catalog.categories.presentation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.CategoryMenuUiModel;
import unnamed.ComposeUiHelpers;
import unnamed.FunctionDescriptor;
import unnamed.MutableBooleanState;

/**
 * Compose content showing the category menu of a [CategoriesFragment].
 */
public final class CategoriesCategoryMenuContent implements Function2 {
    public final CategoriesFragment fragment;
    public final MutableBooleanState menuState;

    public CategoriesCategoryMenuContent(CategoriesFragment fragment, MutableBooleanState menuState) {
        this.fragment = fragment;
        this.menuState = menuState;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int $changed = ((Integer) p2).intValue();
        // The body runs only when n accepts the low bits of $changed; otherwise the else branch
        // calls D, and neither menuState nor the presenter is read.
        if ($composer.n($changed & 1, ($changed & 3) != 2)) {
            CategoryMenuUiModel categoryMenuUiModel = (CategoryMenuUiModel) menuState.getValue();
            CategoriesPresenter presenter = fragment.getPresenter();
            boolean changed = $composer.x(presenter);
            Object it = $composer.v();
            // remember the click callback until the presenter changes
            if (changed || it == Composer.a.a) {
                // Arity 1 and the JVM descriptor point the callback at
                // CategoriesPresenter.onCategoryMenuItemClicked on the presenter fetched above, so
                // item clicks go to that instance.
                CategoriesFragment$onViewCreated$1$1$1$1 onItemClicked = new CategoriesFragment$onViewCreated$1$1$1$1(1, presenter,
                        CategoriesPresenter.class, "onCategoryMenuItemClicked",
                        "onCategoryMenuItemClicked(Lapp/metro/digital/leto/metro_android/category_menu/presentation/model/CategoryMenuItemUiModel;)V",
                        0);
                $composer.o(onItemClicked);
                it = onItemClicked;
            }
            // The cast through FunctionDescriptor requires whatever v returned, or the new
            // callback, to implement both interfaces, or a ClassCastException is thrown.
            ComposeUiHelpers.LazyItemList(categoryMenuUiModel, (Function1) (FunctionDescriptor) it, null, $composer, 0);
        } else {
            $composer.D();
        }
        return Unit.INSTANCE;
    }
}
