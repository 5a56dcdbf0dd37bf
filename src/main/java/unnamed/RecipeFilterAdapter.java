/*
 * Shows recipe filters in a RecyclerView, one row per RecipeFilterModel with a name, a group of
 * value chips and an all-values button. onCreateViewHolder inflates a row and checks that its
 * three child views exist before binding. RecipeFilterViewHolder.bind then fills the row for a
 * model each time it is bound. Chip and button clicks get FilterItemClickListener and
 * FilterClickListener, each built with this adapter, which holds the two callbacks.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.metro.digital.leto.metro_android.databinding.ItemFilterValueRecipeBinding;
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterItemModel;
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterModel;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.ui.FilterClickListener;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.ui.FilterItemClickListener;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import www.metro.com.R;

public final class RecipeFilterAdapter extends DataBindingAdapter<RecipeFilterModel> {

    /**
     * Takes a value list and one chosen item. Chip listeners receive this adapter, which gives
     * them access to it.
     */
    public final Function2<List<RecipeFilterItemModel>, RecipeFilterItemModel, Unit> onValueSelected;
    /**
     * Takes a whole filter model. The all-values button listener receives this adapter, which
     * gives it access to this callback.
     */
    public final Function1<RecipeFilterModel, Unit> onShowAllClick;

    public RecipeFilterAdapter(
            Function2<? super List<RecipeFilterItemModel>, ? super RecipeFilterItemModel, Unit> function2,
            Function1<? super RecipeFilterModel, Unit> function1) {
        // Row changes are detected with RecipeFilterDiffCallback, which compares whole models with
        // equals.
        super(RecipeFilterDiffCallback.INSTANCE);
        // These casts drop the wildcards. A function that accepts supertypes also accepts these
        // exact types, so the narrower field types hold.
        this.onValueSelected = (Function2) function2;
        this.onShowAllClick = (Function1) function1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // missingViewId always holds the ID being looked up next, so the error below names the
        // first required child missing from the layout.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_filter_value_recipe, viewGroup, false);
        int missingViewId = R.id.buttonAllValues;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.buttonAllValues, inflate);
        if (appCompatTextView != null) {
            missingViewId = R.id.chipGroupValues;
            ChipGroup chipGroup = (ChipGroup) ViewFinder.findChildViewById(R.id.chipGroupValues, inflate);
            if (chipGroup != null) {
                missingViewId = R.id.textFilterName;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.textFilterName, inflate);
                if (appCompatTextView2 != null) {
                    // The views found above serve only as the check, and the binding is built from
                    // the inflated root.
                    return new RecipeFilterViewHolder(ItemFilterValueRecipeBinding.bind(inflate));
                }
            }
        }
        // This is reached when any lookup returns null. getResourceName turns the numeric ID into
        // a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingViewId)));
    }

    /**
     * Identity and content both use equals, so any change inside a model makes DiffUtil treat it
     * as one removed item and one added item rather than an update.
     */
    public static final class RecipeFilterDiffCallback extends DiffUtil.ItemCallback<RecipeFilterModel> {
        public static final RecipeFilterDiffCallback INSTANCE = new RecipeFilterDiffCallback();

        @Override
        public final boolean areItemsTheSame(RecipeFilterModel recipeFilterModel, RecipeFilterModel recipeFilterModel2) {
            return recipeFilterModel.equals(recipeFilterModel2);
        }

        @Override
        public final boolean areContentsTheSame(RecipeFilterModel recipeFilterModel, RecipeFilterModel recipeFilterModel2) {
            return recipeFilterModel.equals(recipeFilterModel2);
        }
    }

    public final class RecipeFilterViewHolder extends BindingViewHolder<ItemFilterValueRecipeBinding, RecipeFilterModel> {
        public RecipeFilterViewHolder(ItemFilterValueRecipeBinding itemBinding) {
            super(itemBinding);
        }

        @Override
        public final void bind(int position, RecipeFilterModel recipeFilterModel) {
            // The superclass bind runs before this row is filled.
            super.bind(position, recipeFilterModel);
            ItemFilterValueRecipeBinding itemBinding = (ItemFilterValueRecipeBinding) this.binding;
            TextView textView = itemBinding.textFilterName;
            AppCompatTextView appCompatTextView = itemBinding.buttonAllValues;
            ChipGroup chipGroup = itemBinding.chipGroupValues;
            textView.setText(recipeFilterModel.getName());
            List<RecipeFilterItemModel> values = recipeFilterModel.getValues();
            List<RecipeFilterItemModel> shortValues = recipeFilterModel.getShortValues();
            // Chips come from the short list when there is one, and from the full list otherwise.
            // For example, 12 values with a 5-item short list show 5 chips, and the button carries
            // the count 12.
            List<RecipeFilterItemModel> displayedValues = shortValues == null ? values : shortValues;
            // Emptiness is tested on the full list, not the displayed one. With no values the chip
            // group and the button are hidden.
            if (!((Collection) values).isEmpty()) {
                // Old chips are removed first because a recycled row still holds the chips of its
                // previous model.
                chipGroup.removeAllViews();
                chipGroup.setVisibility(View.VISIBLE);
                LayoutInflater from = LayoutInflater.from(this.itemView.getContext());
                Iterable<RecipeFilterItemModel> iterable = displayedValues;
                ArrayList arrayList = new ArrayList();
                for (RecipeFilterItemModel recipeFilterItemModel : iterable) {
                    // The chip is inflated with no parent and added to the group below. The cast
                    // fails unless the layout root is a Chip.
                    View inflate = from.inflate(R.layout.filter_value_type_chip_item, null, false);
                    inflate.getClass();
                    Chip chip = (Chip) inflate;
                    chip.setText(recipeFilterItemModel.getName());
                    if (recipeFilterItemModel.isSelected()) {
                        chip.setTextColor(chip.getContext().getColor(R.color.colorWhite));
                        chip.setChipBackgroundColor(ColorStateList.valueOf(chip.getContext().getColor(R.color.colorBlue)));
                    } else {
                        chip.setTextColor(chip.getContext().getColor(R.color.colorBlack));
                        chip.setChipBackgroundColor(ColorStateList.valueOf(chip.getContext().getColor(R.color.colorAlabaster)));
                    }
                    chipGroup.addView(chip);
                    // Each chip listener gets the adapter, the whole filter and that chip's own
                    // value.
                    chip.setOnClickListener(new FilterItemClickListener(RecipeFilterAdapter.this, recipeFilterModel, recipeFilterItemModel));
                    arrayList.add(Unit.INSTANCE);
                }
                if (shortValues != null) {
                    // The text uses the size of the full list, turned into a string, not the size
                    // of the short list.
                    appCompatTextView.setText(this.itemView.getContext().getString(R.string.all_values_count, new Object[]{String.valueOf(values.size())}));
                    appCompatTextView.setOnClickListener(new FilterClickListener(RecipeFilterAdapter.this, recipeFilterModel));
                }
                // The button shows only for a non-null, non-empty short list. A non-null empty
                // short list still gets text and a listener but stays hidden.
                int visibility = View.GONE;
                Collection collection = shortValues;
                if (!(collection == null || collection.isEmpty())) {
                    visibility = View.VISIBLE;
                }
                appCompatTextView.setVisibility(visibility);
                return;
            }
            chipGroup.setVisibility(View.GONE);
            appCompatTextView.setVisibility(View.GONE);
        }
    }
}
