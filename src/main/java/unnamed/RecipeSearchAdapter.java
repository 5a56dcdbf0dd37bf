/*
 * Shows recipe search results in a RecyclerView list. Each row's view holder sets the recipe name,
 * loads its image through a GlideRequestManager, and attaches a click listener that receives the
 * holder, the bound RecipesModel and the code 4. The onItemClick callback and the request manager
 * are given to the adapter, which passes them to every holder it creates. onCreateViewHolder
 * inflates the row layout and checks for three child views, and it fails with the name of the
 * first one missing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import www.metro.com.R;

public final class RecipeSearchAdapter extends DataBindingAdapter {
    public final Function1<String, Unit> onItemClick;
    public final GlideRequestManager presenter;

    /**
     * Both checks compare with RecipesModel.equals. An item therefore counts as the same only when
     * it is fully equal, so a recipe whose fields changed is handled as one item removed and
     * another inserted.
     */
    public static final class RecipeDiffCallback extends o.e {
        public static final RecipeDiffCallback INSTANCE = new RecipeDiffCallback();

        @Override
        public boolean a(Object obj, Object obj2) {
            RecipesModel recipesModel = (RecipesModel) obj;
            RecipesModel recipesModel2 = (RecipesModel) obj2;
            return recipesModel.equals(recipesModel2);
        }

        @Override
        public boolean b(Object obj, Object obj2) {
            RecipesModel recipesModel = (RecipesModel) obj;
            RecipesModel recipesModel2 = (RecipesModel) obj2;
            return recipesModel.equals(recipesModel2);
        }
    }

    /**
     * Each holder keeps the callback and the request manager it was created with, and a new click
     * listener is attached every time it is bound.
     */
    public static final class RecipeViewHolder extends BindingViewHolder<ListItemRecipeSearchBinding, RecipesModel> {
        public final Function1<String, Unit> onItemClick;
        public final GlideRequestManager presenter;

        public RecipeViewHolder(ListItemRecipeSearchBinding itemBinding, Function1<? super String, Unit> function1, GlideRequestManager glideRequestManager) {
            super(itemBinding);
            this.onItemClick = (Function1<String, Unit>) function1;
            this.presenter = glideRequestManager;
        }

        @Override
        public void bind(int i, Object obj) {
            RecipesModel recipesModel = (RecipesModel) obj;
            ListItemRecipeSearchBinding binding = this.binding;
            // The image load below uses placeholder_image both while loading and when the load
            // fails.
            binding.textRecipe.setText(recipesModel.name);
            ((GlideRequestBuilder) ((GlideRequestBuilder) this.presenter.load(recipesModel.image).placeholder(R.drawable.placeholder_image)).error(R.drawable.placeholder_image)).into(binding.imageRecipe);
            // A new listener per bind captures the recipe currently bound, so a recycled row never
            // reports the recipe it showed before.
            binding.root.setOnClickListener(new IndexedClickListener(4, this, recipesModel));
        }
    }

    public RecipeSearchAdapter(GlideRequestManager glideRequestManager, Function1<? super String, Unit> function1) {
        super(RecipeDiffCallback.INSTANCE);
        this.presenter = glideRequestManager;
        this.onItemClick = (Function1<String, Unit>) function1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view is not attached on inflation, because RecyclerView adds the row itself.
        View view = ViewInflater.inflate(viewGroup, R.layout.list_item_recipe_search, viewGroup, false);
        // Tracks the id of the child view being looked up, for the error message.
        int missingId = R.id.frameRecipeBorder;
        // The frame is only checked for presence and is not kept in the binding. Only the image
        // and text views go into it.
        if ((FrameLayout) ViewFinder.findChildViewById(R.id.frameRecipeBorder, view) != null) {
            missingId = R.id.imageRecipe;
            AppCompatImageView imageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.imageRecipe, view);
            if (imageView != null) {
                missingId = R.id.textRecipe;
                AppCompatTextView textView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.textRecipe, view);
                if (textView != null) {
                    ListItemRecipeSearchBinding itemBinding = new ListItemRecipeSearchBinding((ConstraintLayout) view, imageView, textView);
                    return new RecipeViewHolder(itemBinding, this.onItemClick, this.presenter);
                }
            }
        }
        // getResourceName gives the id in its "package:id/name" form, so the message names the
        // first child that was not found.
        ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
