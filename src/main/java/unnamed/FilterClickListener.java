/*
 * Handles clicks for two kinds of filter rows, with the meaning of first, second and third fixed
 * by type. For type 0 they are a two-argument callback, an adapter-delegate view holder and a
 * String; any other type expects a RecipeFilterAdapter.FilterItemHolder, the row's
 * RecipeFilterItemModel and its FilterRowViews. The casts in onClick throw ClassCastException if
 * the constructor received the objects in another order.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared click listener; the type selects which of the two clicks is handled.
public final class FilterClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public FilterClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            // getItem is read at click time, so the holder passes whatever item it holds then, not
            // the one bound when this listener was built.
            case 0:
                ((Function2) this.first).invoke(((AdapterDelegateViewBindingViewHolder) this.second).getItem(), (String) this.third);
                return;
            default:
                RecipeFilterAdapter.FilterItemHolder holder = (RecipeFilterAdapter.FilterItemHolder) this.first;
                RecipeFilterItemModel item = (RecipeFilterItemModel) this.second;
                FilterRowViews views = (FilterRowViews) this.third;
                Function1<RecipeFilterItemModel, Unit> function1 = holder.itemClick;
                // itemClick may be unset; in that case the click only toggles the row.
                if (function1 != null) {
                    function1.invoke(item);
                }
                // The tick's current state is flipped onto the row and then copied back, so both
                // end in the same new state: an unchecked tick makes the row selected and then the
                // tick checked.
                views.rootLayout.setSelected(!views.tickView.isChecked());
                views.tickView.setChecked(views.rootLayout.isSelected());
                return;
        }
    }
}
