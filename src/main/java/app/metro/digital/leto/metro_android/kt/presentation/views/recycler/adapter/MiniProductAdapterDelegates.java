package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import app.metro.digital.leto.metro_android.customview.FavoriteIconStateMapper;
import app.metro.digital.leto.metro_android.databinding.HolderMiniProductCardFooterVerticalViewBinding;
import app.metro.digital.leto.metro_android.extensions.ImageView_ExtensionsKt;
import app.metro.digital.leto.metro_android.helpers.PriceFormatter;
import app.metro.digital.leto.metro_android.managers.productmanager.model.PriceModel;
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.ProductCardBinding;
import unnamed.SliderRowModel;
import unnamed.ViewBindingFactory;

/**
 * Holds two delegates in a fixed order: the product card, matched by SliderRowModel.ProductRowItem,
 * then the footer, matched by SliderRowModel.SectionHeaderItem. Fed into an
 * AsyncListDifferDelegationAdapter(DiffListFactory.ITEM_CALLBACK, ...) it shows a slider's rows.
 */
public final class MiniProductAdapterDelegates extends AdapterDelegatesManager<List<Object>> {
    /**
     * The hub passes, by position: a two-argument callback, open product, age limit, add
     * (onProductClick with true), remove (onProductClick with false), a sixth callback, the footer's
     * section callback and a favourite callback (null on the hub). A tap on the card opens the
     * product; its add button goes to the age-limit callback for an age-limited product, else to
     * add, as does plus; minus goes to remove; only onSectionClick goes to the footer. onImageClick and
     * onFooterClick have no view on the card they can be told to belong to, so they are not bound.
     */
    public MiniProductAdapterDelegates(Function2 onImageClick, Function1 onProductClick, Function1 onAgeLimitClick, Function1 onAddClick, Function1 onRemoveClick, Function1 onFooterClick, Function1 onSectionClick, Function1 onFavoriteClick) {
        addDelegate(new DslViewBindingListAdapterDelegate<SliderRowModel.ProductRowItem, Object, ProductCardBinding>(
                new ViewBindingFactory((Function3) MiniProductCardInflater.INSTANCE),
                (item, items, position) -> item instanceof SliderRowModel.ProductRowItem,
                holder -> {
                    ProductCardBinding binding = holder.getBinding();
                    binding.root.setOnClickListener(v -> onProductClick.invoke(holder.getItem().product));
                    binding.buttonAddProduct.setOnClickListener(v -> {
                        ProductModel product = holder.getItem().product;
                        (Boolean.TRUE.equals(product.isAgeLimit()) ? onAgeLimitClick : onAddClick).invoke(product);
                    });
                    binding.buttonBasketCountPlus.setOnClickListener(v -> onAddClick.invoke(holder.getItem().product));
                    binding.buttonRemoveFromBasket.setOnClickListener(v -> onRemoveClick.invoke(holder.getItem().product));
                    if (onFavoriteClick != null) {
                        binding.buttonFavorite.setOnClickListener(v -> onFavoriteClick.invoke(holder.getItem().product));
                    }
                    holder.bind(payloads -> {
                        bindCard(binding, holder.getItem().product);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                },
                parent -> LayoutInflater.from(parent.getContext())));
        addDelegate(new DslViewBindingListAdapterDelegate<SliderRowModel.SectionHeaderItem, Object, HolderMiniProductCardFooterVerticalViewBinding>(
                new ViewBindingFactory((Function3) MiniProductCardFooterInflater.INSTANCE),
                (item, items, position) -> item instanceof SliderRowModel.SectionHeaderItem,
                holder -> {
                    View.OnClickListener open = v -> onSectionClick.invoke(holder.getItem().data);
                    holder.getBinding().buttonMore.setOnClickListener(open);
                    holder.getBinding().textMore.setOnClickListener(open);
                    return Unit.INSTANCE;
                },
                parent -> LayoutInflater.from(parent.getContext())));
    }

    /**
     * Fills the card from the product: name, first image, price (the per-unit action price when
     * non-zero, else the per-unit price; without per-unit prices the packing's, as ProductModel
     * chooses them), the old price with its strike line when non-zero, and
     * which of age limit, in-shop-only, basket count or add button shows.
     */
    private static void bindCard(ProductCardBinding binding, ProductModel product) {
        Context context = binding.root.getContext();
        PriceFormatter prices = PriceFormatter.INSTANCE;
        binding.textProductTitle.setText(product.getName());
        ImageView_ExtensionsKt.loadImage(binding.imageProduct, CollectionsKt.firstOrNull(product.getImages()));
        PriceModel perUnit = product.getPricesPerUnit() != null ? product.getPricesPerUnit() : product.getPrice();
        float price = perUnit == null ? 0f : perUnit.getActionPrice() != 0f ? perUnit.getActionPrice() : perUnit.getPrice();
        binding.textProductPrice.setText(prices.formatPerPacking(product, price, context));
        float oldPrice = perUnit == null ? 0f : perUnit.getOldPrice();
        binding.textOldPriceProduct.setText(prices.formatPrice(oldPrice, context));
        binding.textOldPriceProduct.setVisibility(oldPrice != 0f ? View.VISIBLE : View.GONE);
        binding.viewLineOldPrices.setVisibility(oldPrice != 0f ? View.VISIBLE : View.GONE);
        boolean ageLimit = Boolean.TRUE.equals(product.isAgeLimit());
        boolean inShopOnly = !ageLimit && product.isInShopOnly();
        boolean inBasket = !ageLimit && !inShopOnly && product.getCount() > 0;
        boolean eshop = Boolean.TRUE.equals(product.getEshopAvailability());
        binding.tvAgeLimit.setVisibility(ageLimit ? View.VISIBLE : View.GONE);
        binding.tvInMallOnly.setVisibility(inShopOnly ? View.VISIBLE : View.GONE);
        binding.buttonAddProduct.setVisibility(ageLimit || inShopOnly || (!inBasket && eshop) ? View.VISIBLE : View.GONE);
        binding.buttonAddProduct.setEnabled(!inShopOnly);
        binding.ivAddToBasket.setVisibility(!ageLimit && !inShopOnly && !inBasket ? View.VISIBLE : View.GONE);
        binding.layoutAddToBasket.setVisibility(inBasket && eshop ? View.VISIBLE : View.GONE);
        if (inBasket) {
            binding.buttonBasketCountPlus.setEnabled(!product.isLimitSaleReached());
            binding.textProductCount.setText(prices.formatQuantity(context, product.getCount(), product));
            binding.textProductPriceResult.setText(prices.formatTotalPrice(product, context));
        }
        binding.buttonFavorite.setVisibility(ageLimit ? View.GONE : View.VISIBLE);
        binding.buttonFavorite.setState(FavoriteIconStateMapper.toFavoriteIconState(product.getProductShoppingListStatus()));
    }
}
