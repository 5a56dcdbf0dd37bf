/*
 * One Function1 class serves six unrelated callbacks, chosen by kind. They bind a filter checkbox
 * row, toggle a loading indicator, store a packed size in two float holders, add a product to
 * every mutable shopping list, build sub-category lazy content, and track clipped visible bounds.
 * first and second are captured at construction, and obj is whatever invoke receives.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.ui.SubCategoriesActions;
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.ui.SubCategoriesContentKt$SubCategoriesContent$lambda$2$0$0$$inlined$items$1;
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.ui.SubCategoriesContentKt$SubCategoriesContent$lambda$2$0$0$$inlined$items$2;
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.ui.SubCategoriesContentKt$SubCategoriesContent$lambda$2$0$0$$inlined$items$3;
import app.metro.digital.leto.metro_android.core.content.compose.ContentType;
import app.metro.digital.leto.metro_android.kt.presentation.utils.VisibilityTrackerKt;
import app.metro.digital.leto.metro_android.shopping_list.domain.interactions.handler.ShoppingListProductsInteractionHandler;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListInteractionSource;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchLambda2 implements Function1 {
    /**
     * Picks the branch in invoke; any value outside 0 to 4 runs the bounds-tracking default.
     */
    public final int kind;
    /**
     * first and second hold the captured values and are cast to a different pair of types in each
     * branch; a kind that does not match them fails with ClassCastException.
     */
    public final Object first;
    public final Object second;

    public SwitchLambda2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object o = this.second;
        Object s = this.first;
        switch (i) {
            case 0: {
                // obj is unused here; the holder's item is fetched and cast again on each access,
                // so every read sees the item currently bound.
                final AdapterDelegateViewBindingViewHolder provider = (AdapterDelegateViewBindingViewHolder) s;
                final DispatchFunction16 listener = (DispatchFunction16) o;
                final ItemBinding binding = (ItemBinding) provider.binding;
                final TextView title = binding.title;
                final View view = binding.root;
                title.setText(((AttributeFilterSelectionItemUiState) provider.getItem()).filter.getData().getText());
                binding.checkBox.setChecked(((AttributeFilterSelectionItemUiState) provider.getItem()).filter.isSelected());
                // Filters without results stay usable only while they are selected
                if (NumberUtils.orZero(((AttributeFilterSelectionItemUiState) provider.getItem()).filter.getData().getTotal()) <= 0
                        && !((AttributeFilterSelectionItemUiState) provider.getItem()).filter.isSelected()) {
                    // Example: a total of 0 with the filter unselected disables the row, dims it
                    // to half alpha and drops its click listener; the same total with the filter
                    // selected keeps the row enabled.
                    view.setEnabled(false);
                    view.setAlpha(0.5f);
                    view.setOnClickListener(null);
                }
                else {
                    view.setEnabled(true);
                    view.setAlpha(1.0f);
                    // A new ClickListener2 is built on every bind and receives the holder itself,
                    // not the item.
                    view.setOnClickListener(new ClickListener2(0, listener, provider));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // A null indicator is allowed: nothing is toggled, but an OverlayDisposable
                // wrapping null is still returned.
                final LoadingIndicator loadingIndicator = (LoadingIndicator) s;
                final BooleanState booleanState = (BooleanState) o;
                if ((Boolean) booleanState.getValue()) {
                    if (loadingIndicator != null) {
                        loadingIndicator.setLoading(true);
                    }
                }
                else if (loadingIndicator != null) {
                    loadingIndicator.setLoading(false);
                }
                return new OverlayDisposable(loadingIndicator);
            }
            case 2: {
                final FloatValueHolder floatState = (FloatValueHolder) s;
                final FloatValueHolder floatState2 = (FloatValueHolder) o;
                final PackedSize2 packedSize2 = (PackedSize2) obj;
                // The packed value is split as ints, not float bits: the high 32 bits go to
                // floatState and the low 32 to floatState2, so 0x0000000A00000014 sets 10 and 20.
                floatState.setFloatValue((float) (int) (packedSize2.value >> 32));
                floatState2.setFloatValue((float) (int) (packedSize2.value & 0xFFFFFFFFL));
                return Unit.INSTANCE;
            }
            case 3: {
                final ShoppingListProductsInteractionHandler shoppingListProductsInteractionHandler = (ShoppingListProductsInteractionHandler) s;
                final ShoppingListProductsInteractionHandler.ProductAction.SourceChange sourceChange = (ShoppingListProductsInteractionHandler.ProductAction.SourceChange) o;
                final List lists = (List) obj;
                final ArrayList mutableLists = new ArrayList<>();
                // Lists whose isMutable is false are filtered out first, so they never receive the
                // article.
                for (final Object next : lists) {
                    if (((ShoppingListItem) next).isMutable()) {
                        mutableLists.add(next);
                    }
                }
                final ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(mutableLists, 10));
                for (final ShoppingListItem shoppingListItem : (ArrayList<ShoppingListItem>) mutableLists) {
                    // Each addArticle call is chained with andThen to the list's name when the
                    // source is ImmutableShoppingList and to an empty Observable otherwise, so
                    // only that case emits names.
                    list.add(shoppingListProductsInteractionHandler.source.addArticle(sourceChange.product.getArticle(), shoppingListItem.getId())
                            .andThen(sourceChange.interactionSource == ShoppingListInteractionSource.ImmutableShoppingList
                                    ? Observable.just(shoppingListItem.getName()) : Observable.empty()));
                }
                // merge subscribes to all the chains together, so adds to different lists may
                // interleave; with no mutable lists it completes without emitting.
                return Observable.merge(list);
            }
            case 4: {
                final CategoryScreenState categoryScreenState = (CategoryScreenState) s;
                final SubCategoriesActions subCategoriesActions = (SubCategoriesActions) o;
                final androidx.compose.foundation.lazy.f scope = (androidx.compose.foundation.lazy.f) obj;
                final List<SubCategory> subCategories = categoryScreenState.subCategories;
                // The key factory, the content-type factory and the item lambda all capture the
                // same subCategories list, whose size goes to scope.a.
                final CategoriesMapperFactory keyFactory = new CategoriesMapperFactory(26);
                final ResultMapper4 contentTypeFactory = new ResultMapper4(20);
                final int size = subCategories.size();
                final SubCategoriesContentKt$SubCategoriesContent$lambda$2$0$0$$inlined$items$1 subCategoriesContentKt$SubCategoriesContent$lambda$2$0$0$$inlined$items$1 = new SubCategoriesContentKt$SubCategoriesContent$lambda$2$0$0$$inlined$items$1(keyFactory, subCategories);
                final SubCategoriesContentKt$SubCategoriesContent$lambda$2$0$0$$inlined$items$2 subCategoriesContentKt$SubCategoriesContent$lambda$2$0$0$$inlined$items$2 = new SubCategoriesContentKt$SubCategoriesContent$lambda$2$0$0$$inlined$items$2(contentTypeFactory, subCategories);
                final SubCategoriesContentKt$SubCategoriesContent$lambda$2$0$0$$inlined$items$3 subCategoriesContentKt$SubCategoriesContent$lambda$2$0$0$$inlined$items$3 = new SubCategoriesContentKt$SubCategoriesContent$lambda$2$0$0$$inlined$items$3(subCategories, subCategoriesActions);
                scope.a(size, subCategoriesContentKt$SubCategoriesContent$lambda$2$0$0$$inlined$items$1, subCategoriesContentKt$SubCategoriesContent$lambda$2$0$0$$inlined$items$2, new ComposableLambdaImpl(-632812321, subCategoriesContentKt$SubCategoriesContent$lambda$2$0$0$$inlined$items$3, true));
                // After the items come a SpacerX6 spacer and one more entry built from
                // ComposeLambda8 with the state and actions.
                ComposeNodeHelper.spacerItem(scope, ContentType.SpacerX6, null, SubCategoriesSingletons.spacer);
                ComposeLambda8 composeLambda8 = new ComposeLambda8(2, categoryScreenState, subCategoriesActions);
                androidx.compose.foundation.lazy.f.c(scope, null, new ComposableLambdaImpl(1829173242, composeLambda8, true), 3);
                return Unit.INSTANCE;
            }
            default: {
                final MutableBooleanState mutableBooleanState = (MutableBooleanState) s;
                final MutableBooleanState visibleBoundsState = (MutableBooleanState) o;
                NodeCoordinates layoutCoordinates = (NodeCoordinates) obj;
                // mutableBooleanState gets the node's own unclipped bounds, which also seed rect
                // for the loop below.
                mutableBooleanState.setValue(VisibilityTrackerKt.boundsOf(layoutCoordinates));
                // Clip the bounds by every parent up to the root
                Bounds rect = (Bounds) mutableBooleanState.getValue();
                while (layoutCoordinates.getParent() != null) {
                    layoutCoordinates = layoutCoordinates.getParent();
                    rect = rect.intersect(VisibilityTrackerKt.boundsOf(layoutCoordinates));
                }
                // visibleBoundsState gets the intersection; a node without a parent gets its own
                // bounds unchanged.
                visibleBoundsState.setValue(rect);
                return Unit.INSTANCE;
            }
        }
    }
}
