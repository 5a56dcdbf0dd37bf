/*
 * Shows recipe cards in a RecyclerView through ListAdapter. Each view holder gets the adapter's
 * shared Glide RequestManager and click callback, binds a recipe's name, image, optional chef and
 * cooking time, and reports the recipe's slug when clicked. Diffing relies on RecipesModel
 * equality.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.metro.digital.leto.metro_android.databinding.HolderRecipesBinding;

import com.bumptech.glide.RequestManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import www.metro.com.R;

public final class RecipesAdapter extends ListAdapter<RecipesModel, RecipesAdapter.RecipeViewHolder> {
    public final RequestManager requestManager;
    public final Function1<String, Unit> onClick;

    /**
     * Both checks use full equality, so DiffUtil treats an item whose fields change as one removed
     * item plus one new item, not as an update of the same item.
     */
    public static final class RecipeDiffCallback extends DiffUtil.ItemCallback<RecipesModel> {
        public static final RecipeDiffCallback INSTANCE = new RecipeDiffCallback();

        @Override
        public final boolean areItemsTheSame(RecipesModel oldItem, RecipesModel newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean areContentsTheSame(RecipesModel oldItem, RecipesModel newItem) {
            return oldItem.equals(newItem);
        }
    }

    public static final class RecipeViewHolder extends RecyclerView.ViewHolder {
        public final HolderRecipesBinding binding;
        public final Function1<String, Unit> onClick;
        public final RequestManager requestManager;

        public RecipeViewHolder(HolderRecipesBinding holderRecipesBinding, Function1<? super String, Unit> function1, RequestManager glideRequestManager) {
            // The binding's root becomes the holder's item view.
            super(holderRecipesBinding.getRoot());
            function1.getClass();
            glideRequestManager.getClass();
            this.binding = holderRecipesBinding;
            this.onClick = (Function1<String, Unit>) function1;
            this.requestManager = glideRequestManager;
        }

        public final void bind(int position, RecipesModel item) {
            item.getClass();
            HolderRecipesBinding binding = this.binding;
            binding.textRecipe.setText(item.getName());
            View layoutChef = binding.layoutChef;
            // Both optional sections are hidden first because holders are recycled. Without this,
            // a recipe that lacks a chef or a time would still show the previous recipe's values.
            layoutChef.setVisibility(View.GONE);
            View layoutTime = binding.layoutTime;
            layoutTime.setVisibility(View.GONE);
            String imageUrl = item.getImage();
            RequestManager requestManager = this.requestManager;
            // The same drawable is used while loading and on failure, so a missing or broken image
            // URL still shows the placeholder.
            int placeholderRes = R.drawable.placeholder_image;
            requestManager.load(imageUrl).placeholder(placeholderRes).error(placeholderRes).into(binding.imageRecipe);
            Chef chef = item.getChef();
            if (chef != null) {
                layoutChef.setVisibility(View.VISIBLE);
                // The chef photo is also circle-cropped, and the chef section becomes visible only
                // when the recipe has a chef.
                requestManager.load(chef.getImageSrc()).placeholder(placeholderRes).circleCrop().error(placeholderRes)
                        .into(binding.imageChef);
                binding.textNameChef.setText(chef.getName());
            }
            String cookingTime = item.getCookingTime();
            if (cookingTime != null) {
                layoutTime.setVisibility(View.VISIBLE);
                binding.textTimeRecipe.setText(cookingTime);
            }
            // The click listener is replaced on each bind so it carries the current item, not the
            // one from an earlier bind. A recipe without a slug is passed on as an empty string.
            binding.getRoot().setOnClickListener(v -> onClick.invoke(item.getSlug() == null ? "" : item.getSlug()));
        }
    }

    /**
     * Only the request manager is null-checked here; the click callback is checked when each view
     * holder is built.
     */
    public RecipesAdapter(RequestManager requestManager, Function1<? super String, Unit> onClick) {
        super(RecipeDiffCallback.INSTANCE);
        requestManager.getClass();
        this.requestManager = requestManager;
        this.onClick = (Function1<String, Unit>) onClick;
    }

    @Override
    public final RecipeViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView attaches the item view itself. The view-type
        // argument is ignored, so every row uses this one layout.
        HolderRecipesBinding binding = HolderRecipesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RecipeViewHolder(binding, this.onClick, this.requestManager);
    }

    @Override
    public final void onBindViewHolder(RecipeViewHolder holder, int position) {
        // getItem returns the entry at this position in the currently submitted list.
        holder.bind(position, getItem(position));
    }
}
