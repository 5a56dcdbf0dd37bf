/*
 * Converts the product manager's ProductModel and PriceModel into the domain Product and
 * PriceItem. toProduct turns empty strings, zero sizes and empty image lists into null, parses the
 * id, picks a promo and groups attributes, then passes everything by position to the Product
 * constructor. It calls toPriceItem twice, once for the per-unit price and once for the regular
 * price. toPriceItem turns a missing price into a zero-price, non-promo item and maps a
 * non-positive old price or discount to null.
 */
package unnamed;

import app.metro.digital.leto.metro_android.managers.productmanager.model.PackingModel;
import app.metro.digital.leto.metro_android.managers.productmanager.model.PriceModel;
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductAttributeModel;
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel;
import app.metro.digital.leto.metro_android.managers.productmanager.model.StockModel;
import app.metro.digital.leto.metro_android.product_details.domain.model.Attribute;
import app.metro.digital.leto.metro_android.product_details.domain.model.AttributeValue;
import app.metro.digital.leto.metro_android.products.domain.model.MnPromo;
import app.metro.digital.leto.metro_android.products.domain.model.OnlineLevels;
import app.metro.digital.leto.metro_android.products.domain.model.Packing;
import app.metro.digital.leto.metro_android.products.domain.model.Price;
import app.metro.digital.leto.metro_android.products.domain.model.PriceItem;
import app.metro.digital.leto.metro_android.products.domain.model.Product;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class ProductMapper3 {
    /**
     * A null model gives price 0.0, no old price, promo FALSE, no discount and an empty level
     * list, so callers always get an item back.
     */
    public static final PriceItem toPriceItem(PriceModel priceModel) {
        if (priceModel == null) {
            return new PriceItem(0.0d, (Double) null, Boolean.FALSE, (Integer) null, (List) EmptyList.INSTANCE
            );
        }
        double price = (double) priceModel.getPrice();
        double oldPriceValue = (double) priceModel.getOldPrice();
        // Only a positive old price is kept: 0.0 becomes null, while 12.5 stays 12.5.
        Double oldPrice = oldPriceValue > 0.0d ? oldPriceValue : null;
        Boolean isPromo = priceModel.isPromo();
        int discountValue = priceModel.getDiscount();
        // The same rule applies to the discount: 0 or less becomes null, while 15 stays 15.
        Integer discount = discountValue > 0 ? discountValue : null;
        List<OnlineLevels> onlineLevels = priceModel.getOnlineLevels();
        // A null list of online levels is replaced by the shared empty list.
        return new PriceItem(price, oldPrice, isPromo, discount, onlineLevels == null ? (List) EmptyList.INSTANCE : onlineLevels);
    }

    public static final Product toProduct(ProductModel productModel) {
        // Throws NullPointerException on a null model.
        productModel.getClass();
        String slug = productModel.getSlug();
        List<String> images = productModel.getImages();
        // An empty image list is passed on as null, but hasImages and isEmpty below read the
        // original list, so a product without images gets false and true.
        if (images.isEmpty()) {
            images = null;
        }
        int healthWarning = productModel.getHealthWarning();
        boolean hasImages = true ^ productModel.getImages().isEmpty();
        boolean target = productModel.isTarget();
        boolean isEmpty = productModel.getImages().isEmpty();
        Boolean pickUp = productModel.getPickUp();
        String name = productModel.getName();
        Integer id = null;
        // An empty name is passed on as null.
        if (!(name.length() > 0)) {
            name = null;
        }
        String id2 = productModel.getId();
        if (id2 != null) {
            // The string id is parsed leniently: "123" gives 123, while "abc" or a null id gives
            // null.
            id = StringsKt.toIntOrNull(id2);
        }

        Integer article = productModel.getArticle();
        PackingModel packing = productModel.getPacking();
        Packing packing2;
        if (packing == null) {
            packing2 = new Packing((Double) null, (String) null);
        } else {
            double size = packing.getSize();
            // A zero size and an empty type each become null; a missing packing gives a Packing
            // with both fields null.
            Double size2 = size == 0.0d ? null : size;
            String type = packing.getType();

            packing2 = new Packing(size2, type.length() > 0 ? type : null);
        }

        // The per-unit price's promo wins; otherwise fall back to the regular price's promo
        PriceModel pricesPerUnit = productModel.getPricesPerUnit();
        MnPromo mnOnline = pricesPerUnit == null ? null : pricesPerUnit.getMnOnline();
        if (mnOnline == null) {
            PriceModel regularPrice = productModel.getPrice();
            mnOnline = regularPrice == null ? null : regularPrice.getMnOnline();
        }

        // Group attributes that have an id by their id and name, in first-seen order
        List<ProductAttributeModel> attributesWithId = new ArrayList<>();
        // Attributes without an id are dropped before grouping.
        for (ProductAttributeModel attribute : productModel.getAttributes()) {
            if (attribute.getId() != null) {
                attributesWithId.add(attribute);
            }
        }
        // A LinkedHashMap keeps the groups in the order their key first appears. For example, (1,
        // Color, red), (2, Size, L), (1, Color, blue) gives Color with red and blue, then Size
        // with L.
        Map<Pair<Integer, String>, List<ProductAttributeModel>> groupedAttributes = new LinkedHashMap<>();
        for (ProductAttributeModel attribute : attributesWithId) {
            Pair<Integer, String> key = new Pair<>(attribute.getId(), attribute.getName());
            List<ProductAttributeModel> group = groupedAttributes.get(key);
            if (group == null) {
                group = new ArrayList<>();
                groupedAttributes.put(key, group);
            }
            group.add(attribute);
        }
        List<Attribute> attributes = new ArrayList<>(groupedAttributes.size());
        for (Map.Entry<Pair<Integer, String>, List<ProductAttributeModel>> entry : groupedAttributes.entrySet()) {
            List<ProductAttributeModel> group = entry.getValue();
            ProductAttributeModel first = (ProductAttributeModel) CollectionsKt.L(group);
            int attributeId = first.getId();
            String attributeName = first.getName();
            // A null name becomes an empty string; the id needs no such fallback, because every
            // grouped attribute passed the id check.
            if (attributeName == null) {
                attributeName = "";
            }
            List<AttributeValue> values = new ArrayList<>(IterableSizes.collectionSizeOrDefault(group, 10));
            for (ProductAttributeModel attribute : group) {
                String text = attribute.getText();
                if (text == null) {
                    text = "";
                }
                // Each attribute in a group adds one value: its text, or an empty string if the
                // text is null, with an empty second field.
                values.add(new AttributeValue(text, ""));
            }
            attributes.add(new Attribute(attributeId, false, attributeName, values));
        }

        StockModel stock = productModel.getStock();

        // The arguments are positional and must follow the order of the Product constructor's
        // parameters; the stock value is null when there is no stock.
        return new Product(slug, null, images,
                healthWarning, hasImages, target, isEmpty, pickUp, name, id, article,
                packing2, new Price(
                productModel.getEshopAvailability(),
                toPriceItem(productModel.getPricesPerUnit()),
                toPriceItem(productModel.getPrice()),
                mnOnline, null, 16, null),
                productModel.isOldPrice(), productModel.getCount(),
                true, productModel.isFavoriteProductCheck(), productModel.getRating(),

                attributes, productModel.isRedOldPrice(), productModel.getLimitedSaleQty(), productModel.getNameHighlight(),

                null, productModel.isInShopOnly(), productModel.isSoldOut(),
                stock == null ? (Double) null : stock.value,
                false,
                null, productModel.getRetailRocketContentId());
    }
}
