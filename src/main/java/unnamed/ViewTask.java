/*
 * Picks an action by the kind fixed at construction and applies it to the stored target. The
 * target must be of the class that kind expects, or the cast throws ClassCastException. Kinds 0 to
 * 5 each have a case, and any other kind falls to the default. The longest case rebalances an
 * overflow layout: it restores overflowed children, measures them, then either plays a show
 * animation or moves leading children into the overflow group.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.metro.digital.leto.metro_android.core.skeleton.SkeletonView;
import app.metro.digital.leto.metro_android.map.ShopDetailsFragment;

import com.appsflyer.internal.AFd1bSDK;

import io.appmetrica.analytics.impl.Ub;

import java.util.ArrayList;

public final class ViewTask implements Runnable {
    public final int kind;
    public final Object target;

    public ViewTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ChipTasksHolder) obj).handle(null);
                return;
            case 1:
                OverflowLayout overflowLayout = (OverflowLayout) obj;
                ValueAnimator valueAnimator2 = overflowLayout.showAnimator;
                View view2 = overflowLayout.overflowButton;
                View view3 = overflowLayout.container;
                ViewGroup viewGroup = overflowLayout.overflowGroup;
                ViewGroup viewGroup2 = overflowLayout.visibleGroup;
                // Without both groups, the task does nothing.
                if (viewGroup2 != null && viewGroup != null) {
                    int paddingRight = (view3.getWidth() - view3.getPaddingLeft()) - view3.getPaddingRight();
                    // Move everything but the last overflow child back into the visible group.
                    while (viewGroup.getChildCount() > 1) {
                        // Index count - 2 skips the last overflow child and takes the one before
                        // it, inserting each at 0 so order is kept. For example, overflow [A, B,
                        // X] leaves [A, B] at the front of the visible group.
                        int childCount = viewGroup.getChildCount() - 2;
                        View childAt = viewGroup.getChildAt(childCount);
                        viewGroup.removeViewAt(childCount);
                        viewGroup2.addView(childAt, 0);
                    }
                    if (view2 != null) {
                        // 8 is View.GONE; the button only returns if the children cannot fit.
                        view2.setVisibility(8);
                    }
                    int c = OverflowLayout.measuredWidth(overflowLayout.leadingView) + 0;
                    // The visible group's last child is left out of every width sum and is never
                    // moved by this case.
                    int childCount2 = viewGroup2.getChildCount() - 1;
                    for (int i2 = 0; i2 < childCount2; i2++) {
                        c += OverflowLayout.measuredWidth(viewGroup2.getChildAt(i2));
                    }
                    // When everything fits, the show animation starts only if the indicator is
                    // VISIBLE (0) and the animation is not already running, after the hide
                    // animation is cancelled.
                    if (c <= paddingRight) {
                        View view4 = overflowLayout.indicatorView;
                        if (view4 != null && view4.getVisibility() == 0 && !valueAnimator2.isStarted()) {
                            overflowLayout.hideAnimator.cancel();
                            valueAnimator2.start();
                            return;
                        }
                        return;
                    }
                    if (view2 != null) {
                        view2.setVisibility(0);
                        c += OverflowLayout.measuredWidth(view2);
                    }
                    // Collect leading children until the rest fits.
                    ArrayList arrayList = new ArrayList();
                    // Example: width 300, leading view 50, children 100, 100 and 100, and button
                    // 40 give 390. Moving the first child drops the total to 290, so one child
                    // moves.
                    for (int i3 = 0; i3 < childCount2; i3++) {
                        View childAt2 = viewGroup2.getChildAt(i3);
                        c -= OverflowLayout.measuredWidth(childAt2);
                        arrayList.add(childAt2);
                        if (c <= paddingRight) {
                            break;
                        }
                    }
                    if (!arrayList.isEmpty()) {
                        viewGroup2.removeViews(0, arrayList.size());
                        for (int i4 = 0; i4 < arrayList.size(); i4++) {
                            // Each moved view goes just before the overflow group's last child,
                            // which keeps the moved views in order.
                            viewGroup.addView((View) arrayList.get(i4), viewGroup.getChildCount() - 1);
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) obj;
                LifecycleRegistry registry = owner.registry;
                int i5 = owner.resumedCounter;
                // With no resumed owners, ON_PAUSE is sent and recorded. ON_STOP then follows only
                // if nothing is started and a pause was recorded, so a stop here requires a
                // recorded pause.
                if (i5 == 0) {
                    owner.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.stopSent = true;
                    return;
                }
                return;
            case 3:
                ShopDetailsFragment shopDetailsFragment = (ShopDetailsFragment) obj;
                DelegatedProperty<Object>[] properties = ShopDetailsFragment.delegatedProperties;
                shopDetailsFragment.updateMapPadding();
                return;
            case 4:
                SkeletonView skeletonView = (SkeletonView) obj;
                skeletonView.refresh();
                return;
            case 5:
                // Kind 5 and every unmatched kind hand the target to a static method of the
                // target's own class.
                Ub.a((Ub) obj);
                return;
            default:
                AFd1bSDK.d((AFd1bSDK) obj);
                return;
        }
    }
}
