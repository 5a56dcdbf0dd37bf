/*
 * Asks the recipes screen's view model for the next page when scrolling brings the end of a linear
 * list into view.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea.RecipesListMessage;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_list.ui.RecipesFragment;

public final class RecipesPaginationListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final RecipesFragment fragment;

    public RecipesPaginationListener(LinearLayoutManager linearLayoutManager, RecipesFragment recipesFragment) {
        this.layoutManager = linearLayoutManager;
        this.fragment = recipesFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        recyclerView.getClass();
        super.onScrolled(recyclerView, dx, dy);
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        int childCount = linearLayoutManager.getChildCount();
        int itemCount = linearLayoutManager.getItemCount();
        // The end counts as reached when the first visible position plus the visible child count
        // is at least the item count. For example, first 15 with 5 children of 20 items gives 20
        // and triggers. This runs on every scroll event in any direction, so LoadNextPage can be
        // sent many times while the end stays visible.
        if (linearLayoutManager.findFirstVisibleItemPosition() + childCount >= itemCount) {
            RecipesFragment recipesFragment = this.fragment;
            RecipesListViewModel viewModel = recipesFragment.getViewModel();
            viewModel.getClass();
            viewModel.dispatch(RecipesListMessage.RecipesListCommand.LoadNextPage.INSTANCE, true);
        }
    }
}
