/*
 * A one-argument callback with two behaviours chosen by kind. Kind 0 binds a product card in a
 * view-binding adapter delegate. If the payload list yields a ProductListState, only the shared
 * card binder runs; otherwise the title, badges, image, blur, prices, rating, background and
 * favourite icon are all set from the holder's item. Any other kind receives a lazy-list scope and
 * registers one recommendation item per list entry. The four captured objects mean different
 * things in each branch.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.metro.digital.leto.metro_android.components.recommendations.ui.RecommendationsRowKt$RecommendationsContent$lambda$11$0$1$0$$inlined$items$1;
import app.metro.digital.leto.metro_android.components.recommendations.ui.RecommendationsRowKt$RecommendationsContent$lambda$11$0$1$0$$inlined$items$2;
import app.metro.digital.leto.metro_android.components.recommendations.ui.RecommendationsRowKt$RecommendationsContent$lambda$11$0$1$0$$inlined$items$3;
import app.metro.digital.leto.metro_android.customview.FavoriteIcon;
import app.metro.digital.leto.metro_android.customview.FavoriteIconStateMapper;
import app.metro.digital.leto.metro_android.helpers.PriceFormatter;
import app.metro.digital.leto.metro_android.managers.productmanager.model.PackingModel;
import app.metro.digital.leto.metro_android.managers.productmanager.model.PriceModel;
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel;
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductIcon;

import com.bumptech.glide.load.DecodeFormat;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import www.metro.com.R;

public final class ProductListAction implements Function1 {
    /**
     * Selects the branch in invoke: 0 binds a product card, any other value fills a
     * recommendations list.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Arguments are stored in order as first to fourth, with kind last; invoke casts them
     * according to kind.
     */
    public ProductListAction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i3 = this.kind;
        Object obj2 = this.fourth;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        switch (i3) {
            case 0:
                // Kind 0 layout: first is the view holder, second and third are callbacks handed
                // to bindProductCard, and fourth is an optional callback whose presence allows the
                // rkn icon.
                AdapterDelegateViewBindingViewHolder viewHolderWrapper = (AdapterDelegateViewBindingViewHolder) obj5;
                Function1 function1 = (Function1) obj4;
                Function1 function12 = (Function1) obj3;
                Function1 function13 = (Function1) obj2;
                List list = (List) obj;
                // getClass() on the payload list throws NullPointerException at once if it is
                // null.
                list.getClass();
                Object item = CollectionsKt.U(list);
                // A ProductListState payload triggers only a partial rebind with its product,
                // skipping images, blur and prices.
                if (item instanceof ProductListState) {
                    ProductListState productListState = (ProductListState) item;
                    ProductCardBinder.bindProductCard(viewHolderWrapper, function1, function12, productListState.product);
                    return Unit.INSTANCE;
                }
                // The full bind reads the product from the holder's current item, so the adapter
                // must hold a ProductRowItem here.
                ProductModel productModel = ((SliderRowModel.ProductRowItem) viewHolderWrapper.getItem()).product;
                ViewBinding viewBindingHolder = viewHolderWrapper.binding;
                Context holderContext = viewHolderWrapper.context;
                ProductCardBinding productCardBinding = (ProductCardBinding) viewBindingHolder;
                AppCompatTextView appCompatTextView = productCardBinding.textProductTitle;
                BlurView blurView = productCardBinding.rknBlurContainer;
                BlurView blurView2 = productCardBinding.blurOverlay;
                AppCompatTextView appCompatTextView2 = productCardBinding.textOldPriceProduct;
                View view2 = productCardBinding.root;
                AppCompatImageView appCompatImageView = productCardBinding.imageProduct;
                AppCompatTextView appCompatTextView3 = productCardBinding.labelBmpl;
                AppCompatTextView appCompatTextView4 = productCardBinding.textDiscountPercent;
                TextViewUtils.setHighlightedText(appCompatTextView, productModel.getName(), productModel.getNameHighlight(), 2);
                // Visibility values are 0 for VISIBLE and 8 for GONE. This setting of the
                // old-price text is overwritten further down by the zero-old-price check.
                appCompatTextView2.setVisibility(productModel.isOldPrice() ? 0 : 8);
                // Age-limited products get the blur overlay shown over the card.
                blurView2.setVisibility(NumberUtils.toBoolean(productModel.isAgeLimit()) ? 0 : 8);
                // The discount badge is hidden when there is no discount or the product is
                // age-limited.
                if (!productModel.isDiscount() || NumberUtils.toBoolean(productModel.isAgeLimit())) {
                    appCompatTextView4.setVisibility(8);
                } else {
                    appCompatTextView4.setVisibility(0);
                    view2.getClass();
                    PriceModel price = productModel.getPrice();
                    appCompatTextView4.setText(ContextUtils.getString(view2, R.string.discount_value, String.valueOf(price != null ? Integer.valueOf(price.getDiscount()) : null)));
                }
                PriceModel pricesPerUnit2 = productModel.getPricesPerUnit();
                List onlineLevels = pricesPerUnit2 != null ? pricesPerUnit2.getOnlineLevels() : null;
                PackingModel packing = productModel.getPacking();
                String type = packing != null ? packing.getType() : null;
                // The BMPL label is built from the online price levels and packing type, with an
                // empty string when the type is missing. It is hidden when the calculator returns
                // null or the product is age-limited.
                String calculate = BmplStateCalculator.INSTANCE.calculate(holderContext, onlineLevels, type == null ? "" : type);
                appCompatTextView3.setVisibility((calculate == null || NumberUtils.toBoolean(productModel.isAgeLimit())) ? 8 : 0);
                appCompatTextView3.setText(calculate);
                // The first image is loaded with the placeholder shown while loading and on error;
                // an empty image list shows the placeholder directly.
                if (!productModel.getImages().isEmpty()) {
                    ((GlideRequestBuilder) ((GlideRequestBuilder) ((GlideRequestBuilder) com.bumptech.glide.a.c(view2.getContext()).load(CollectionsKt.firstOrNull((List) productModel.getImages())).placeholder(R.drawable.ic_placeholder)).diskCacheStrategy(CacheStrategy.DEFAULT)).error(R.drawable.ic_placeholder)).into(appCompatImageView);
                } else {
                    appCompatImageView.setImageDrawable(view2.getContext().getDrawable(R.drawable.ic_placeholder));
                }
                ProductIcon rknIcon = ((SliderRowModel.ProductRowItem) viewHolderWrapper.getItem()).product.getRknIcon();
                String description = rknIcon != null ? rknIcon.getDescription() : null;
                // The rkn icon needs all three: a non-empty description, a non-null fourth
                // callback and a product that is not age-limited.
                boolean z = !(description == null || description.length() == 0) && function13 != null && !NumberUtils.toBoolean(((SliderRowModel.ProductRowItem) viewHolderWrapper.getItem()).product.isAgeLimit());
                AppCompatTextView appCompatTextView5 = productCardBinding.textRating;
                AppCompatImageView appCompatImageView2 = productCardBinding.rknIcon;
                BlurTarget blurTarget = productCardBinding.imageBlurTarget;
                // The icon container blurs the shared target at radius 5 with auto-update on. It
                // is clipped to its background outline so the blur follows the background's shape.
                blurView.setupWith(blurTarget).setBlurAutoUpdate(true).setBlurRadius(5.0f);
                blurView.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
                blurView.setClipToOutline(true);
                // The age overlay blurs the same target more strongly, at radius 14, with a
                // translucent white overlay colour.
                blurView2.setupWith(blurTarget).setBlurRadius(14.0f).setOverlayColor(view2.getContext().getColor(R.color.white_10_alfa));
                if (z) {
                    ProductIcon rknIcon2 = ((SliderRowModel.ProductRowItem) viewHolderWrapper.getItem()).product.getRknIcon();
                    // The icon is decoded as RGB_565 with no animation and no transformation.
                    com.bumptech.glide.a.c(view2.getContext()).load(rknIcon2 != null ? rknIcon2.getImagePng() : null).dontAnimate().format(DecodeFormat.PREFER_RGB_565).dontTransform().into(appCompatImageView2);
                }
                appCompatImageView2.setVisibility(z ? 0 : 8);
                PriceModel pricesPerUnit3 = productModel.getPricesPerUnit();
                float f;
                // The displayed price is the action price when it is nonzero, otherwise the
                // regular price. For example, action 0 and price 120.5 give 120.5, while action 99
                // gives 99. Without per-unit prices, NumberUtils.orZero(null) is used.
                if (pricesPerUnit3 != null) {
                    float actionPrice = pricesPerUnit3.getActionPrice();
                    Float valueOf = actionPrice == 0.0f ? null : Float.valueOf(actionPrice);
                    if (valueOf != null) {
                        f = valueOf.floatValue();
                    } else {
                        f = NumberUtils.orZero(Float.valueOf(pricesPerUnit3.getPrice()));
                    }
                } else {
                    f = NumberUtils.orZero(null);
                }
                AppCompatTextView appCompatTextView6 = productCardBinding.textProductPrice;
                Context context = view2.getContext();
                context.getClass();
                // The price text is formatted per packing and then styled with spans before it is
                // set.
                ProductCardBinder.applyPriceSpans(PriceFormatter.formatPerPacking(productModel, f, context), appCompatTextView6);
                // The old price comes from the per-unit prices, through orZero when they are
                // missing.
                float oldPrice = NumberUtils.orZero(pricesPerUnit3 != null ? Float.valueOf(pricesPerUnit3.getOldPrice()) : null);
                Context context2 = view2.getContext();
                context2.getClass();
                ProductCardBinder.applyPriceSpans(PriceFormatter.formatPrice(oldPrice, context2), appCompatTextView2);
                View view3 = productCardBinding.viewLineOldPrices;
                // Both the strike line and the old-price text are GONE (8) when the old price
                // equals 0, otherwise VISIBLE (0).
                int i2 = 8;
                if (!(oldPrice == 0.0f)) {
                    i2 = 0;
                }
                view3.setVisibility(i2);
                appCompatTextView2.setVisibility(i2);
                // Colour rule: any old price gives red-orange; without one, only a promo per-unit
                // price gives red-orange, and everything else gets the big-stone colour.
                if (oldPrice == 0.0f) {
                    PriceModel pricesPerUnit4 = productModel.getPricesPerUnit();
                    if (pricesPerUnit4 == null || !pricesPerUnit4.isPromo()) {
                        appCompatTextView6.setTextColor(holderContext.getColor(R.color.colorBigStone));
                    } else {
                        appCompatTextView6.setTextColor(holderContext.getColor(R.color.colorRedOrange));
                    }
                } else {
                    appCompatTextView6.setTextColor(holderContext.getColor(R.color.colorRedOrange));
                }
                // Ratings of 4.0 and above are shown; lower ones hide the text.
                double rating = productModel.getRating();
                if (rating >= 4.0d) {
                    appCompatTextView5.setVisibility(0);
                    // Uses at most one decimal, HALF_UP and a '.' separator whatever the locale:
                    // 4.25 shows as "4.3", and 4.0 as "4".
                    DecimalFormat decimalFormat = new DecimalFormat();
                    decimalFormat.setMinimumFractionDigits(0);
                    decimalFormat.setMaximumFractionDigits(1);
                    decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
                    DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
                    decimalFormatSymbols.setDecimalSeparator('.');
                    decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
                    String format = decimalFormat.format(rating);
                    format.getClass();
                    appCompatTextView5.setText(format);
                } else {
                    appCompatTextView5.setVisibility(8);
                }
                // The shared binder also runs at the end of the full bind, so both paths finish
                // through it.
                ProductCardBinder.bindProductCard(viewHolderWrapper, function1, function12, productModel);
                boolean isTarget = productModel.isTarget();
                // Target products get the highlighted background and the previously-bought label;
                // others get the white rounded background and no label.
                productCardBinding.background.setBackgroundResource(isTarget ? R.drawable.highlighted_product_item_background : R.drawable.background_white_rounded_8dp);
                View view4 = productCardBinding.tvPreviouslyBought;
                view4.setVisibility(isTarget ? 0 : 8);
                // The runnable on the label is posted to run on its message queue later, not
                // during this bind.
                view4.post(new ViewPostRunnable(2, view4));
                FavoriteIcon favoriteIcon = productCardBinding.buttonFavorite;
                // The favourite button is hidden for age-limited products, and its state is mapped
                // from the shopping-list status.
                favoriteIcon.setVisibility(!NumberUtils.toBoolean(productModel.isAgeLimit()) ? 0 : 8);
                favoriteIcon.setState(FavoriteIconStateMapper.toFavoriteIconState(productModel.getProductShoppingListStatus()));
                return Unit.INSTANCE;
            default:
                // Default layout: first is the recommendation list, second a string used for item
                // keys, third the event handler and fourth a string passed to each item. The
                // argument is the lazy-list scope.
                List list2 = (List) obj5;
                String str = (String) obj4;
                RecommendationEvents recommendationEvents = (RecommendationEvents) obj3;
                String str2 = (String) obj2;
                androidx.compose.foundation.lazy.f fVar = (androidx.compose.foundation.lazy.f) obj;
                fVar.getClass();
                // The key provider is built from the second captured string, and the dispatch
                // function from the constant 18.
                ItemKeyProvider itemKeyProvider = new ItemKeyProvider(str, 1);
                DispatchFunction15 dispatchFunction15 = new DispatchFunction15(18);
                int size = list2.size();
                RecommendationsRowKt$RecommendationsContent$lambda$11$0$1$0$$inlined$items$1 recommendationsRowKt$RecommendationsContent$lambda$11$0$1$0$$inlined$items$1 = new RecommendationsRowKt$RecommendationsContent$lambda$11$0$1$0$$inlined$items$1(itemKeyProvider, list2);
                RecommendationsRowKt$RecommendationsContent$lambda$11$0$1$0$$inlined$items$2 recommendationsRowKt$RecommendationsContent$lambda$11$0$1$0$$inlined$items$2 = new RecommendationsRowKt$RecommendationsContent$lambda$11$0$1$0$$inlined$items$2(dispatchFunction15, list2);
                RecommendationsRowKt$RecommendationsContent$lambda$11$0$1$0$$inlined$items$3 recommendationsRowKt$RecommendationsContent$lambda$11$0$1$0$$inlined$items$3 = new RecommendationsRowKt$RecommendationsContent$lambda$11$0$1$0$$inlined$items$3(list2, recommendationEvents, str2);
                // Passes the item count, the two per-index lambdas built above and the item
                // content wrapped in a ComposableLambdaImpl with a fixed key.
                fVar.a(size, recommendationsRowKt$RecommendationsContent$lambda$11$0$1$0$$inlined$items$1, recommendationsRowKt$RecommendationsContent$lambda$11$0$1$0$$inlined$items$2, new ComposableLambdaImpl(-632812321, recommendationsRowKt$RecommendationsContent$lambda$11$0$1$0$$inlined$items$3, true));
                return Unit.INSTANCE;
        }
    }
}
