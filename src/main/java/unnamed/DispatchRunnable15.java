/*
 * Runs one of three actions chosen by variant: 0 executes a pending task, 1 updates a shop details
 * fragment's arrow rotation, and any other value hides a skeleton categories view and stops its
 * skeleton.
 */
package unnamed;

import app.metro.digital.leto.metro_android.catalog.categories.presentation.SkeletonCategoriesView;
import app.metro.digital.leto.metro_android.map.ShopDetailsFragment;

public final class DispatchRunnable15 implements Runnable {
    public final int variant;
    public final Object target;

    public DispatchRunnable15(int i, Object target) {
        this.variant = i;
        this.target = target;
    }

    /**
     * The entry argument is not stored; only the task is kept, and it always runs under variant 0.
     */
    public DispatchRunnable15(TaskQueue.Entry entry, PendingTask task) {
        this.variant = 0;
        this.target = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (variant) {
            case 0:
                ((PendingTask) target).execute();
                return;
            case 1: {
                ShopDetailsFragment shopDetailsFragment = (ShopDetailsFragment) target;
                DelegatedProperty<Object>[] delegatedProperties = ShopDetailsFragment.delegatedProperties;
                shopDetailsFragment.updateArrowRotation();
                return;
            }
            default: {
                SkeletonCategoriesView skeletonCategoriesView = (SkeletonCategoriesView) target;
                int style = SkeletonCategoriesView.DEFAULT_STYLE;
                // 8 is View.GONE, so the view is hidden and also takes no space in layout.
                skeletonCategoriesView.setVisibility(8);
                skeletonCategoriesView.binding.skeleton.stop();
                return;
            }
        }
    }
}
