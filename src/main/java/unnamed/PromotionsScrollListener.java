/*
 * Watches the promotions list as it scrolls and sends ScrolledToEndOfScreen to the fragment
 * presenter's userActions whenever the last item is visible. It fires on every scroll callback
 * while that holds, so one stay at the end can emit several times.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.metro.digital.leto.metro_android.promotions.presentation.main.tea.MainTea;
import app.metro.digital.leto.metro_android.promotions.ui.main.PromotionsFragment;

public final class PromotionsScrollListener extends RecyclerView.OnScrollListener
{
    public final PromotionsFragment fragment;
    
    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int n, final int n2) {
    	recyclerView.getClass();
        super.onScrolled(recyclerView, n, n2);
    	RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        layoutManager.getClass();
        // The list must use a LinearLayoutManager, or this cast throws ClassCastException.
        final LinearLayoutManager layoutManager2 = (LinearLayoutManager)layoutManager;
        final int findLastVisibleItemPosition = layoutManager2.findLastVisibleItemPosition();
        final int itemCount = layoutManager2.getItemCount();
        // The itemCount > 0 guard is needed because, with no items, findLastVisibleItemPosition
        // returns -1, which equals itemCount - 1 = -1.
        if (findLastVisibleItemPosition == itemCount - 1 && itemCount > 0) {
        	fragment.getPresenter().userActions.onNext(MainTea.UserAction.ScrolledToEndOfScreen.INSTANCE);
        }
    }
    
	public PromotionsScrollListener(PromotionsFragment promotionsFragment) {
		this.fragment = promotionsFragment;
	}
}
