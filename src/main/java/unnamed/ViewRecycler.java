/*
 * Keeps a zero-size, non-laying-out view group as a pool of at most five ItemViews, each bound to
 * one Refreshable2 key. The two maps inside cache link keys to views and views back to keys.
 * obtainView reuses a bound view, then a free view, then creates views until the pool is full, and
 * after that steals views in round-robin order, telling the evicted key through onRefresh.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import www.metro.com.R;

public final class ViewRecycler extends ViewGroup {
   public final int poolSize = 5;
   public final ArrayList views;
   public final ArrayList freeViews;
   public final ExtensionBarcodeReader cache;
   public int nextIndex;

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Always measures as 0 by 0, and requestLayout is overridden to do nothing, so children
      // never cause a relayout of this group.
      this.setMeasuredDimension(0, 0);
   }

   @Override
   public final void requestLayout() {
   }

   // Returns the view bound to the key, reusing a free or the oldest pooled view when none is bound yet.
   public final ItemView obtainView(Refreshable2 refreshable) {
      ExtensionBarcodeReader cache = this.cache;
      // refreshableToView and refreshableToView1 are the same map, cache.state, while cache.buffer
      // holds the reverse mapping from view to key.
      java.util.LinkedHashMap refreshableToView = (java.util.LinkedHashMap)cache.state;
      java.util.LinkedHashMap refreshableToView1 = (java.util.LinkedHashMap)cache.state;
      java.util.LinkedHashMap viewToRefreshable = (java.util.LinkedHashMap)cache.buffer;
      ItemView view = (ItemView)refreshableToView.get(refreshable);
      if (view != null) {
         return view;
      } else {
         ArrayList freeViews = this.freeViews;
         // Taking a free view does not advance nextIndex.
         ItemView freeView = (ItemView)(freeViews.isEmpty() ? null : freeViews.remove(0));
         view = freeView;
         if (freeView == null) {
            int nextIndex = this.nextIndex;
            ArrayList views = this.views;
            // New views are created only while nextIndex lies past the last pooled view. After
            // that, the view at nextIndex is reused.
            if (nextIndex > ListUtils.lastIndex(views)) {
               view = new ItemView(this.getContext());
               this.addView(view);
               views.add(view);
            } else {
               view = (ItemView)views.get(this.nextIndex);
               Refreshable2 previous = (Refreshable2)viewToRefreshable.get(view);
               // The evicted key is told through onRefresh, and both of its mappings are dropped
               // before the view is reset for the new key.
               if (previous != null) {
                  previous.onRefresh();
                  ItemView previousView = (ItemView)refreshableToView1.get(previous);
                  if (previousView != null) {
                     Refreshable2 removed = (Refreshable2)viewToRefreshable.remove(previousView);
                  }

                  refreshableToView1.remove(previous);
                  view.reset();
               }
            }

            nextIndex = this.nextIndex;
            // nextIndex cycles from 0 to 4. After the constructor, key A takes the free view v0,
            // keys B to E create v1 to v4 (nextIndex wraps to 0 after v4), and key F then steals
            // v0 from A.
            if (nextIndex < this.poolSize - 1) {
               ++nextIndex;
               this.nextIndex = nextIndex;
            } else {
               this.nextIndex = 0;
            }
         }

         // Both directions are recorded so that a later eviction can find the key bound to a view.
         refreshableToView1.put(refreshable, view);
         viewToRefreshable.put(view, refreshable);
         return view;
      }
   }

   public ViewRecycler(Context context) {
      super(context);
      this.views = new ArrayList();
      this.freeViews = new ArrayList();
      this.cache = new ExtensionBarcodeReader(2);
      this.setClipChildren(false);
      // The first view starts both pooled and free, and nextIndex starts at 1 because slot 0 is
      // already filled.
      ItemView view = new ItemView(context);
      this.addView(view);
      this.views.add(view);
      this.freeViews.add(view);
      this.nextIndex = 1;
      this.setTag(R.id.hide_in_inspector_tag, true);
   }
}
