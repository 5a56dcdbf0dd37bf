package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import www.metro.com.R;

public final class RecipesAdapter extends DataBindingAdapter {
    public final GlideRequestManager requestManager;
    public final Function1<String, Unit> onClick;

    public static final class RecipeDiffCallback extends o.e {
        public static final RecipeDiffCallback INSTANCE = new RecipeDiffCallback();

        /**
         * Both comparisons use full RecipesModel equality, so a change to any field counts as a
         * different item.
         */
        @Override
        public final boolean a(Object obj, Object obj2) {
            return ((RecipesModel) obj).equals((RecipesModel) obj2);
        }

        @Override
        public final boolean b(Object obj, Object obj2) {
            return ((RecipesModel) obj).equals((RecipesModel) obj2);
        }
    }

    public static final class RecipeViewHolder extends BindingViewHolder<HolderRecipesBinding, RecipesModel> {
        public final Function1<String, Unit> onClick;
        public final GlideRequestManager requestManager;

        public RecipeViewHolder(HolderRecipesBinding holderRecipesBinding, Function1<? super String, Unit> function1, GlideRequestManager glideRequestManager) {
            super(holderRecipesBinding);
            function1.getClass();
            glideRequestManager.getClass();
            // This cast only narrows the generic type and does no runtime check.
            this.onClick = (Function1<String, Unit>) function1;
            this.requestManager = glideRequestManager;
        }

        @Override
        public final void bind(int i, RecipesModel item) {
            item.getClass();
            HolderRecipesBinding binding = this.binding;
            // Holders are reused, so the chef and time blocks are hidden (GONE) on every bind.
            // Otherwise a previous recipe's chef or time would stay visible.
            binding.textRecipe.setText(item.name);
            View layoutChef = binding.layoutChef;
            layoutChef.setVisibility(8);
            View layoutTime = binding.layoutTime;
            layoutTime.setVisibility(8);
            String str = item.image;
            GlideRequestManager requestManager = this.requestManager;
            // The same placeholder is shown while loading and when loading fails.
            int i2 = R.drawable.placeholder_image;
            ((ImageRequest) ((ImageRequest) requestManager.load(str).placeholder(i2)).error(i2)).into(binding.imageRecipe);
            Chef chef = item.chef;
            // The chef block is shown only when a chef is present, and the chef's image is cropped
            // to a circle.
            if (chef != null) {
                layoutChef.setVisibility(0);
                ((ImageRequest) ((ImageRequest) ((ImageRequest) requestManager.load(chef.imageSrc).placeholder(i2)).circleCrop()).error(i2))
                        .into(binding.imageChef);
                binding.textNameChef.setText(chef.name);
            }
            String str2 = item.cookingTime;
            // The cooking time block is shown only when a time is present.
            if (str2 != null) {
                layoutTime.setVisibility(0);
                binding.textTimeRecipe.setText(str2);
            }
            // The click listener is replaced on each bind so it carries the current item, not the
            // one from an earlier bind.
            binding.root.setOnClickListener(new ClickActionListener3(3, this, item));
        }
    }

    public RecipesAdapter(GlideRequestManager requestManager, Function1<? super String, Unit> onClick) {
        super(RecipeDiffCallback.INSTANCE);
        requestManager.getClass();
        this.requestManager = requestManager;
        this.onClick = (Function1<String, Unit>) onClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Before each lookup, i2 is set to the id about to be looked up. If a view is missing, the
        // error names the first id that was not found.
        View view = ParameterJsonAdapter.inflate(parent, R.layout.holder_recipes, parent, false);
        int i2 = R.id.imageChef;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findById(R.id.imageChef, view);
        if (appCompatImageView != null) {
            i2 = R.id.imageRecipe;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findById(R.id.imageRecipe, view);
            if (appCompatImageView2 != null) {
                i2 = R.id.layoutChef;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewFinder.findById(R.id.layoutChef, view);
                if (linearLayoutCompat != null) {
                    i2 = R.id.layoutTime;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findById(R.id.layoutTime, view);
                    if (linearLayout != null) {
                        i2 = R.id.textNameChef;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findById(R.id.textNameChef, view);
                        if (appCompatTextView != null) {
                            i2 = R.id.textRecipe;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findById(R.id.textRecipe, view);
                            if (appCompatTextView2 != null) {
                                i2 = R.id.textTimeRecipe;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.findById(R.id.textTimeRecipe, view);
                                if (appCompatTextView3 != null) {
                                    HolderRecipesBinding binding = new HolderRecipesBinding((CardView) view, appCompatImageView, appCompatImageView2, linearLayoutCompat, linearLayout, appCompatTextView, appCompatTextView2, appCompatTextView3);
                                    return new RecipeViewHolder(binding, this.onClick, this.requestManager);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the seven views is absent from holder_recipes.
        ToStringHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
        return null;
    }
}
