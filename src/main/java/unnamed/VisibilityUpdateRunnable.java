package unnamed;

import app.metro.digital.leto.metro_android.recipes_flow.recipe_details.ui.RecipeDetailsFragment;

/**
 * Runnable that selects its action by kind. Kind 0 shows or hides the status view of a
 * RecipeDetailsFragment. Any other kind passes the target and the flag to uc.a. All three values
 * are fixed at construction.
 */
public final class VisibilityUpdateRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean visible;

    public VisibilityUpdateRunnable(int n, Object object, boolean bl) {
        this.kind = n;
        this.target = object;
        this.visible = bl;
    }

    @Override
    public final void run() {
        int n = this.kind;
        boolean bl = this.visible;
        Object object = this.target;
        switch (n) {
            // Every kind other than 0 lands here, and the cast throws ClassCastException if the
            // target is not a uc.
            default: {
                io.appmetrica.analytics.impl.uc.a((io.appmetrica.analytics.impl.uc)object, (boolean)bl);
                return;
            }
            case 0: {
                RecipeDetailsFragment recipeDetailsFragment = (RecipeDetailsFragment)object;
                // A null view means the fragment has no view right now, so the visibility is left
                // unchanged.
                if (recipeDetailsFragment.getView() != null) {
                    RecipeDetailsBinding recipeDetailsBinding = (RecipeDetailsBinding)recipeDetailsFragment.binding;
                    // 0 is View.VISIBLE and 8 is View.GONE, so hiding the status view also removes
                    // it from layout.
                    recipeDetailsBinding.statusView.setVisibility(bl ? 0 : 8);
                }
                return;
            }
        }
    }
}
