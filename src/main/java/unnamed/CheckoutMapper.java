package unnamed;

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

/**
 * Maps checkout GraphQL results into checkout domain models. In this class, contactMapper is used
 * only to turn order errors into domain errors.
 */
public final class CheckoutMapper {
    public final CheckoutIntervalMapper intervalMapper;
    public final CheckoutTotalMapper priceMapper;
    public final ErrorMapper contactMapper;

    public CheckoutMapper(CheckoutIntervalMapper intervalMapper, CheckoutTotalMapper priceMapper, ErrorMapper contactMapper) {
        this.intervalMapper = intervalMapper;
        this.priceMapper = priceMapper;
        this.contactMapper = contactMapper;
    }

    /**
     * Required customer fields fall back to an empty string when null. The three optional fields
     * become Absent instead, so they are not sent as empty strings.
     */
    public static B2bCustomerGraphInput mapCustomer(B2bCustomer customer) {
        OptionalInput kpp = customer.getKpp() == null ? OptionalInput.Absent.INSTANCE : new OptionalInput.Present<>(customer.getKpp());
        OptionalInput actualAddress = customer.getActualAddress() == null ? OptionalInput.Absent.INSTANCE : new OptionalInput.Present<>(customer.getActualAddress());
        OptionalInput barcode = customer.getBarcode() == null ? OptionalInput.Absent.INSTANCE : new OptionalInput.Present<>(customer.getBarcode());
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
     * Null-handling here is uneven. A missing promo code discount or missing service prices stay
     * null, while null fee entries are kept as placeholder fees.
     */
    public static OrderTotals mapOrderTotals(OrderStartTotalsDto orderTotals) {
        Integer promoCodeDiscount = orderTotals.promoCodeDiscount;
        Double promoCodeDiscountValue;
        // The promo code discount comes as an Integer but is stored as a Double. For example, 150
        // becomes 150.0, and null stays null.
        if (promoCodeDiscount != null) {
            promoCodeDiscountValue = (double) promoCodeDiscount.intValue();
        } else {
            promoCodeDiscountValue = null;
        }
        OrderStartTotalsDto.ProviderServicePrices servicePrices = orderTotals.providerServicePrices;
        OrderTotals.ProviderServicePrices prices;
        if (servicePrices == null) {
            prices = null;
        } else {
            OrderStartTotalsDto.DeliveryPrice delivery = servicePrices.deliveryPrice;
            Integer baseFee = delivery != null ? Integer.valueOf(delivery.baseFee) : null;
            List<OrderStartTotalsDto.AdditionalFee> feeList = delivery != null ? delivery.additionalFees : null;
            ArrayList<OrderTotals.AdditionalFees> additionalFees;
            if (feeList == null) {
                additionalFees = null;
            } else {
                Iterable<OrderStartTotalsDto.AdditionalFee> fees = (Iterable) feeList;
                additionalFees = new ArrayList<>(CollectionUtils.sizeOrDefault(fees, 10));
                for (OrderStartTotalsDto.AdditionalFee fee : fees) {
                    // A null fee entry is not dropped. It becomes a fee with an empty parameter
                    // and an amount of 0, so the list keeps its original size.
                    String parameter = fee != null ? fee.parameter : null;
                    if (parameter == null) {
                        parameter = "";
                    }
                    additionalFees.add(new OrderTotals.AdditionalFees(parameter, fee != null ? fee.fee : 0));
                }
            }
            Integer total = delivery != null ? Integer.valueOf(delivery.total) : null;
            Integer baseFeeWithoutSurge = delivery != null ? Integer.valueOf(delivery.baseFeeWithoutSurge) : null;
            // A DeliveryPrice is built even when the DTO has no delivery price. In that case all
            // four of its values are null rather than the object itself.
            OrderTotals.DeliveryPrice deliveryPrice = new OrderTotals.DeliveryPrice(baseFee, additionalFees, total, baseFeeWithoutSurge);
            OrderStartTotalsDto.AssemblyPrice assembly = servicePrices.assemblyPrice;
            OrderTotals.AssemblyPrice assemblyPrice = assembly != null ? new OrderTotals.AssemblyPrice(assembly.baseFee) : null;
            prices = new OrderTotals.ProviderServicePrices(deliveryPrice, assemblyPrice);
        }
        // Only deliveryPriceWithoutSurge is boxed here. Every other total is passed through as
        // read.
        return new OrderTotals(orderTotals.productsPrepay, orderTotals.totalCod, orderTotals.totalPrepay, orderTotals.deliveryFee,
                Integer.valueOf(orderTotals.deliveryPriceWithoutSurge), orderTotals.surgeAmount, orderTotals.deliveryDiscount,
                orderTotals.productsPrice, orderTotals.totalAmount, orderTotals.discount, promoCodeDiscountValue,
                orderTotals.productsCount, orderTotals.deliveryPrice, prices);
    }

    /**
     * Only the first image is used, with an empty string when there are no images. The line total
     * is computed here rather than read.
     */
    public static CheckoutOrderProduct mapOrderProduct(OrderStartBasketProductDTO p) {
        String image = p.images != null ? (String) CollectionsKt.firstOrNull(p.images) : null;
        // The cast to double applies before the multiplication. For example, a unit price of 120
        // with quantity 3 gives 360.0.
        return new CheckoutOrderProduct(p.article, p.name, p.quantity, p.unitOldPrice, p.unitPrice, p.unitPriceType, p.unitSize, p.unitType, image == null ? "" : image, (double) p.unitPrice * p.quantity, p.slug, null, p.brand, null
        );
    }

    /**
     * Converts a saved order draft into checkout payment data. Missing lists are handled
     * inconsistently: product classes and payment methods stay null, while available intervals,
     * errors and logistics types become empty.
     */
    public final CheckoutPaymentData mapPaymentData(MetroOrder data) {
        // The order type is rebuilt from its raw string value, so both enums must share the same
        // raw values.
        OrderType orderType = OrderType.Companion.fromRawValue(data.orderType.getRawValue());

        List<MetroOrder.Product> products = data.products;
        ArrayList<String> productClasses;
        // Products without a class, or whose class has no raw value, are skipped. A missing
        // product list gives null, not an empty list.
        if (products != null) {
            ArrayList nonNullProducts = CollectionsKt.J((Iterable) products);
            productClasses = new ArrayList<>();
            for (MetroOrder.Product product : (ArrayList<MetroOrder.Product>) nonNullProducts) {
                ProductClass productClass = product.productClass;
                String rawValue = productClass != null ? productClass.getRawValue() : null;
                if (rawValue != null) {
                    productClasses.add(rawValue);
                }
            }
        } else {
            productClasses = null;
        }

        MetroOrder.Interval interval = data.interval;
        CheckoutInterval checkoutInterval;
        if (interval != null) {
            IntervalFragment details = interval.intervalDetails;
            // Whenever an interval is present, its intervalDetails is dereferenced without a null
            // check.
            IntervalFragment.Inactive inactiveDetails = details.inactive;
            CheckoutIntervalInactive inactive;
            if (inactiveDetails != null) {
                CheckoutIntervalInactive.Code code = CheckoutIntervalMapper.mapInactiveCode(inactiveDetails.code);
                inactive = new CheckoutIntervalInactive(code);
            } else {
                inactive = null;
            }
            IntervalFragment.ServicePrices servicePrices = details.providerServicePrices;
            // Provider service prices are mapped only when present. Otherwise the interval carries
            // null prices.
            CheckoutIntervalProviderServicePrices prices = servicePrices != null ? intervalMapper.mapProviderServicePrices(servicePrices.prices) : null;
            ArrayList optionList = CollectionsKt.J(details.paymentOptions);
            ArrayList<CheckoutIntervalPaymentOption> paymentOptions = new ArrayList<>(CollectionUtils.sizeOrDefault(optionList, 10));
            for (IntervalFragment.PaymentOption option : (ArrayList<IntervalFragment.PaymentOption>) optionList) {
                List<IntervalFragment.PaymentMethod> methodList = option.methods;
                ArrayList<CheckoutPaymentMethod> methods;
                // A missing methods list stays null, but a method without a card keeps its entry
                // and gets a null card.
                if (methodList != null) {
                    ArrayList nonNullMethods = CollectionsKt.J((Iterable) methodList);
                    methods = new ArrayList<>(CollectionUtils.sizeOrDefault(nonNullMethods, 10));
                    for (IntervalFragment.PaymentMethod method : (ArrayList<IntervalFragment.PaymentMethod>) nonNullMethods) {
                        IntervalFragment.Card cardDetails = method.card;
                        CheckoutPaymentMethodsCard card = cardDetails != null ? new CheckoutPaymentMethodsCard(cardDetails.id, cardDetails.mask) : null;
                        methods.add(new CheckoutPaymentMethod(method.id, card));
                    }
                } else {
                    methods = null;
                }
                IntervalFragment.CreditLimit creditLimit = option.creditLimit;
                CreditLimitInfo creditLimitInfo = creditLimit != null ? new CreditLimitInfo(creditLimit.limit, creditLimit.used, creditLimit.available) : null;
                IntervalFragment.Prepayment prepayment = option.prepayment;
                PrepaymentInfo prepaymentInfo = prepayment != null ? new PrepaymentInfo(prepayment.amount) : null;
                paymentOptions.add(new CheckoutIntervalPaymentOption(option.id, option.title, methods, option.description, option.type,
                        option.enabled, option.selected, creditLimitInfo, prepaymentInfo));
            }
            // Replacement options are copied field by field in the same order as the top-level
            // replacement option built below.
            ArrayList replacementList = CollectionsKt.J(details.replacementOptions);
            ArrayList<CheckoutReplacementOption> replacementOptions = new ArrayList<>(CollectionUtils.sizeOrDefault(replacementList, 10));
            for (IntervalFragment.ReplacementOption replacement : (ArrayList<IntervalFragment.ReplacementOption>) replacementList) {
                replacementOptions.add(new CheckoutReplacementOption(replacement.id, replacement.description, replacement.name, replacement.order));
            }
            IntervalFragment.Restriction restrictionDetails = details.restriction;
            CheckoutIntervalRestriction restriction = restrictionDetails != null ? CheckoutIntervalMapper.mapRestriction(restrictionDetails.restriction) : null;
            // The current interval carries payment and replacement options. Available intervals
            // below carry neither, and have no label.
            checkoutInterval = new CheckoutInterval(details.id, details.label, details.start, details.end, inactive, prices, paymentOptions,
                    replacementOptions, details.sortOrder, restriction, details.enabled, details.selected, details.express);
        } else {
            checkoutInterval = null;
        }

        List<MetroOrder.AvailableInterval> availableIntervalList = data.availableIntervals;
        List availableIntervals;
        // Each available interval is mapped with the same inactive, price and restriction rules as
        // the current interval.
        if (availableIntervalList != null) {
            ArrayList nonNullIntervals = CollectionsKt.J((Iterable) availableIntervalList);
            ArrayList<CheckoutAvailableInterval> mappedIntervals = new ArrayList<>(CollectionUtils.sizeOrDefault(nonNullIntervals, 10));
            availableIntervals = mappedIntervals;
            for (MetroOrder.AvailableInterval item : (ArrayList<MetroOrder.AvailableInterval>) nonNullIntervals) {
                AvailableIntervalFragment details = item.intervalDetails;
                AvailableIntervalFragment.Inactive inactiveDetails = details.inactive;
                CheckoutIntervalInactive inactive;
                if (inactiveDetails != null) {
                    CheckoutIntervalInactive.Code code = CheckoutIntervalMapper.mapInactiveCode(inactiveDetails.code);
                    inactive = new CheckoutIntervalInactive(code);
                } else {
                    inactive = null;
                }
                AvailableIntervalFragment.ServicePrices servicePrices = details.providerServicePrices;
                CheckoutIntervalProviderServicePrices prices = servicePrices != null ? intervalMapper.mapProviderServicePrices(servicePrices.prices) : null;
                AvailableIntervalFragment.Restriction restrictionDetails = details.restriction;
                CheckoutIntervalRestriction restriction = restrictionDetails != null ? CheckoutIntervalMapper.mapRestriction(restrictionDetails.restriction) : null;
                mappedIntervals.add(new CheckoutAvailableInterval(details.id, details.start, details.end, inactive, prices, details.sortOrder,
                        restriction, details.enabled, details.selected, details.express));
            }
        } else {
            availableIntervals = null;
        }
        // The result never passes null here. A missing list becomes the shared empty list.
        List checkoutAvailableIntervals = availableIntervals == null ? EmptyList.INSTANCE : availableIntervals;

        MetroOrder.Totals totals = data.totals;
        CheckoutTotal total;
        if (totals != null) {
            TotalsFragment totalDetails = totals.totalDetails;
            TotalsFragment.ProviderServicePrices servicePrices = totalDetails.providerServicePrices;
            CheckoutProviderServicePrices prices;
            if (servicePrices == null) {
                prices = null;
            } else {
                TotalsFragment.AssemblyPrice assembly = servicePrices.assemblyPrice;
                // The assembly price keeps only its total. A missing assembly price gives null,
                // independent of the delivery price.
                AssemblyPrice assemblyPrice = assembly != null ? new AssemblyPrice(assembly.total) : null;
                TotalsFragment.DeliveryPrice delivery = servicePrices.deliveryPrice;
                DeliveryPrice deliveryPrice;
                if (delivery != null) {
                    List<TotalsFragment.AdditionalFee> feeList = delivery.additionalFees;
                    ArrayList<AdditionalFee> additionalFees;
                    if (feeList != null) {
                        ArrayList nonNullFees = CollectionsKt.J((Iterable) feeList);
                        additionalFees = new ArrayList<>(CollectionUtils.sizeOrDefault(nonNullFees, 10));
                        for (TotalsFragment.AdditionalFee fee : (ArrayList<TotalsFragment.AdditionalFee>) nonNullFees) {
                            AdditionalFeeFragment feeDetails = fee.additionalFees;
                            additionalFees.add(new AdditionalFee(feeDetails.fee, feeDetails.parameter));
                        }
                    } else {
                        additionalFees = null;
                    }
                    // A missing delivery price gives null, but a present one with no fee list
                    // keeps null fees.
                    deliveryPrice = new DeliveryPrice(delivery.baseFee, delivery.baseFeeWithoutSurge, delivery.surgeAmount, additionalFees);
                } else {
                    deliveryPrice = null;
                }
                prices = new CheckoutProviderServicePrices(assemblyPrice, deliveryPrice);
            }
            total = new CheckoutTotal(totalDetails.deliveryDiscount, totalDetails.finalDiscountAmount, totalDetails.productsCount,
                    totalDetails.productsDiscount, totalDetails.productsOldPrice, totalDetails.productsPrice, totalDetails.promocodeDiscount,
                    totalDetails.promotionDiscount, totalDetails.totalCod, totalDetails.totalPrepay, totalDetails.weight,
                    totalDetails.deliveryPrice, prices);
        } else {
            total = null;
        }

        List<MetroOrder.Error> errorList = data.errors;
        // A missing error list is treated as empty, so the errors passed on are never null.
        ArrayList nonNullErrors = CollectionsKt.J((Iterable) (errorList == null ? EmptyList.INSTANCE : errorList));
        ArrayList rawErrors = new ArrayList<>(CollectionUtils.sizeOrDefault(nonNullErrors, 10));
        for (MetroOrder.Error error : (ArrayList<MetroOrder.Error>) nonNullErrors) {
            rawErrors.add(new ErrorMapper.RawError(error.code, null, error.message));
        }
        // There are two passes: first every error becomes a RawError with no second value, then
        // each is mapped to a domain error. The output keeps the input order.
        ArrayList errors = new ArrayList<>(CollectionUtils.sizeOrDefault(rawErrors, 10));
        for (ErrorMapper.RawError rawError : (ArrayList<ErrorMapper.RawError>) rawErrors) {
            errors.add(contactMapper.mapError(rawError));
        }

        MetroOrder.LogisticOrderType logisticOrderType = data.logisticOrderType;
        List<String> delivery = logisticOrderType != null ? logisticOrderType.delivery : null;
        // Missing delivery or pickup types become empty lists, so LogisticsOrderType always gets
        // two lists.
        ArrayList deliveryTypes = CollectionsKt.J((Iterable) (delivery == null ? EmptyList.INSTANCE : delivery));
        List<String> pickup = logisticOrderType != null ? logisticOrderType.pickup : null;
        ArrayList pickupTypes = CollectionsKt.J((Iterable) (pickup == null ? EmptyList.INSTANCE : pickup));
        LogisticsOrderType logisticsOrderType = new LogisticsOrderType(deliveryTypes, pickupTypes);

        // Each nested block is built only when its outer field is present. Its inner details
        // object is then read without a check. The contact's last name comes from the contact
        // itself, not from its details.
        return new CheckoutPaymentData(
                orderType,
                data.paymentOptionId,
                data.paymentOption != null ? data.paymentOption.methodOneOff : null,
                data.paymentMethodId,
                productClasses,
                checkoutInterval,
                checkoutAvailableIntervals,
                data.replacementOptions == null ? null : new CheckoutReplacementOption(data.replacementOptions.id, data.replacementOptions.description, data.replacementOptions.name, data.replacementOptions.order),
                data.promocode,
                data.address == null ? null : new Address(data.address.checkoutAddress.comment, data.address.checkoutAddress.flatNumber, data.address.checkoutAddress.floor, data.address.checkoutAddress.intercom, data.address.checkoutAddress.fullAddress, data.address.checkoutAddress.entrance
                ),
                data.contact == null ? null : new CheckoutContact(data.contact.contactDetails.name, data.contact.lastName, data.contact.contactDetails.email, data.contact.contactDetails.phone, data.contact.contactDetails.sendEmail),
                data.pickupLocation == null ? null : new CheckoutPickupLocation(data.pickupLocation.name),
                data.purchaseTerms,
                data.b2b,
                data.b2bCustomer == null ? null : new B2bCustomer(data.b2bCustomer.b2bCustomerDetails.customerId, data.b2bCustomer.b2bCustomerDetails.cardholderId, data.b2bCustomer.b2bCustomerDetails.name, data.b2bCustomer.b2bCustomerDetails.inn, data.b2bCustomer.b2bCustomerDetails.kpp, data.b2bCustomer.b2bCustomerDetails.registerAddress, data.b2bCustomer.b2bCustomerDetails.actualAddress, data.b2bCustomer.b2bCustomerDetails.barcode
                ),
                total,
                errors,
                logisticsOrderType,
                data.alternativeIntervalTotal != null ? new PriceChange(data.alternativeIntervalTotal.metroBasketPriceChange.count, data.alternativeIntervalTotal.metroBasketPriceChange.newPrice, data.alternativeIntervalTotal.metroBasketPriceChange.oldPrice
                ) : null
        );
    }
}
