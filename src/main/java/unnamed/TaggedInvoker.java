/*
 * Zero-argument function whose behavior is chosen by kind at construction and applied to value
 * when invoked. value must be of the type the chosen branch casts to, or invoke throws
 * ClassCastException. Some kinds build objects such as presenters, view models, loaders or
 * animators from value; others act on it and return Unit. Any kind without its own case, including
 * 9 and anything above 14, falls through to building the shopping list presenter.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.widget.FrameLayout;

import app.metro.digital.leto.metro_android.core.database.MainDataBase_Impl;
import app.metro.digital.leto.metro_android.customview.black_friday.CountDownDigit;
import br.com.sapereaude.maskedEditText.MaskedEditText;
import app.metro.digital.leto.metro_android.flow.stocks.promotion.bring_friend.presentation.BringAFriendCodeDialog;
import app.metro.digital.leto.metro_android.general.InfoDialogFragment;
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName;
import app.metro.digital.leto.metro_android.orders_flow.order_list.ui.OrderListFragment;
import app.metro.digital.leto.metro_android.products_listing.presentation.ProductsListingFragment;
import app.metro.digital.leto.metro_android.products_listing.presentation.ProductsListingPresenter;
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.ui.RecipeIngredientsFragment;
import app.metro.digital.leto.metro_android.recipes_flow.recipe_details.ui.RecipeDetailsFragment;
import app.metro.digital.leto.metro_android.shopping_list.items.presentation.ShoppingListFragment;
import app.metro.digital.leto.metro_android.shopping_list.items.presentation.ShoppingListPresenter;

import com.inappstory.sdk.InAppStoryManager;
import com.skydoves.balloon.Balloon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.Call;

public final class TaggedInvoker implements Function0 {
    /**
     * Selects the branch in invoke and stays fixed for the object's life.
     */
    public final int kind;
    public final Object value;

    public TaggedInvoker(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object value = this.value;
        // Every listed case returns, so only unlisted kinds reach the code after the switch.
        switch (kind) {
            case 0:
                return Balloon.p((Balloon) value);
            case 1:
                return (MaskedEditText) ((BringAFriendCodeDialog) value).binding.codeInput;
            case 2:
                // Animates elevation from 0 to 4 on the digit's frame; the animator is returned
                // without being started.
                return ObjectAnimator.ofFloat((FrameLayout) ((CountDownDigit) value).digitViews.digitFrame, "elevation",
                        0.0F, 4.0F);
            case 3:
                return new ProductState(251, (TabName) value);
            case 4:
                InAppStoryManager inAppStoryManager = ((StoryHost) value).inAppStoryManager;
                // Clears the cached list "hub_stories" only when a manager exists; Unit is
                // returned either way.
                if (inAppStoryManager != null) {
                    inAppStoryManager.clearCachedListById("hub_stories");
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 5:
                ((InfoDialogFragment) value).sendResult(-1);
                return Unit.INSTANCE;
            case 6:
                return (Call.Factory) ((com.apollographql.apollo.network.http.d) value).a.b;
            case 7:
                return new DatabaseDao((MainDataBase_Impl) value);
            case 8:
                Object[] array = new Object[2];
                OrderListFragment orderListFragment = (OrderListFragment) value;
                // The parameters are built from the fragment's open source and then the params of
                // its navigation arguments, in that order.
                array[0] = DeepLinkOpener.openSourceOf(orderListFragment);
                array[1] = ((OrderListFragmentArgs) orderListFragment.args.getValue()).params;
                return ComposeNodeHelper.parametersOf(array);
            case 10:
                ((SliderState) value).reset();
                return Unit.INSTANCE;
            case 11:
                ProductsListingFragment productsListingFragment = (ProductsListingFragment) value;
                KPropertyArray<Object>[] presenterPropertyArray = ProductsListingFragment.presenterProperties;
                Scope3 parentScope = ComposeNodeHelper.scopeOf(productsListingFragment);
                // The presenter factory is looked up in the fragment's scope. It is then given the
                // listing type and source from the navigation arguments, plus the fragment's open
                // source.
                ProductsListingPresenter.Factory productsListingPresenterFactory = (ProductsListingPresenter.Factory) CharSeparatedJoiner.resolve(
                        ClassReferences.INSTANCE, ProductsListingPresenter.Factory.class, parentScope, null, null);
                NavArgsLazy args = productsListingFragment.args;
                return productsListingPresenterFactory.create(((ProductsListingFragmentArgs) args.getValue()).listingType,
                        ((ProductsListingFragmentArgs) args.getValue()).source, DeepLinkOpener.openSourceOf(productsListingFragment));
            case 12:
                // requireContext throws IllegalStateException if the recipe fragment is not
                // attached when this runs.
                return new GlideImageLoader(com.bumptech.glide.a.c(((RecipeDetailsFragment) value).requireContext()));
            case 13:
                RecipeIngredientsFragment recipeIngredientsFragment = (RecipeIngredientsFragment) value;
                final LambdaDispatcher2 backgroundDispatcher = new LambdaDispatcher2(17, recipeIngredientsFragment);
                ViewModelStore viewModelStore = recipeIngredientsFragment.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = recipeIngredientsFragment.getDefaultViewModelCreationExtras();
                Scope3 scope = ComposeNodeHelper.scopeOf(recipeIngredientsFragment);
                // The view model is created against this fragment's view model store, default
                // creation extras and scope, with backgroundDispatcher passed last.
                return (RecipeIngredientsViewModel) ViewModelCreator.create(ClassReferences.INSTANCE.getKotlinClass(RecipeIngredientsViewModel.class), viewModelStore, defaultViewModelCreationExtras, scope, backgroundDispatcher);
            case 14:
                ((TimerController) value).running = false;
                return Unit.INSTANCE;
        }
        // Default path: resolves the shopping list presenter factory from the fragment's scope and
        // creates a presenter from the hash in the navigation arguments.
        ShoppingListFragment shoppingListFragment = (ShoppingListFragment) value;
        KPropertyArray<Object>[] propertyRefs = ShoppingListFragment.propertyRefs;
        Scope3 shoppingListScope = ComposeNodeHelper.scopeOf(shoppingListFragment);
        return ((ShoppingListPresenter.Factory) CharSeparatedJoiner.resolve(ClassReferences.INSTANCE, ShoppingListPresenter.Factory.class, shoppingListScope, null, null))
                .create(((ShoppingListFragmentArgs) shoppingListFragment.navArgsDelegate.getValue()).hash);
    }
}
