/*
 * Binds one product card's add-to-basket controls and price text from a ProductModel by choosing
 * one of four states in priority order: age-limited, in-shop-only, positive count, or addable.
 * Each state sets visibility and enablement of the add button, the basket layout and the labels on
 * the holder's binding, then returns. The positive-count state also formats quantity and total
 * price through PriceFormatter and passes the price string to applyPriceSpans, which shrinks its
 * trailing part.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.metro.digital.leto.metro_android.helpers.PriceFormatter;
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel;

import java.text.DecimalFormat;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import www.metro.com.R;

public final class ProductCardBinder {
    /**
     * function1 is wired only to the age-limited button and function2 only to the addable button;
     * neither is invoked here directly.
     */
    public static final void bindProductCard(final AdapterDelegateViewBindingViewHolder<SliderRowModel.ProductRowItem, ProductCardBinding> bindingProvider, final Function1<? super ProductModel, Unit> function1, final Function1<? super ProductModel, Unit> function2, final ProductModel productModel) {
        final int count = productModel.getCount();
        final boolean inShopOnly = productModel.isInShopOnly();
        // Checked before inShopOnly, so a product that is both age-limited and in-shop-only shows
        // the age-limit state with an enabled blue button.
        if (NumberUtils.toBoolean(productModel.isAgeLimit())) {
            final ProductCardBinding binding = bindingProvider.binding;
            binding.buttonAddProduct.setVisibility(View.VISIBLE);
            binding.buttonAddProduct.setEnabled(true);
            binding.buttonAddProduct.setCardBackgroundColor(binding.root.getContext().getColor(R.color.designBrandMainBlue));
            binding.buttonAddProduct.setOnClickListener(new GoToShopClickListener(0, bindingProvider, function1));
            binding.ivAddToBasket.setVisibility(View.GONE);
            binding.tvAgeLimit.setVisibility(View.VISIBLE);
            binding.tvInMallOnly.setVisibility(View.GONE);
            binding.layoutAddToBasket.setVisibility(View.GONE);
            return;
        }
        // The button stays visible but is disabled and grey, and no click listener is set in this
        // branch.
        if (inShopOnly) {
            final ProductCardBinding binding2 = bindingProvider.binding;
            binding2.buttonAddProduct.setVisibility(View.VISIBLE);
            binding2.buttonAddProduct.setEnabled(false);
            binding2.buttonAddProduct.setCardBackgroundColor(binding2.root.getContext().getColor(R.color.designBlackGrey5));
            binding2.tvInMallOnly.setVisibility(View.VISIBLE);
            binding2.tvAgeLimit.setVisibility(View.GONE);
            binding2.ivAddToBasket.setVisibility(View.GONE);
            binding2.layoutAddToBasket.setVisibility(View.GONE);
            return;
        }
        // With a positive count the add button is hidden and the counter layout shows, but only
        // when e-shop availability is truthy.
        if (count > 0) {
            final ProductCardBinding binding3 = bindingProvider.binding;
            binding3.buttonAddProduct.setVisibility(View.GONE);
            binding3.layoutAddToBasket.setVisibility(NumberUtils.toBoolean(productModel.getEshopAvailability()) ? View.VISIBLE : View.GONE);
            // The plus button is disabled once isLimitSaleReached returns true.
            binding3.buttonBasketCountPlus.setEnabled(true ^ productModel.isLimitSaleReached());
            final ProductCardBinding binding4 = bindingProvider.binding;
            final int count2 = productModel.getCount();
            final DecimalFormat decimalFormat = PriceFormatter.decimalFormat;
            final Context context = binding4.root.getContext();
            binding4.textProductCount.setText(PriceFormatter.formatQuantity(context, count2, productModel));
            final Context context2 = binding4.root.getContext();
            applyPriceSpans(PriceFormatter.formatTotalPrice(productModel, context2), binding4.textProductPriceResult);
            return;
        }
        // Reached with a count of zero or below: the add button is shown only when e-shop
        // availability is truthy, together with the basket icon.
        final ProductCardBinding binding5 = bindingProvider.binding;
        binding5.buttonAddProduct.setVisibility(NumberUtils.toBoolean(productModel.getEshopAvailability()) ? View.VISIBLE : View.GONE);
        binding5.buttonAddProduct.setEnabled(true);
        binding5.buttonAddProduct.setCardBackgroundColor(binding5.root.getContext().getColor(R.color.designBrandMainBlue));
        binding5.buttonAddProduct.setOnClickListener(new AddProductClickListener(0, bindingProvider, function2));
        binding5.ivAddToBasket.setVisibility(View.VISIBLE);
        binding5.tvAgeLimit.setVisibility(View.GONE);
        binding5.tvInMallOnly.setVisibility(View.GONE);
        binding5.layoutAddToBasket.setVisibility(View.GONE);
    }

    /**
     * Keeps the leading part at full size and renders the rest at 80 percent, using flag 33,
     * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; a string matching none of the part counts below is set
     * without spans.
     */
    public static final void applyPriceSpans(final String s, final AppCompatTextView appCompatTextView) {
        final List dotParts = StringsKt.Z(s, new char[] { '.' });
        final List spaceParts = StringsKt.a0(s, new String[] { "\u00a0" });
        final SpannableString text = new SpannableString(s);
        // The offsets assume the entries are consecutive pieces of s split by one-character
        // delimiters: for "12.99" with parts "12" and "99", 0..2 stays full size and 3..5 is
        // shrunk, skipping the dot.
        if (dotParts.size() == 2) {
            text.setSpan(new RelativeSizeSpan(1.0f), 0, ((String)dotParts.get(0)).length(), 33);
            text.setSpan(new RelativeSizeSpan(0.8f), ((String)dotParts.get(0)).length() + 1, s.length(), 33);
        }
        else if (spaceParts.size() == 2) {
            text.setSpan(new RelativeSizeSpan(1.0f), 0, ((String)spaceParts.get(0)).length(), 33);
            text.setSpan(new RelativeSizeSpan(0.8f), ((String)spaceParts.get(0)).length() + 1, text.length(), 33);
        }
        else if (spaceParts.size() == 3) {
            text.setSpan(new RelativeSizeSpan(1.0f), 0, ((String)spaceParts.get(0)).length(), 33);
            text.setSpan(new RelativeSizeSpan(1.0f), ((String)spaceParts.get(0)).length() + 1, ((String)spaceParts.get(0)).length() + ((String)spaceParts.get(1)).length() + 1, 33);
            text.setSpan(new RelativeSizeSpan(0.8f), ((String)spaceParts.get(0)).length() + ((String)spaceParts.get(1)).length() + 2, s.length(), 33);
        }
        appCompatTextView.setText(text);
    }
}
