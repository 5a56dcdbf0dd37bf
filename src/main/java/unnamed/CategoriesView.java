/*
 * Declares the Moxy view contract a presenter drives for a first-level categories screen: dialogs,
 * retry, empty and progress states, search, sorting, navigation and one-off commands. Methods
 * marked OneExecution run once and are not kept in the view state. The AddToEndSingle methods keep
 * only their latest call, so a view that reattaches gets back the last orders count, filter state
 * and category list.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView;

import app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesCommand;
import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory;
import app.metro.digital.leto.metro_android.core.optional.Optional;

import java.util.List;

import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

/**
 * The interface-level default applies only where a method has no annotation of its own, and every
 * method here declares its own strategy.
 */
@AddToEndSingle
public interface CategoriesView extends BaseMvpView {
    @OneExecution
    void showNeedLoginDialog();

    @OneExecution
    void showRetry();

    @OneExecution
    void hideContent();

    @OneExecution
    void showSearchBar();

    @OneExecution
    void showSortOptions();

    @OneExecution
    void onEffect(CategoriesCommand command);

    @AddToEndSingle
    void showOrdersCount(Optional<String> optional);

    @AddToEndSingle
    void showFilter(CategoriesUiState categoriesUiState);

    @OneExecution
    void hideProgress();

    @OneExecution
    void showEmpty();

    @OneExecution
    void navigateBack();

    @AddToEndSingle
    void showFirstLevelCategories(List<FirstLevelCategory> list);

    @OneExecution
    void showSearch();
}
