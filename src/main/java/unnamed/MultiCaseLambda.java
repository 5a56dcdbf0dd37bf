/*
 * Implements a one-argument function whose behaviour is picked by caseIndex, with two captured
 * objects cast to different types in each branch. Cases 0 and 1 return reactive Completables: case
 * 0 filters coupons and writes their ids through storage, and case 1 sends a recommendation event
 * for one product. Cases 2 to 4 work on UI: case 2 binds a price range filter row, case 3 forwards
 * a product click, and case 4 fills a lazy grid of replacement products. Any other index maps a
 * first-level category tree into an open-category navigation command. Whoever creates the object
 * must pair each index with the matching captured types, or the casts fail with
 * ClassCastException.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory;
import app.metro.digital.leto.metro_android.catalog.domain.model.SecondLevelCategory;
import app.metro.digital.leto.metro_android.catalog.domain.model.ThirdLevelCategory;
import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType;
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesNavigation;
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesReducer2;
import app.metro.digital.leto.metro_android.flow.stocks.coupons.data.model.CouponEntity;
import app.metro.digital.leto.metro_android.flow.stocks.coupons.data.repository.CouponsRepositoryImpl;
import app.metro.digital.leto.metro_android.integrations.gravity.GravitySDKWrapper;
import app.metro.digital.leto.metro_android.integrations.gravity.domain.GravityInteractor;
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel;
import app.metro.digital.leto.metro_android.products.domain.model.Category;
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.RangeFilterValueType;
import app.metro.digital.leto.metro_android.products_filter.ui.filter.adapter.ProductRangeFilterDelegateKt;
import app.metro.digital.leto.metro_android.replace_product.ui.components.ProductReplacementsKt$ProductReplacements$$inlined$itemsIndexed$default$1;
import app.metro.digital.leto.metro_android.replace_product.ui.components.ProductReplacementsKt$ProductReplacements$$inlined$itemsIndexed$default$3;
import app.metro.digital.leto.metro_android.replace_product.ui.components.ProductReplacementsKt$ProductReplacements$$inlined$itemsIndexed$default$4;
import app.metro.digital.leto.metro_android.replace_product.ui.content.ReplaceProductsContentType;

import com.google.android.material.slider.RangeSlider;

import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableAndThenCompletable;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiCaseLambda implements Function1 {

    /**
     * Values 0 to 4 select their own branch in invoke, and any other value, negatives included,
     * runs the category mapping branch.
     */
    public final int caseIndex;
    /**
     * Cast per branch to a repository, an interactor, a view holder, a click callback, a UI state,
     * or the list that receives navigation commands.
     */
    public final Object firstCaptured;
    /**
     * Also cast per branch, for example to the storage key in case 0 or the product id in case 1.
     */
    public final Object secondCaptured;

    public MultiCaseLambda(int caseIndex, Object firstCaptured, Object secondCaptured) {
        this.caseIndex = caseIndex;
        this.firstCaptured = firstCaptured;
        this.secondCaptured = secondCaptured;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (caseIndex) {
            case 0: {
                CouponsRepositoryImpl repo = (CouponsRepositoryImpl) firstCaptured;
                String key = (String) secondCaptured;
                // p0 must be an Iterable of CouponEntity. An empty input still builds an update,
                // just with an empty id set.
                Iterable coupons = (Iterable) p0;
                // Keeps only coupons whose n field is false, in input order, and the result is
                // then read as a List for the id pass.
                Collection filtered = new ArrayList();
                for (Object coupon : coupons) {
                    if (!((CouponEntity) coupon).n) {
                        filtered.add(coupon);
                    }
                }
                List filtered2 = (List) filtered;

                Collection couponIds = new ArrayList();
                for (Object element : filtered2) {
                    Integer id = ((CouponEntity) element).a;
                    if (id != null) {
                        couponIds.add(id);
                    }
                }
                // Null ids are skipped, and since the ids end up in a Set, repeats collapse. For
                // example, ids 5, null, 5 and 7 give the set {5, 7}.
                Set updatedCouponIdsList = CollectionsKt.v0((Iterable) couponIds);

                CouponsStorage storage = repo.storage;
                CouponIdsLambda idsLambda = new CouponIdsLambda(3, updatedCouponIdsList);
                Single single = storage.store.d(StoreKeys.COUPONS.key);
                CouponsUpdateLambda updateLambda = new CouponsUpdateLambda(key, idsLambda, storage, 1);
                SingleFlatMapFunction mapper = new SingleFlatMapFunction(7, updateLambda);
                // The returned SingleFlatMapCompletable applies the mapper to the value the Single
                // emits. This means the update built from the key, the id lambda and the storage
                // runs only once the caller subscribes.
                return new SingleFlatMapCompletable<>(single, mapper);
            }
            case 1: {
                GravityInteractor interactor = (GravityInteractor) firstCaptured;
                String productId = (String) secondCaptured;
                Pair pair = (Pair) p0;
                // p0 must be a Pair whose b element holds the recommendation, and the other
                // element is not read.
                GravityRecommendation recommendation = (GravityRecommendation) pair.b;
                GravityRepository gravityRepository = interactor.gravityRepository;
                CampaignContent stellarContent = recommendation.stellarContent;
                // A missing content or campaign, and below a missing slot, each returns the same
                // shared CompletableCallable.INSTANCE instead of building an event.
                if (stellarContent == null) {
                    CompletableCallable emptyCompletable = CompletableCallable.INSTANCE;
                    return emptyCompletable;
                }
                Campaign stellarCampaign = recommendation.stellarCampaign;
                if (stellarCampaign == null) {
                    CompletableCallable emptyCompletable = CompletableCallable.INSTANCE;
                    return emptyCompletable;
                }
                Iterable<RecommendationSlot> iterable = recommendation.slots;
                // Linear search for the first slot whose article equals productId. Later matches
                // are ignored, and next stays null when nothing matches.
                Iterator<RecommendationSlot> it = iterable.iterator();
                RecommendationSlot next = null;
                while (true) {
                    if (it.hasNext()) {
                        RecommendationSlot element = it.next();
                        if (element.article.equals(productId)) {
                            next = element;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                RecommendationSlot articleSlot = next;
                if (articleSlot == null) {
                    CompletableCallable emptyCompletable = CompletableCallable.INSTANCE;
                    return emptyCompletable;
                }
                ProductSlot productSlot = articleSlot.stellarSlot;
                GravitySDKWrapper gravitySDKWrapper = gravityRepository.sdkWrapper;
                StellarEventPayload payload = new StellarEventPayload(productSlot, stellarContent, stellarCampaign);
                // The payload call is wrapped by fromSdkCall and passed to the wrapper's
                // initialization object, and the resulting chain is wrapped in WrappedCompletable
                // for the caller.
                CompletableAndThenCompletable completable = gravitySDKWrapper.initialization.d(gravitySDKWrapper.fromSdkCall(new SdkCallLambda(5, payload)));
                return new WrappedCompletable(completable);
            }
            case 2: {
                AdapterDelegateViewBindingViewHolder viewHolderWrapper = (AdapterDelegateViewBindingViewHolder) firstCaptured;
                PriceRangeSliderListener sliderListener = (PriceRangeSliderListener) secondCaptured;
                // getItem() is read again for each property, so every value comes from the item
                // bound to the holder at the moment invoke runs.
                RangeFilterBinding binding = (RangeFilterBinding) viewHolderWrapper.binding;
                double minValue = ((ProductRangeFilterItem) viewHolderWrapper.getItem()).minValue;
                double maxValue = ((ProductRangeFilterItem) viewHolderWrapper.getItem()).maxValue;
                double selectedMin = ((ProductRangeFilterItem) viewHolderWrapper.getItem()).selectedMin;
                double selectedMax = ((ProductRangeFilterItem) viewHolderWrapper.getItem()).selectedMax;
                TextView titleView = binding.title;
                View minInputView = binding.minInput;
                View maxInputView = binding.maxInput;

                String str = ((ProductRangeFilterItem) viewHolderWrapper.getItem()).title;
                if (str == null) {
                    str = "";
                }
                titleView.setText(str);
                // The text labels show the item's unrounded selections through formatDecimal,
                // while the slider below receives them rounded to whole numbers.
                binding.minValueText.setText(ProductRangeFilterDelegateKt.formatDecimal(selectedMin));
                binding.maxValueText.setText(ProductRangeFilterDelegateKt.formatDecimal(selectedMax));
                RangeFilterValueType manualInputFocus = ((ProductRangeFilterItem) viewHolderWrapper.getItem()).manualInputFocus;
                // A null focus maps to -1, which leaves both outlines plain. Otherwise the ordinal
                // is looked up in the generated switch table, where 1 highlights the min input and
                // 2 the max input, and any other value reaches throwNoWhenBranch and returns null.
                int i = manualInputFocus == null ? -1 : ProductRangeFilterDelegateKt.RangeFilterValueTypeMappings.$SwitchMap$app$metro$digital$leto$metro_android$products_filter$presentation$filter$RangeFilterValueType[manualInputFocus.ordinal()];
                if (i == -1) {
                    minInputView.setBackgroundResource(www.metro.com.R.drawable.bg_product_range_input_outline);
                    maxInputView.setBackgroundResource(www.metro.com.R.drawable.bg_product_range_input_outline);
                } else if (i == 1) {
                    minInputView.setBackgroundResource(www.metro.com.R.drawable.bg_product_range_input_outline_focus);
                    maxInputView.setBackgroundResource(www.metro.com.R.drawable.bg_product_range_input_outline);
                } else if (i == 2) {
                    minInputView.setBackgroundResource(www.metro.com.R.drawable.bg_product_range_input_outline);
                    maxInputView.setBackgroundResource(www.metro.com.R.drawable.bg_product_range_input_outline_focus);
                } else {
                    MultiAdapter2.throwNoWhenBranch();
                    return null;
                }

                RangeSlider slider = binding.slider;
                // Each bind clears this list taken from the slider, so a holder that is bound
                // again keeps at most the one sliderListener added below.
                List listeners = slider.m;
                slider.setCustomThumbDrawable(www.metro.com.R.drawable.range_filter_thumb);
                // With step 1.0, the Material slider checks that bounds and values lie on the step
                // grid, which is why everything passed to it below is a whole number.
                slider.setStepSize(1.0f);
                slider.setEnabled(((ProductRangeFilterItem) viewHolderWrapper.getItem()).isEnabled);
                // The range is widened outward to whole numbers. For example, minValue 12.4 and
                // maxValue 57.2 give a slider from 12 to 58.
                float floor = (float) Math.floor(minValue);
                float ceil = (float) Math.ceil(maxValue);
                if (floor == ceil) {
                    // A single-value range still needs two distinct thumbs
                    listeners.clear();
                    // No listener is re-added in this branch, so thumb moves notify no
                    // sliderListener. For example, min and max both 5.0 give a slider from 5 to 6
                    // with thumbs at 5 and 6.
                    slider.setValueFrom(floor);
                    slider.setValueTo(floor + 1.0f);
                    slider.setValues(Float.valueOf(floor), Float.valueOf(floor + 1.0f));
                } else {
                    listeners.clear();
                    listeners.add(sliderListener);
                    slider.setValueFrom(floor);
                    slider.setValueTo(ceil);
                    // Selections are rounded outward like the bounds, so 20.5 and 40.1 become 20
                    // and 41 before the kotlin.ranges.f.b calls with the slider bounds.
                    float floor2 = (float) Math.floor(selectedMin);
                    float ceil2 = (float) Math.ceil(selectedMax);
                    float clampedMin = kotlin.ranges.f.b(floor2, floor, ceil);
                    slider.setValues(Float.valueOf(clampedMin), Float.valueOf(kotlin.ranges.f.b(ceil2, clampedMin, ceil)));
                }

                // Reached only after a successful bind, and the throwNoWhenBranch path above
                // returns null instead.
                return Unit.INSTANCE;
            }
            case 3: {
                Function2 onItemClicked = (Function2) firstCaptured;
                AdapterDelegateViewBindingViewHolder viewHolderWrapper = (AdapterDelegateViewBindingViewHolder) secondCaptured;
                ProductModel product = (ProductModel) p0;
                // The holder's item is read at click time, so the callback receives the clicked
                // product together with whatever item is bound then.
                onItemClicked.invoke(product, viewHolderWrapper.getItem());
                return Unit.INSTANCE;
            }
            case 4: {
                ReplaceProductUiState uiState = (ReplaceProductUiState) firstCaptured;
                ReplaceProductActions actions = (ReplaceProductActions) secondCaptured;
                androidx.compose.foundation.lazy.grid.f LazyVerticalGrid = (androidx.compose.foundation.lazy.grid.f) p0;
                Resource2<List<ReplacementProduct>> products2 = uiState.products;
                // Data adds one grid entry per product, with the key lambda and the item lambdas
                // all built over the same list. Loading passes 4 and FALLBACK_LAMBDA to the grid's
                // h helper, and Error adds nothing.
                if (products2 instanceof Resource2.Data) {
                    List items = (List) ((Resource2.Data) products2).data;
                    ItemKeyLambda itemKey = new ItemKeyLambda(17);
                    LazyVerticalGrid.e(items.size(), new ProductReplacementsKt$ProductReplacements$$inlined$itemsIndexed$default$1(itemKey, items), null, new ProductReplacementsKt$ProductReplacements$$inlined$itemsIndexed$default$3(items), new ComposableLambdaImpl(1229287273, new ProductReplacementsKt$ProductReplacements$$inlined$itemsIndexed$default$4(items, actions), true));
                } else if (products2 instanceof Resource2.Loading) {
                    androidx.compose.foundation.lazy.grid.f.h(LazyVerticalGrid, 4, FlexibleHelper.FALLBACK_LAMBDA);
                } else {
                    // Any other Resource2 subtype reaches throwNoWhenBranch and returns null
                    // instead of Unit.
                    if (!(products2 instanceof Resource2.Error)) {
                        MultiAdapter2.throwNoWhenBranch();
                        return null;
                    }
                }
                // The see-all button is added only for loaded data when canExpand is set. A spacer
                // goes first, then a full-span item typed SeeAllProductsButton whose callback is
                // dispatched through actions.
                if (uiState.canExpand && (products2 instanceof Resource2.Data)) {
                    ReplaceProductActions replaceProductActions = actions;
                    IndividualNameClientDirections.addSpacer(LazyVerticalGrid);
                    ReplaceProductsContentType seeAllProductsButton = ReplaceProductsContentType.SeeAllProductsButton;
                    ComposeCallbackDispatcher composeCallbackDispatcher = new ComposeCallbackDispatcher(3, replaceProductActions);
                    IndividualNameClientDirections.addFullSpanItem(LazyVerticalGrid, seeAllProductsButton, false, new ComposableLambdaImpl(315206944, composeCallbackDispatcher, true), 6);
                }
                return Unit.INSTANCE;
            }
            default: {
                ArrayList arrayList = (ArrayList) firstCaptured;
                SubCategoriesReducer2 subCategoriesReducer = (SubCategoriesReducer2) secondCaptured;
                FirstLevelCategory firstLevelCategory = (FirstLevelCategory) p0;
                // This getClass() call has no other effect than raising NullPointerException when
                // the mapper is null, and the mapping itself is done inline below.
                subCategoriesReducer.categoryMapper.getClass();
                String id = firstLevelCategory.getId();
                String name = firstLevelCategory.getName();
                String slug = firstLevelCategory.getSlug();
                List<SecondLevelCategory> secondLevelCategories = firstLevelCategory.getSecondLevelCategories();
                List level2s;
                // Each level maps one-to-one in order, and a null child list at level 2 or 3
                // becomes EmptyList.a. For example, a category with two subcategories that have no
                // third-level lists yields two Category children, each with an empty list.
                if (secondLevelCategories != null) {
                    ArrayList mappedLevel2s = new ArrayList(CollectionUtils.sizeOrDefault(secondLevelCategories, 10));
                    for (SecondLevelCategory secondLevelCategory : secondLevelCategories) {
                        String id2 = secondLevelCategory.getId();
                        String parentId = secondLevelCategory.getParentId();
                        String name2 = secondLevelCategory.getName();
                        String slug2 = secondLevelCategory.getSlug();
                        List<ThirdLevelCategory> thirdLevelCategories = secondLevelCategory.getThirdLevelCategories();
                        List level3s;
                        if (thirdLevelCategories != null) {
                            ArrayList mappedLevel3s = new ArrayList(CollectionUtils.sizeOrDefault(thirdLevelCategories, 10));
                            for (ThirdLevelCategory thirdLevelCategory : thirdLevelCategories) {
                                thirdLevelCategory.getClass();
                                String id3 = thirdLevelCategory.getId();
                                String parentId3 = thirdLevelCategory.getParentId();
                                String name3 = thirdLevelCategory.getName();
                                String slug3 = thirdLevelCategory.getSlug();
                                // Third-level Category objects pass null where second-level ones
                                // pass their child list, so the tree stops at depth three.
                                mappedLevel3s.add(new Category(id3, parentId3, name3, slug3, null, 16, null));
                            }
                            level3s = mappedLevel3s;
                        } else {
                            level3s = null;
                        }
                        if (level3s == null) {
                            level3s = EmptyList.a;
                        }
                        mappedLevel2s.add(new Category(id2, parentId, name2, slug2, level3s));
                    }
                    level2s = mappedLevel2s;
                } else {
                    level2s = null;
                }
                List children = level2s == null ? EmptyList.a : level2s;
                // The top-level Category gets a null parentId, and the command is appended to the
                // captured list rather than returned, with Unit as the result.
                arrayList.add(new SubCategoriesNavigation.OpenCategory(new Category(id, null, name, slug, children, 2, null), CategoryType.CATEGORY));
                return Unit.INSTANCE;
            }
        }
    }
}
