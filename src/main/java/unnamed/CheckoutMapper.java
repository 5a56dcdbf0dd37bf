/*
 * Converts GraphQL checkout responses into checkout domain models, and turns a domain B2bCustomer
 * into a GraphQL input. The three static methods are self-contained field-by-field conversions.
 * mapPaymentData walks the whole CheckoutPaymentDataDTO, using the injected intervalMapper for
 * provider service prices, contactMapper for errors, and static CheckoutIntervalMapper helpers for
 * inactive codes and restrictions. Throughout, an absent nested DTO yields a null domain object
 * and null list elements are mostly filtered out. A few absent lists (available intervals, errors,
 * logistics types) become empty lists, so callers receive a list.
 */
package unnamed;

import com.apollographql.apollo.api.Optional;
import app.metro.digital.leto.metro_android.basket_api.type.ProductClass;
import app.metro.digital.leto.metro_android.basket_flow.domain.model.LogisticsOrderType;
import app.metro.digital.leto.metro_android.basket_flow.domain.model.PriceChange;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.AdditionalFee;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.Address;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.AssemblyPrice;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutAvailableInterval;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutContact;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutInterval;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutIntervalInactive;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutIntervalPaymentOption;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutIntervalProviderServicePrices;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutIntervalRestriction;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutOrderProduct;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentMethod;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentMethodsCard;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPickupLocation;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutProviderServicePrices;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutReplacementOption;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutTotal;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CreditLimitInfo;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.DeliveryPrice;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.OrderTotals;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.PrepaymentInfo;
import app.metro.digital.leto.metro_android.new_basket.domain.model.B2bCustomer;
import app.metro.digital.leto.metro_android.new_basket.domain.model.OrderType;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class CheckoutMapper {
    /**
     * Instance mapper used only for the provider service prices of the selected interval and of
     * each available interval; inactive codes and restrictions go through static
     * CheckoutIntervalMapper methods instead.
     */
    public final CheckoutIntervalMapper intervalMapper;
    public final CheckoutTotalMapper priceMapper;
    /**
     * Turns each ErrorMapper.ErrorDetails built from a response error into the domain error placed
     * in CheckoutPaymentData.
     */
    public final ErrorMapper contactMapper;

    public CheckoutMapper(CheckoutIntervalMapper intervalMapper, CheckoutTotalMapper priceMapper, ErrorMapper contactMapper) {
        this.intervalMapper = intervalMapper;
        this.priceMapper = priceMapper;
        this.contactMapper = contactMapper;
    }

    /**
     * The three nullable fields are wrapped in Apollo Optional: null becomes Optional.Absent,
     * which leaves the field out of the serialized input, and a value becomes Optional.Present.
     */
    public static B2bCustomerGraphInput mapCustomer(B2bCustomer customer) {
        Optional kpp = customer.getKpp() == null ? Optional.Absent.INSTANCE : new Optional.Present<>(customer.getKpp());
        Optional actualAddress = customer.getActualAddress() == null ? Optional.Absent.INSTANCE : new Optional.Present<>(customer.getActualAddress());
        Optional barcode = customer.getBarcode() == null ? Optional.Absent.INSTANCE : new Optional.Present<>(customer.getBarcode());
        // The other five fields are not Optional in the input, so a null from the customer is sent
        // as an empty string; for example, a customer with no inn yields inn "".
        return new B2bCustomerGraphInput(
                customer.getName() != null ? customer.getName() : "",
                customer.getInn() != null ? customer.getInn() : "",
                kpp,
                customer.getRegisterAddress() != null ? customer.getRegisterAddress() : "",
                actualAddress,
                barcode,
                customer.getCustomerId() != null ? customer.getCustomerId() : "",
                customer.getCardholderId() != null ? customer.getCardholderId() : ""
        );
    }

    /**
     * Builds OrderTotals from the order-start totals DTO; apart from the promo-code discount and
     * the provider service prices, every value is passed through unchanged, with
     * deliveryPriceWithoutSurge boxed into an Integer.
     */
    public static OrderTotals mapOrderTotals(OrderStartTotalsDTO orderTotals) {
        Integer promoCodeDiscount = orderTotals.getPromoCodeDiscount();
        Double promoCodeDiscountValue;
        // The integer discount is widened to Double, so 150 becomes 150.0; a missing discount
        // stays null rather than 0.
        if (promoCodeDiscount != null) {
            promoCodeDiscountValue = (double) promoCodeDiscount.intValue();
        } else {
            promoCodeDiscountValue = null;
        }
        OrderStartTotalsDTO.ProviderServicePrices servicePrices = orderTotals.getProviderServicePrices();
        OrderTotals.ProviderServicePrices prices;
        if (servicePrices == null) {
            prices = null;
        } else {
            // A missing delivery price does not make the DeliveryPrice null: one is still built,
            // with baseFee, additional fees, total and baseFeeWithoutSurge all null. Without
            // provider service prices at all, the whole prices object is null instead.
            OrderStartTotalsDTO.ProviderServicePrices.DeliveryPrice delivery = servicePrices.getDeliveryPrice();
            Integer baseFee = delivery != null ? Integer.valueOf(delivery.getBaseFee()) : null;
            List<OrderStartTotalsDTO.ProviderServicePrices.DeliveryPrice.AdditionalFee> feeList = delivery != null ? delivery.getAdditionalFees() : null;
            ArrayList<OrderTotals.AdditionalFees> additionalFees;
            if (feeList == null) {
                additionalFees = null;
            } else {
                Iterable<OrderStartTotalsDTO.ProviderServicePrices.DeliveryPrice.AdditionalFee> fees = (Iterable) feeList;
                // collectionSizeOrDefault presizes with the list's size, using 10 only for an
                // iterable that is not a Collection.
                additionalFees = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fees, 10));
                // Unlike the fee lists in mapPaymentData, null fees are kept here: a null entry
                // becomes AdditionalFees("", 0) and a null parameter becomes "", so [null,
                // {parameter "p", fee 40}] maps to [("", 0), ("p", 40)].
                for (OrderStartTotalsDTO.ProviderServicePrices.DeliveryPrice.AdditionalFee fee : fees) {
                    String parameter = fee != null ? fee.getParameter() : null;
                    if (parameter == null) {
                        parameter = "";
                    }
                    additionalFees.add(new OrderTotals.AdditionalFees(parameter, fee != null ? fee.getFee() : 0));
                }
            }
            Integer total = delivery != null ? Integer.valueOf(delivery.getTotal()) : null;
            Integer baseFeeWithoutSurge = delivery != null ? Integer.valueOf(delivery.getBaseFeeWithoutSurge()) : null;
            OrderTotals.DeliveryPrice deliveryPrice = new OrderTotals.DeliveryPrice(baseFee, additionalFees, total, baseFeeWithoutSurge);
            OrderStartTotalsDTO.ProviderServicePrices.AssemblyPrice assembly = servicePrices.getAssemblyPrice();
            // The assembly price keeps only the base fee, and it is null when the DTO has no
            // assembly price.
            OrderTotals.AssemblyPrice assemblyPrice = assembly != null ? new OrderTotals.AssemblyPrice(assembly.getBaseFee()) : null;
            prices = new OrderTotals.ProviderServicePrices(deliveryPrice, assemblyPrice);
        }
        return new OrderTotals(orderTotals.getProductsPrepay(), orderTotals.getTotalCod(), orderTotals.getTotalPrepay(), orderTotals.getDeliveryFee(),
                Integer.valueOf(orderTotals.getDeliveryPriceWithoutSurge()), orderTotals.getSurgeAmount(), orderTotals.getDeliveryDiscount(),
                orderTotals.getProductsPrice(), orderTotals.getTotalAmount(), orderTotals.getDiscount(), promoCodeDiscountValue,
                orderTotals.getProductsCount(), orderTotals.getDeliveryPrice(), prices);
    }

    /**
     * Uses the first image, or an empty string when the image list is null or empty. The line
     * total is unitPrice times quantity computed as double, so unit price 120 and quantity 3 give
     * 360.0.
     */
    public static CheckoutOrderProduct mapOrderProduct(OrderStartBasketProductDTO p) {
        String image = p.getImages() != null ? (String) CollectionsKt.firstOrNull(p.getImages()) : null;
        return new CheckoutOrderProduct(p.getArticle(), p.getName(), p.getQuantity(), p.getUnitOldPrice(), p.getUnitPrice(), p.getUnitPriceType(), p.getUnitSize(), p.getUnitType(), image == null ? "" : image, (double) p.getUnitPrice() * p.getQuantity(), p.getSlug(), null, p.getBrand(), null
        );
    }

    /**
     * Maps the payment data section by section (product classes, selected interval, available
     * intervals, totals, errors, logistics types), then assembles CheckoutPaymentData, building
     * the remaining nested objects inline.
     */
    public final CheckoutPaymentData mapPaymentData(CheckoutPaymentDataDTO data) {
        // The GraphQL order type is matched to the domain OrderType through its raw string value;
        // getOrderType is dereferenced directly, so the order type must be present.
        OrderType orderType = OrderType.Companion.fromRawValue(data.getOrderType().getRawValue());

        List<CheckoutPaymentDataDTO.Product> products = data.getProducts();
        ArrayList<String> productClasses;
        // A null products list yields null product classes, not an empty list. Null products and
        // products without a class are skipped, so three products with one unclassified give two
        // entries.
        if (products != null) {
            List nonNullProducts = CollectionsKt.filterNotNull((Iterable) products);
            productClasses = new ArrayList<>();
            for (CheckoutPaymentDataDTO.Product product : (List<CheckoutPaymentDataDTO.Product>) nonNullProducts) {
                ProductClass productClass = product.getProductClass();
                String rawValue = productClass != null ? productClass.getRawValue() : null;
                if (rawValue != null) {
                    productClasses.add(rawValue);
                }
            }
        } else {
            productClasses = null;
        }

        CheckoutPaymentDataDTO.Interval interval = data.getInterval();
        CheckoutInterval checkoutInterval;
        if (interval != null) {
            // The interval's fields live in the CheckoutIntervalDTO fragment, which is read
            // without a null check once the interval itself is present.
            CheckoutIntervalDTO details = interval.getCheckoutIntervalDTO();
            CheckoutIntervalDTO.Inactive inactiveDetails = details.getInactive();
            CheckoutIntervalInactive inactive;
            if (inactiveDetails != null) {
                // Inactive codes are translated by the static CheckoutIntervalMapper helper, the
                // same one the available intervals use.
                CheckoutIntervalInactive.Code code = CheckoutIntervalMapper.mapInactiveCode(inactiveDetails.getCode());
                inactive = new CheckoutIntervalInactive(code);
            } else {
                inactive = null;
            }
            CheckoutIntervalDTO.ProviderServicePrices servicePrices = details.getProviderServicePrices();
            // Provider service prices are the one step here that needs the injected intervalMapper
            // instance rather than a static helper.
            CheckoutIntervalProviderServicePrices prices = servicePrices != null ? intervalMapper.mapProviderServicePrices(servicePrices.getCheckoutProviderServicePricesDTO()) : null;
            // Null payment options are dropped; each remaining option keeps its source order.
            List optionList = CollectionsKt.filterNotNull(details.getPaymentOptions());
            ArrayList<CheckoutIntervalPaymentOption> paymentOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(optionList, 10));
            for (CheckoutIntervalDTO.PaymentOption option : (List<CheckoutIntervalDTO.PaymentOption>) optionList) {
                List<CheckoutIntervalDTO.Method> methodList = option.getMethods();
                ArrayList<CheckoutPaymentMethod> methods;
                // A null method list stays null, while null entries inside a present list are
                // dropped; a card is attached only when the method carries card details.
                if (methodList != null) {
                    List nonNullMethods = CollectionsKt.filterNotNull((Iterable) methodList);
                    methods = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonNullMethods, 10));
                    for (CheckoutIntervalDTO.Method method : (List<CheckoutIntervalDTO.Method>) nonNullMethods) {
                        CheckoutIntervalDTO.Card cardDetails = method.getCard();
                        CheckoutPaymentMethodsCard card = cardDetails != null ? new CheckoutPaymentMethodsCard(cardDetails.getCardPan(), cardDetails.getCardType()) : null;
                        methods.add(new CheckoutPaymentMethod(method.getId(), card));
                    }
                } else {
                    methods = null;
                }
                CheckoutIntervalDTO.CreditLimit creditLimit = option.getCreditLimit();
                // The credit limit keeps the limit, used and available amounts, and the prepayment
                // keeps only the available amount; each is null when its DTO is missing.
                CreditLimitInfo creditLimitInfo = creditLimit != null ? new CreditLimitInfo(creditLimit.getLimitAmount(), creditLimit.getUsedAmount(), creditLimit.getAvailableAmount()) : null;
                CheckoutIntervalDTO.Prepayment prepayment = option.getPrepayment();
                PrepaymentInfo prepaymentInfo = prepayment != null ? new PrepaymentInfo(prepayment.getAvailableAmount()) : null;
                // methodOneOff and methodRequired are nullable Booleans collapsed to primitives:
                // only TRUE gives true, so null means false.
                paymentOptions.add(new CheckoutIntervalPaymentOption(option.getId(), option.getName(), methods, option.getDescription(), option.getPaymentProviderId(),
                        Boolean.TRUE.equals(option.getMethodOneOff()), Boolean.TRUE.equals(option.getMethodRequired()), creditLimitInfo, prepaymentInfo));
            }
            // Replacement options drop null entries and map id, description, name and order one to
            // one.
            List replacementList = CollectionsKt.filterNotNull(details.getReplacementOptions());
            ArrayList<CheckoutReplacementOption> replacementOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(replacementList, 10));
            for (CheckoutIntervalDTO.ReplacementOption replacement : (List<CheckoutIntervalDTO.ReplacementOption>) replacementList) {
                replacementOptions.add(new CheckoutReplacementOption(replacement.getId(), replacement.getDescription(), replacement.getName(), replacement.getOrder()));
            }
            CheckoutIntervalDTO.Restrictions restrictionDetails = details.getRestrictions();
            CheckoutIntervalRestriction restriction = restrictionDetails != null ? CheckoutIntervalMapper.mapRestriction(restrictionDetails.getRestrictionsDTO()) : null;
            // Unlike the available intervals, the selected interval also carries the provider id,
            // payment options and replacement options.
            checkoutInterval = new CheckoutInterval(details.getIntervalId(), details.getProviderId(), details.getFrom(), details.getTo(), inactive, prices, paymentOptions,
                    replacementOptions, details.getProductCount(), restriction, details.getNearestDelivery(), details.getOptimalDelivery(), details.getFreeDelivery());
        } else {
            checkoutInterval = null;
        }

        List<CheckoutPaymentDataDTO.AvailableInterval> availableIntervalList = data.getAvailableIntervals();
        List availableIntervals;
        // Available intervals go through the same inactive, price and restriction steps as the
        // selected interval, but they have no provider id, payment options or replacement options.
        if (availableIntervalList != null) {
            List nonNullIntervals = CollectionsKt.filterNotNull((Iterable) availableIntervalList);
            ArrayList<CheckoutAvailableInterval> mappedIntervals = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonNullIntervals, 10));
            // The result list is published before the loop and filled in place.
            availableIntervals = mappedIntervals;
            for (CheckoutPaymentDataDTO.AvailableInterval item : (List<CheckoutPaymentDataDTO.AvailableInterval>) nonNullIntervals) {
                CheckoutAvailableIntervalsDTO details = item.getCheckoutAvailableIntervalsDTO();
                CheckoutAvailableIntervalsDTO.Inactive inactiveDetails = details.getInactive();
                CheckoutIntervalInactive inactive;
                if (inactiveDetails != null) {
                    CheckoutIntervalInactive.Code code = CheckoutIntervalMapper.mapInactiveCode(inactiveDetails.getCode());
                    inactive = new CheckoutIntervalInactive(code);
                } else {
                    inactive = null;
                }
                CheckoutAvailableIntervalsDTO.ProviderServicePrices servicePrices = details.getProviderServicePrices();
                CheckoutIntervalProviderServicePrices prices = servicePrices != null ? intervalMapper.mapProviderServicePrices(servicePrices.getCheckoutProviderServicePricesDTO()) : null;
                CheckoutAvailableIntervalsDTO.Restrictions restrictionDetails = details.getRestrictions();
                CheckoutIntervalRestriction restriction = restrictionDetails != null ? CheckoutIntervalMapper.mapRestriction(restrictionDetails.getRestrictionsDTO()) : null;
                mappedIntervals.add(new CheckoutAvailableInterval(details.getIntervalId(), details.getFrom(), details.getTo(), inactive, prices, details.getProductCount(),
                        restriction, details.getNearestDelivery(), details.getOptimalDelivery(), details.getFreeDelivery()));
            }
        } else {
            availableIntervals = null;
        }
        // A missing available-intervals list becomes an empty list, so CheckoutPaymentData never
        // receives null here.
        List checkoutAvailableIntervals = availableIntervals == null ? EmptyList.INSTANCE : availableIntervals;

        // A missing totals section yields a null CheckoutTotal; otherwise its values come from the
        // CheckoutTotalDTO fragment.
        CheckoutPaymentDataDTO.Totals totals = data.getTotals();
        CheckoutTotal total;
        if (totals != null) {
            CheckoutTotalDTO totalDetails = totals.getCheckoutTotalDTO();
            CheckoutTotalDTO.ProviderServicePrices servicePrices = totalDetails.getProviderServicePrices();
            CheckoutProviderServicePrices prices;
            if (servicePrices == null) {
                prices = null;
            } else {
                // Assembly and delivery prices are each null when absent, but a present
                // provider-service-prices section always produces a CheckoutProviderServicePrices,
                // even if both are null.
                CheckoutTotalDTO.AssemblyPrice assembly = servicePrices.getAssemblyPrice();
                AssemblyPrice assemblyPrice = assembly != null ? new AssemblyPrice(assembly.getTotal()) : null;
                CheckoutTotalDTO.DeliveryPrice delivery = servicePrices.getDeliveryPrice();
                DeliveryPrice deliveryPrice;
                if (delivery != null) {
                    List<CheckoutTotalDTO.AdditionalFee> feeList = delivery.getAdditionalFees();
                    ArrayList<AdditionalFee> additionalFees;
                    if (feeList != null) {
                        // Here null fee entries are dropped, unlike mapOrderTotals, which keeps
                        // them as ("", 0).
                        List nonNullFees = CollectionsKt.filterNotNull((Iterable) feeList);
                        additionalFees = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonNullFees, 10));
                        for (CheckoutTotalDTO.AdditionalFee fee : (List<CheckoutTotalDTO.AdditionalFee>) nonNullFees) {
                            AdditionalFeesDTO feeDetails = fee.getAdditionalFeesDTO();
                            // AdditionalFee takes the fee before the parameter, the reverse of
                            // OrderTotals.AdditionalFees.
                            additionalFees.add(new AdditionalFee(feeDetails.getFee(), feeDetails.getParameter()));
                        }
                    } else {
                        additionalFees = null;
                    }
                    // Keeps the surge amount alongside the base fee with and without surge; the
                    // delivery total is not carried into this model.
                    deliveryPrice = new DeliveryPrice(delivery.getBaseFee(), delivery.getBaseFeeWithoutSurge(), delivery.getSurgeAmount(), additionalFees);
                } else {
                    deliveryPrice = null;
                }
                prices = new CheckoutProviderServicePrices(assemblyPrice, deliveryPrice);
            }
            // The CheckoutTotal values are copied unchanged from the fragment, with the mapped
            // provider service prices last.
            total = new CheckoutTotal(totalDetails.getDeliveryDiscount(), totalDetails.getFinalDiscountAmount(), totalDetails.getProductsCount(),
                    totalDetails.getProductsDiscount(), totalDetails.getProductsOldPrice(), totalDetails.getProductsPrice(), totalDetails.getPromocodeDiscount(),
                    totalDetails.getPromotionDiscount(), totalDetails.getTotalCod(), totalDetails.getTotalPrepay(), totalDetails.getWeight(),
                    totalDetails.getDeliveryPrice(), prices);
        } else {
            total = null;
        }

        List<CheckoutPaymentDataDTO.Error> errorList = data.getErrors();
        // Errors are converted in two passes. Each non-null DTO becomes an
        // ErrorMapper.ErrorDetails of message and code, then contactMapper maps each of those. A
        // null error list gives an empty result, never null.
        List nonNullErrors = CollectionsKt.filterNotNull((Iterable) (errorList == null ? EmptyList.INSTANCE : errorList));
        ArrayList rawErrors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonNullErrors, 10));
        for (CheckoutPaymentDataDTO.Error error : (List<CheckoutPaymentDataDTO.Error>) nonNullErrors) {
            rawErrors.add(new ErrorMapper.ErrorDetails(error.getMessage(), error.getCode()));
        }
        ArrayList errors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rawErrors, 10));
        for (ErrorMapper.ErrorDetails rawError : (ArrayList<ErrorMapper.ErrorDetails>) rawErrors) {
            errors.add(contactMapper.mapErrorDetails(rawError));
        }

        CheckoutPaymentDataDTO.LogisticOrderType logisticOrderType = data.getLogisticOrderType();
        // The delivery and pickup type lists each fall back to empty when the logistic order type
        // or the list is missing, and null strings are dropped, so a LogisticsOrderType is always
        // built.
        List<String> delivery = logisticOrderType != null ? logisticOrderType.getDelivery() : null;
        List deliveryTypes = CollectionsKt.filterNotNull((Iterable) (delivery == null ? EmptyList.INSTANCE : delivery));
        List<String> pickup = logisticOrderType != null ? logisticOrderType.getPickup() : null;
        List pickupTypes = CollectionsKt.filterNotNull((Iterable) (pickup == null ? EmptyList.INSTANCE : pickup));
        LogisticsOrderType logisticsOrderType = new LogisticsOrderType(deliveryTypes, pickupTypes);

        // The remaining nested objects are built inline only when their DTO is present, and are
        // null otherwise. The top-level methodOneOff stays a nullable Boolean, unlike the
        // per-option flags. The contact's last name is read from the contact wrapper, while its
        // other fields come from its ContactDTO. The alternative interval total becomes a
        // PriceChange of count, new price and old price.
        return new CheckoutPaymentData(
                orderType,
                data.getPaymentOptionId(),
                data.getPaymentOption() != null ? data.getPaymentOption().getMethodOneOff() : null,
                data.getPaymentMethodId(),
                productClasses,
                checkoutInterval,
                checkoutAvailableIntervals,
                data.getReplacementOptions() == null ? null : new CheckoutReplacementOption(data.getReplacementOptions().getId(), data.getReplacementOptions().getDescription(), data.getReplacementOptions().getName(), data.getReplacementOptions().getOrder()),
                data.getPromocode(),
                data.getAddress() == null ? null : new Address(data.getAddress().getCheckoutAddressDTO().getComment(), data.getAddress().getCheckoutAddressDTO().getFlatNumber(), data.getAddress().getCheckoutAddressDTO().getFloor(), data.getAddress().getCheckoutAddressDTO().getIntercom(), data.getAddress().getCheckoutAddressDTO().getFullAddress(), data.getAddress().getCheckoutAddressDTO().getEntrance()
                ),
                data.getContact() == null ? null : new CheckoutContact(data.getContact().getContactDTO().getName(), data.getContact().getLastName(), data.getContact().getContactDTO().getEmail(), data.getContact().getContactDTO().getPhone(), data.getContact().getContactDTO().getSendEmail()),
                data.getPickupLocation() == null ? null : new CheckoutPickupLocation(data.getPickupLocation().getName()),
                data.getPurchaseTerms(),
                data.getB2b(),
                data.getB2bCustomer() == null ? null : new B2bCustomer(data.getB2bCustomer().getB2bCustomerDTO().getCustomerId(), data.getB2bCustomer().getB2bCustomerDTO().getCardholderId(), data.getB2bCustomer().getB2bCustomerDTO().getName(), data.getB2bCustomer().getB2bCustomerDTO().getInn(), data.getB2bCustomer().getB2bCustomerDTO().getKpp(), data.getB2bCustomer().getB2bCustomerDTO().getRegisterAddress(), data.getB2bCustomer().getB2bCustomerDTO().getActualAddress(), data.getB2bCustomer().getB2bCustomerDTO().getBarcode()
                ),
                total,
                errors,
                logisticsOrderType,
                data.getAlternativeIntervalTotal() != null ? new PriceChange(data.getAlternativeIntervalTotal().getMetroBasketPriceChangeDTO().getCount(), data.getAlternativeIntervalTotal().getMetroBasketPriceChangeDTO().getNewPrice(), data.getAlternativeIntervalTotal().getMetroBasketPriceChangeDTO().getOldPrice()
                ) : null
        );
    }
}
