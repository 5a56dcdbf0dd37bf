package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;

import app.metro.digital.leto.metro_android.helpers.AmountFormat;
import app.metro.digital.leto.metro_android.helpers.PriceFormatter;
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.model.RequestRetryTarget;
import app.metro.digital.leto.metro_android.products.bmpl.presentation.ProductBMPLState;
import app.metro.digital.leto.metro_android.products.domain.model.MnPromo;
import app.metro.digital.leto.metro_android.products.domain.model.Packing;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import org.joda.time.DateTime;

import www.metro.com.R;

public final class OrderTopUpMapper {

    public final BmplStateCalculator bmplStateMapper;

    public final Context context;

    public OrderTopUpMapper(Context context) {
        this.context = context;
        this.bmplStateMapper = new BmplStateCalculator(context);
    }

    public final ViewState.Failure mapRetryFailureState(RequestRetryTarget retryTarget) {
        Context context = this.context;
        String title = context.getString(R.string.order_top_up_result_failed_something_went_wrong_title);
        String message = context.getString(R.string.order_top_up_result_failed_something_went_wrong_message);
        int icon = R.drawable.ic_status_72;
        Action.Update updateAction = new Action.Update(retryTarget);
        String updateText = context.getString(R.string.order_top_up_result_failed_something_went_wrong_action_update);
        Action.ContactSupport contactSupportAction = Action.ContactSupport.INSTANCE;
        String contactSupportText = context.getString(R.string.order_top_up_result_failed_something_went_wrong_action_contact_support);
        return new ViewState.Failure(title, icon, message, updateText, updateAction, contactSupportText, contactSupportAction, false);
    }


    public final ViewState.Ready mapAddProductState(OrderTopUpState state) {
        Resource<LoadState> orderTopUpStatus = state.orderTopUpStatus;
        int currentQuantity = state.currentProductQuantity;
        Context context = this.context;
        ProductBMPLState bmplState = null;
        Resource successData;
        if (orderTopUpStatus instanceof Resource.Success) {
            LoadState loadState = (LoadState) ((Resource.Success) orderTopUpStatus).data;
            if (loadState instanceof LoadState.Active) {
                TopUpData.Order order = ((LoadState.Active) loadState).data.order;
                DateTime intervalFrom = order.intervalFrom;
                DateTime intervalTo;
                String interval;
                if (intervalFrom != null && (intervalTo = order.intervalTo) != null) {
                    Resources resources = context.getResources();
                    interval = ViewFinder.formatInterval(intervalFrom, intervalTo, resources, 16);
                } else {
                    interval = "";
                }

                String description = context.getString(R.string.order_top_up_add_order_description, interval);
                OrderDetails orderDetails = new OrderDetails(description);
                successData = new Resource.Success<>(orderDetails);
            } else if (loadState instanceof LoadState.Inactive) {
                successData = new Resource.Loading(0);
            } else {
                KotlinErrors.noWhenBranchMatched();
                return null;
            }
        } else {
            if (!(orderTopUpStatus instanceof Resource.Error) && !(orderTopUpStatus instanceof Resource.Loading)) {
                KotlinErrors.noWhenBranchMatched();
                return null;
            }

            successData = new Resource.Loading(0);
        }

        Resource productResult;
        Resource<TopUpProductDetails> productDetails = state.productDetails;
        if (!(productDetails instanceof Resource.Loading)) {
            if (productDetails instanceof Resource.Success) {
                try {
                    ProductDetails updatedDetails = createProductUiModel(this, (TopUpProductDetails) ((Resource.Success) productDetails).data, currentQuantity);
                    productResult = new Resource.Success<>(((Resource.Success) productDetails).timestamp, updatedDetails);
                } catch (Throwable error) {
                    productResult = new Resource.Error(((Resource.Success) productDetails).timestamp, error);
                }
            } else if (productDetails instanceof Resource.Error) {
                productResult = productDetails;
            } else {
                KotlinErrors.noWhenBranchMatched();
                return null;
            }
        } else {
            productResult = productDetails;
        }

        TopUpProductDetails details = ResourceValues.successValue(productDetails);
        if (details != null) {
            ProductDetails uiModel = (ProductDetails) ResourceValues.successValue(productResult);
            if (uiModel == null || uiModel.isSoldOut || uiModel.isInMallOnly) {
                details = null;
            }

            if (details != null) {
                int quantity = state.currentProductQuantity;
                List<TopUpProductDetails.Stock> stocks = details.stocks;
                Packing packing = details.packing;
                TopUpProductDetails.Stock stock = CollectionsKt.firstOrNull(stocks);
                ArrayList priceTiers = stock != null ? stock.pricesPerUnit.priceTiers : null;
                String type;
                if (packing != null) {
                    type = packing.getType();
                } else {
                    type = null;
                }
                String packingType = type == null ? "" : type;
                double size = NumberUtils.orZero(packing != null ? packing.getSize() : null);
                bmplState = this.bmplStateMapper.calculate(priceTiers, packingType, size, quantity);
            }
        }

        boolean isMerging = state.orderMergeResult instanceof Resource.Loading;

        ProductDetails soldOutProduct = (ProductDetails) ResourceValues.successValue(productResult);
        boolean isSoldOut = soldOutProduct != null && soldOutProduct.isSoldOut;

        ProductDetails mallOnlyProduct = (ProductDetails) ResourceValues.successValue(productResult);
        boolean isInMallOnly = mallOnlyProduct != null && mallOnlyProduct.isInMallOnly;

        String actionText;
        if (isInMallOnly) {
            actionText = this.context.getString(R.string.product_in_mall_only);
        } else {
            actionText = this.context.getString(R.string.order_top_up_add_product_action);
        }

        boolean canAdd = !isMerging && !isInMallOnly && !isSoldOut
                && successData instanceof Resource.Success && productDetails instanceof Resource.Success;
        boolean canIncrease = !isMerging && currentQuantity < state.maxProductQuantity;
        boolean canDecrease = !isMerging && currentQuantity > 1;

        String title = this.context.getString(R.string.order_top_up_add_product_title);
        return new ViewState.Ready(title, actionText, isMerging, canAdd, successData, productResult, bmplState, canIncrease, canDecrease);
    }

    public static final ProductDetails createProductUiModel(OrderTopUpMapper mapper,
                                                            TopUpProductDetails productDetails,
                                                            int quantity) {
        Context context = mapper.context;
        Packing packing = productDetails.packing;
        String type;
        if (packing != null) {
            type = packing.getType();
        } else {
            type = null;
        }

        Double size;
        double packingSize;
        if (packing != null && (size = packing.getSize()) != null) {
            packingSize = size;
        } else {
            packingSize = 1.0;
        }

        TopUpProductDetails.Stock stock = CollectionsKt.firstOrNull(productDetails.stocks);
        double price = NumberUtils.orZero(stock != null ? stock.pricesPerUnit.price : null);
        ArrayList priceTiers;
        if (stock != null) {
            priceTiers = stock.pricesPerUnit.priceTiers;
        } else {
            priceTiers = null;
        }

        boolean isSoldOut = NumberUtils.orFalse(stock != null ? Boolean.valueOf(NumberUtils.orZero(stock.value) == 0.0) : null);
        boolean isNew = productDetails.isNew;
        Boolean inMallOnly = stock != null
                ? Boolean.valueOf(!stock.isAvailableOnline && NumberUtils.orZero(stock.value) > 0.0)
                : null;

        SpannableStringBuilder oldPriceText;
        if (stock != null) {
            Number oldPrice = stock.oldPrice;
            if (oldPrice != null) {
                if (isSoldOut) {
                    oldPrice = null;
                }
                if (oldPrice != null) {
                    double oldPriceValue = oldPrice.doubleValue();
                    Typeface semiboldTypeface = FontLoader.load(context, R.font.lato_semibold);
                    if (semiboldTypeface == null) {
                        semiboldTypeface = Typeface.DEFAULT_BOLD;
                    }
                    Typeface regularTypeface = FontLoader.load(context, R.font.lato_regular);
                    if (regularTypeface == null) {
                        regularTypeface = Typeface.DEFAULT;
                    }
                    String formatted = PriceFormatter.formatPriceWithUnit(type, (float) oldPriceValue, context).replace(',', '.');
                    SpannableStringBuilder sized = CoilComposeUtils.applyRelativeSizeSpan(0.8f, formatted);
                    oldPriceText = DateAdapter.typeRefiner(sized, semiboldTypeface, regularTypeface);
                } else {
                    oldPriceText = null;
                }
            } else {
                oldPriceText = null;
            }
        } else {
            oldPriceText = null;
        }

        MnPromo mnOnline = stock != null ? stock.mnOnline : null;

        float unitPrice = PriceCalculator.unitPrice(priceTiers, price, quantity, packingSize);
        CharSequence priceText;
        if (isSoldOut && isNew) {
            priceText = context.getString(R.string.coming_soon);
        } else if (isSoldOut) {
            priceText = context.getString(R.string.product_sold_out);
        } else {
            Typeface boldTypeface = FontLoader.load(context, R.font.lato_bold);
            if (boldTypeface == null) {
                boldTypeface = Typeface.DEFAULT_BOLD;
            }
            Typeface mediumTypeface = FontLoader.load(context, R.font.lato_medium);
            if (mediumTypeface == null) {
                mediumTypeface = Typeface.DEFAULT;
            }
            String formatted = PriceFormatter.formatPriceWithUnit(type, unitPrice, context).replace(',', '.');
            SpannableStringBuilder sized = CoilComposeUtils.applyRelativeSizeSpan(0.8f, formatted);
            SpannableStringBuilder styled = DateAdapter.typeRefiner(sized, boldTypeface, mediumTypeface);
            SpannableStringBuilder colored = new SpannableStringBuilder();
            // Promo and discounted prices are shown in the error colour.
            int colorRes;
            if (!NumberUtils.orFalse(stock != null ? Boolean.valueOf(stock.isPromo) : null)
                    && (stock != null ? stock.oldPrice : null) == null) {
                colorRes = R.color.black_100;
            } else {
                colorRes = R.color.error_100;
            }
            ForegroundColorSpan span = new ForegroundColorSpan(context.getColor(colorRes));
            int start = colored.length();
            colored.append(styled);
            colored.setSpan(span, start, colored.length(), 17);
            priceText = new SpannedString(colored);
        }

        DecimalFormat decimalFormat = PriceFormatter.decimalFormat;
        String quantityText = PriceFormatter.formatQuantityWithUnit(context, quantity, type, packing != null ? packing.getSize() : null);
        float totalPrice = (float) PriceCalculator.totalPrice(mnOnline, priceTiers, price, quantity, packingSize);
        Locale locale = AmountFormat.locale2;
        AmountFormat.AmountFormatFactory amountFormat = new AmountFormat.AmountFormatFactory(context);
        String totalText = MiscHelpers.normalizeDecimal(amountFormat.format(totalPrice, true).toString());

        String name = productDetails.name;
        // First non-empty image url, if any.
        Iterator iterator = ((Iterable) productDetails.images).iterator();
        Object image;
        do {
            if (!iterator.hasNext()) {
                image = null;
                break;
            }
            image = iterator.next();
        } while (((String) image).length() <= 0);
        String imageUrl = (String) image;

        boolean isInMallOnly = NumberUtils.orFalse(inMallOnly);
        return new ProductDetails(name, imageUrl, isSoldOut, isInMallOnly, oldPriceText, priceText, quantityText, totalText);
    }

}
