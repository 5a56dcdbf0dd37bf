/*
 * Maps the order top-up state into screen state for the top-up dialog. mapRetryFailureState builds
 * a fixed failure result. mapAddProductState combines four inputs: the order status, the product
 * details, the current quantity and the merge status. From them it produces an order-description
 * Resource, a product UI-model Resource, an optional tiered-price (BMPL) state, and the add,
 * increase and decrease enablement flags. createProductUiModel builds that product model from the
 * first stock entry: it formats prices, quantity, total and image. All user-visible text comes
 * from the Context's string and font resources.
 */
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
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea.OrderTopUpResourceKt;
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea.Resource;
import app.metro.digital.leto.metro_android.products.bmpl.presentation.ProductBMPLState;
import app.metro.digital.leto.metro_android.products.domain.model.MnPromo;
import app.metro.digital.leto.metro_android.products.domain.model.Packing;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import androidx.core.content.res.ResourcesCompat;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import org.joda.time.DateTime;

import www.metro.com.R;

public final class OrderTopUpMapper {

    /**
     * Always BmplStateCalculator.INSTANCE. It is used only by mapAddProductState to compute the
     * tiered-price state.
     */
    public final BmplStateCalculator bmplStateMapper;

    public final Context context;

    public OrderTopUpMapper(Context context) {
        this.context = context;
        this.bmplStateMapper = BmplStateCalculator.INSTANCE;
    }

    /**
     * Builds a failure screen with two actions. The update action carries the given retry target,
     * so the same request can be repeated; the contact-support action is the shared singleton.
     */
    public final OrderTopUpUiState.Result mapRetryFailureState(RequestRetryTarget retryTarget) {
        Context context = this.context;
        String title = context.getString(R.string.order_top_up_result_failed_something_went_wrong_title);
        String message = context.getString(R.string.order_top_up_result_failed_something_went_wrong_message);
        int icon = R.drawable.ic_status_72;
        TopUpAction.Update updateAction = new TopUpAction.Update(retryTarget);
        String updateText = context.getString(R.string.order_top_up_result_failed_something_went_wrong_action_update);
        TopUpAction.ContactSupport contactSupportAction = TopUpAction.ContactSupport.INSTANCE;
        String contactSupportText = context.getString(R.string.order_top_up_result_failed_something_went_wrong_action_contact_support);
        return new OrderTopUpUiState.Result(title, icon, message, updateText, updateAction, contactSupportText, contactSupportAction, false);
    }


    public final OrderTopUpUiState.Product mapAddProductState(OrderTopUpState state) {
        Resource<LoadState2> orderTopUpStatus = state.getOrderTopUpStatus();
        int currentQuantity = state.getCurrentProductQuantity();
        Context context = this.context;
        ProductBMPLState bmplState = null;
        Resource successData;
        // Order part: a Data status holding Active becomes a description that includes the
        // delivery interval. Inactive, or any status that is not Data, becomes Loading. Any other
        // LoadState2 subtype throws NoWhenBranchMatchedException.
        if (orderTopUpStatus instanceof Resource.Data) {
            LoadState2 loadState = (LoadState2) ((Resource.Data) orderTopUpStatus).getData();
            if (loadState instanceof LoadState2.Active) {
                OrderTopUpData.OrderDetails order = ((LoadState2.Active) loadState).getData().getOrder();
                DateTime intervalFrom = order.getIntervalFrom();
                DateTime intervalTo;
                String interval;
                // When either interval end is missing, the interval is empty, and the description
                // string is still built around it.
                if (intervalFrom != null && (intervalTo = order.getIntervalTo()) != null) {
                    interval = DeliveryDateUtils.formatInterval(intervalFrom, intervalTo);
                } else {
                    interval = "";
                }

                String description = context.getString(R.string.order_top_up_add_order_description, interval);
                OrderDetails orderDetails = new OrderDetails(description);
                successData = new Resource.Data<>(orderDetails);
            } else if (loadState instanceof LoadState2.Inactive) {
                successData = new Resource.Loading();
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            successData = new Resource.Loading();
        }

        Resource productResult;
        Resource<TopUpProductDetails> productDetails = state.getProductDetails();
        // Product part: Loading passes through as is. Data is mapped through createProductUiModel,
        // and any exception thrown during mapping becomes Resource.Error, so a formatting failure
        // does not escape this method.
        if (!(productDetails instanceof Resource.Loading)) {
            if (productDetails instanceof Resource.Data) {
                try {
                    ProductDetails2 updatedDetails = createProductUiModel(this, (TopUpProductDetails) ((Resource.Data) productDetails).getData(), currentQuantity);
                    productResult = new Resource.Data<>(updatedDetails);
                } catch (Throwable error) {
                    productResult = new Resource.Error(error);
                }
            } else {
                // Error, or Empty before the request: the block waits as while loading.
                productResult = productDetails instanceof Resource.Error ? productDetails : new Resource.Loading();
            }
        } else {
            productResult = productDetails;
        }

        // bmplState stays null unless three things hold: the raw details exist, the mapped model
        // exists (it does not after an Error), and the product is neither sold out nor mall-only.
        TopUpProductDetails details = OrderTopUpResourceKt.getData(productDetails);
        if (details != null) {
            ProductDetails2 uiModel = (ProductDetails2) OrderTopUpResourceKt.getData(productResult);
            if (uiModel == null || uiModel.isSoldOut() || uiModel.isInMallOnly()) {
                details = null;
            }

            if (details != null) {
                int quantity = state.getCurrentProductQuantity();
                List<TopUpProductDetails.Stock> stocks = details.getStocks();
                Packing packing = details.getPacking();
                TopUpProductDetails.Stock stock = CollectionsKt.firstOrNull(stocks);
                // Price tiers come from the first stock entry only, and are null when there is no
                // stock. A missing packing type becomes empty. A missing size becomes 0 through
                // orZero here, whereas createProductUiModel falls back to 1.0.
                ArrayList priceTiers = stock != null ? stock.getPricesPerUnit().getOnlineLevels() : null;
                String type;
                if (packing != null) {
                    type = packing.getType();
                } else {
                    type = null;
                }
                String packingType = type == null ? "" : type;
                double size = NumberUtils.INSTANCE.orZero(packing != null ? (Double) packing.getSize() : null);
                bmplState = this.bmplStateMapper.calculate(priceTiers, packingType, size, quantity);
            }
        }

        // While a merge request is loading, add, increase and decrease are all disabled.
        boolean isMerging = state.getOrderMergeResult() instanceof Resource.Loading;

        ProductDetails2 soldOutProduct = (ProductDetails2) OrderTopUpResourceKt.getData(productResult);
        boolean isSoldOut = soldOutProduct != null && soldOutProduct.isSoldOut();

        ProductDetails2 mallOnlyProduct = (ProductDetails2) OrderTopUpResourceKt.getData(productResult);
        boolean isInMallOnly = mallOnlyProduct != null && mallOnlyProduct.isInMallOnly();

        String actionText;
        if (isInMallOnly) {
            actionText = this.context.getString(R.string.product_in_mall_only);
        } else {
            actionText = this.context.getString(R.string.order_top_up_add_product_action);
        }

        // Add also needs both the order and product parts to be Data. For example, an Error
        // product result keeps add disabled even when nothing is merging.
        boolean canAdd = !isMerging && !isInMallOnly && !isSoldOut
                && successData instanceof Resource.Data && productDetails instanceof Resource.Data;
        // Quantity is bounded between 1 and the state's maximum. With max 5, quantity 5 disables
        // increase; quantity 1 disables decrease.
        boolean canIncrease = !isMerging && currentQuantity < state.getMaxProductQuantity();
        boolean canDecrease = !isMerging && currentQuantity > 1;

        String title = this.context.getString(R.string.order_top_up_add_product_title);
        return new OrderTopUpUiState.Product(title, actionText, isMerging, canAdd, successData, productResult, bmplState, canIncrease, canDecrease);
    }

    /**
     * Static, and takes the mapper only for its Context. It may throw, and mapAddProductState
     * wraps any throw into Resource.Error.
     */
    public static final ProductDetails2 createProductUiModel(OrderTopUpMapper mapper,
                                                            TopUpProductDetails productDetails,
                                                            int quantity) {
        Context context = mapper.context;
        Packing packing = productDetails.getPacking();
        String type;
        if (packing != null) {
            type = packing.getType();
        } else {
            type = null;
        }

        Double size;
        double packingSize;
        // Without packing or a packing size, 1.0 is used as the packing size for the unit and
        // total price calculations.
        if (packing != null && (size = (Double) packing.getSize()) != null) {
            packingSize = size;
        } else {
            packingSize = 1.0;
        }

        TopUpProductDetails.Stock stock = CollectionsKt.firstOrNull(productDetails.getStocks());
        // Every stock-based value reads the first stock entry only. With no stocks, price is 0 and
        // the other values fall back to null or false.
        double price = NumberUtils.INSTANCE.orZero(stock != null ? stock.getPricesPerUnit().getPrice() : null);
        ArrayList priceTiers;
        if (stock != null) {
            priceTiers = stock.getPricesPerUnit().getOnlineLevels();
        } else {
            priceTiers = null;
        }

        // True only when a stock entry exists and its value is exactly 0, with a null value
        // counted as 0. When no stock exists it is false, so the product is not shown as sold out.
        boolean isSoldOut = NumberUtils.INSTANCE.orFalse(stock != null ? Boolean.valueOf(NumberUtils.INSTANCE.orZero(stock.getValue()) == 0.0) : null);
        boolean isNew = productDetails.isNew();
        // Mall-only means stock exists, is not available in the e-shop, and has a value above 0.
        // It is null without stock, and orFalse later turns that null into false.
        Boolean inMallOnly = stock != null
                ? Boolean.valueOf(!stock.isEshopAvailability() && NumberUtils.INSTANCE.orZero(stock.getValue()) > 0.0)
                : null;

        SpannableStringBuilder oldPriceText;
        if (stock != null) {
            Number oldPrice = stock.getOldPrice();
            if (oldPrice != null) {
                // A sold-out product shows no old price even when the stock has one.
                if (isSoldOut) {
                    oldPrice = null;
                }
                if (oldPrice != null) {
                    double oldPriceValue = oldPrice.doubleValue();
                    // When a font resource cannot be loaded, the matching platform default
                    // typeface is used instead.
                    Typeface semiboldTypeface = ResourcesCompat.getFont(context, R.font.lato_semibold);
                    if (semiboldTypeface == null) {
                        semiboldTypeface = Typeface.DEFAULT_BOLD;
                    }
                    Typeface regularTypeface = ResourcesCompat.getFont(context, R.font.lato_regular);
                    if (regularTypeface == null) {
                        regularTypeface = Typeface.DEFAULT;
                    }
                    // Commas in the formatted price become dots. For example, "12,50" would become
                    // "12.50".
                    String formatted = PriceFormatter.INSTANCE.formatPriceWithUnit(type, (float) oldPriceValue, context).replace(',', '.');
                    SpannableStringBuilder sized = CoilComposeUtils.applyRelativeSizeSpan(0.8f, formatted);
                    oldPriceText = CoilComposeUtils.typeRefiner(sized, semiboldTypeface, regularTypeface);
                } else {
                    oldPriceText = null;
                }
            } else {
                oldPriceText = null;
            }
        } else {
            oldPriceText = null;
        }

        MnPromo mnOnline = stock != null ? stock.getMnOnline() : null;

        // The unit price depends on the tier list, base price, quantity and packing size, and is
        // narrowed to float for formatting.
        float unitPrice = (float) NameFormatter.calculatePricePerUnit(priceTiers, price, quantity, packingSize);
        CharSequence priceText;
        // Order of precedence: sold out and new shows the coming-soon text; sold out alone shows
        // the sold-out text; every other case shows the formatted unit price.
        if (isSoldOut && isNew) {
            priceText = context.getString(R.string.coming_soon);
        } else if (isSoldOut) {
            priceText = context.getString(R.string.product_sold_out);
        } else {
            Typeface boldTypeface = ResourcesCompat.getFont(context, R.font.lato_bold);
            if (boldTypeface == null) {
                boldTypeface = Typeface.DEFAULT_BOLD;
            }
            Typeface mediumTypeface = ResourcesCompat.getFont(context, R.font.lato_medium);
            if (mediumTypeface == null) {
                mediumTypeface = Typeface.DEFAULT;
            }
            String formatted = PriceFormatter.INSTANCE.formatPriceWithUnit(type, unitPrice, context).replace(',', '.');
            SpannableStringBuilder sized = CoilComposeUtils.applyRelativeSizeSpan(0.8f, formatted);
            SpannableStringBuilder styled = CoilComposeUtils.typeRefiner(sized, boldTypeface, mediumTypeface);
            SpannableStringBuilder colored = new SpannableStringBuilder();
            // Promo and discounted prices are shown in the error colour.
            int colorRes;
            // A missing stock counts as neither promo nor discounted, so its price is black.
            if (!NumberUtils.INSTANCE.orFalse(stock != null ? Boolean.valueOf(stock.isPromo()) : null)
                    && (stock != null ? stock.getOldPrice() : null) == null) {
                colorRes = R.color.black_100;
            } else {
                colorRes = R.color.error_100;
            }
            ForegroundColorSpan span = new ForegroundColorSpan(context.getColor(colorRes));
            int start = colored.length();
            colored.append(styled);
            // The colour span covers the whole appended price. The builder is then copied into an
            // immutable SpannedString.
            colored.setSpan(span, start, colored.length(), 17);
            priceText = new SpannedString(colored);
        }

        String quantityText = PriceFormatter.INSTANCE.formatQuantityWithUnit(context, quantity, type, packing != null ? (Double) packing.getSize() : null);
        // Unlike the unit price, the total also takes the stock's mnOnline promo into account.
        float totalPrice = (float) NameFormatter.calculateTotalPrice(mnOnline, priceTiers, price, quantity, packingSize);
        AmountFormat.AmountFormatFactory amountFormat = new AmountFormat.AmountFormatFactory(context);
        String totalText = DecimalStringsKt.normalizeDecimal(amountFormat.format(totalPrice, true).toString());

        String name = productDetails.getProductName();
        // First non-empty image url, if any.
        Iterator iterator = ((Iterable) productDetails.getImages()).iterator();
        Object image;
        do {
            if (!iterator.hasNext()) {
                image = null;
                break;
            }
            image = iterator.next();
        } while (((String) image).length() <= 0);
        String imageUrl = (String) image;

        boolean isInMallOnly = NumberUtils.INSTANCE.orFalse(inMallOnly);
        return new ProductDetails2(name, imageUrl, isSoldOut, isInMallOnly, oldPriceText, priceText, quantityText, totalText);
    }

}
