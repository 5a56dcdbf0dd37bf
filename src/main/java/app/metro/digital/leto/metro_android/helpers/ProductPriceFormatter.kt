/*
 * Turns product prices, packing sizes and quantities into display strings for the three product
 * models used in the app (ProductModel, Product, ProductDetails). Each method first picks a
 * numeric price and then hands it to AmountFormat.with(context).formatPrice. It then matches the
 * packing type string against the constants below to choose a unit: weight ("kg"), piece, package,
 * or the raw type as a fallback. The formatted price, a quantity and the unit label go into the
 * product_count_packing template or a suffix resource. Methods hold no state between calls, and
 * each overload accepts its own set of type spellings, so a given string can land in different
 * branches depending on the method.
 */
package app.metro.digital.leto.metro_android.helpers

import android.content.Context

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.ProductDetails
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.products.domain.model.Product

object ProductPriceFormatter {

    /**
     * Default multiplier for the counts parameter when the caller does not pass one; with 1 the
     * price is shown unchanged.
     */
    private const val PRODUCT_COUNT = 1
    /**
     * Threshold for the action price in the ProductModel description: only an action price
     * strictly above 0 replaces the regular price.
     */
    private const val MIN_ACTION_PRICE = 0

    /**
     * Compared with the digits after the decimal point to decide whether a packing size is a whole
     * number.
     */
    private const val ZERO = "0"

    /**
     * Two-decimal pattern for weights; String.format without a locale uses the device default, so
     * the separator may be a comma.
     */
    private const val PRICE_STRING_FORMAT = "%.2f"

    /**
     * The packing type constants are raw spellings of the unit as received in product data, in
     * Russian and English, short and full, lower and upper case. Every when below lists its own
     * subset of them.
     */
    private const val PRODUCT_PACKING_TYPE_KG_EN = "kg"

    private const val PRODUCT_PACKING_TYPE_KG_EN_UPPERCASE = "KG"

    private const val PRODUCT_PACKING_TYPE_KG_RU_UPPERCASE = "КГ"

    private const val PRODUCT_PACKING_TYPE_KG_RU = "кг"

    private const val PRODUCT_PACKING_TYPE_PIECE_RU = "штука"

    private const val PRODUCT_PACKING_TYPE_PIECE_SHORT_RU = "штук"

    private const val PRODUCT_PACKING_TYPE_PIECE_SHORTEST_RU = "шт"

    private const val PRODUCT_PACKING_TYPE_PIECE_SHORTEST_RU_UPPERCASE = "ШТ"

    private const val PRODUCT_PACKING_TYPE_PACKAGE_RU = "упаковка"

    private const val PRODUCT_PACKING_TYPE_PACKAGE_MULTI_RU = "упаковок"

    private const val PRODUCT_PACKING_TYPE_PACKAGE_SHORT_RU = "уп"

    private const val PRODUCT_PACKING_TYPE_PACKAGE_SHORTEST_RU_UPPERCASE = "УП"

    private const val PRODUCT_PACKING_TYPE_PIECE_EN = "thing"

    private const val PRODUCT_PACKING_TYPE_PACKAGE_EN = "packaging"

    /**
     * Used only where the incoming price is 100 times the value to display, as in
     * getPriceDescriptionText(unitType, ...) and getPriceDescriptionWithDivisorText.
     */
    private const val DEFAULT_PRICE_DIVISOR = 100

    private const val SIZE_DELIMITER = "."

    private const val EMPTY_STRING = ""


    /**
     * Formats the per-unit price of a ProductModel and appends the unit suffix. For weight goods
     * the price is divided by the packing size first. For example, 300 for a 0.5 kg pack gives 600
     * plus the kg suffix.
     */
    fun getPriceDescriptionText(product: ProductModel, price: Float, context: Context): String {

        val productPrice = ProductPriceFormatter.getProductPrice(
            type = product.packing?.type,
            price = price,
            size = product.packing?.size
        )

        return AmountFormat.with(context)
            .formatPrice(number = productPrice)
            .toString()
            .plus(getPriceSuffix(product, context))
    }

    /**
     * Same per-unit price as the method above, but without any suffix. A missing packing makes
     * both type and size null, so the price passes through unchanged.
     */
    fun getProductPriceText(product: ProductModel, price: Float, context: Context): String {

        return AmountFormat.with(context)
            .formatPrice(
                number = getProductPrice(
                    type = product.packing?.type,
                    price = price,
                    size = product.packing?.size
                )
            )
            .toString()
    }

    /**
     * Builds "price for quantity unit" for a Product from prices.price.price, without dividing by
     * size. Weight goods show the packing size as the quantity. Piece and package goods show the
     * count passed through orOne, and unknown types show the raw packing type as the unit.
     */
    fun getPriceDescriptionText(product: Product, context: Context, counts: Int? = null): String {

        val count = counts.orOne()
        val size = product.packing.size
        val packingType = product.packing.type
        val actionPrice = product.prices.price.price.orZero()

        val productPrice =
            AmountFormat.with(context).formatPrice(number = actionPrice)

        return when (packingType) {
            PRODUCT_PACKING_TYPE_KG_RU, PRODUCT_PACKING_TYPE_KG_EN -> {
                // The unit label is produced by formatting the unit template with an empty string,
                // so only its word part is left for the outer template.
                context.getString(
                    R.string.product_count_packing,
                    productPrice,
                    size.toString(),
                    context.getString(R.string.product_packing_type_kg, "")
                )
            }

            PRODUCT_PACKING_TYPE_PIECE_RU, PRODUCT_PACKING_TYPE_PIECE_SHORT_RU, PRODUCT_PACKING_TYPE_PIECE_EN -> {
                context.getString(
                    R.string.product_count_packing,
                    productPrice,
                    count.toString(),
                    context.getString(R.string.product_packing_type_piece, "")
                )
            }

            PRODUCT_PACKING_TYPE_PACKAGE_RU, PRODUCT_PACKING_TYPE_PACKAGE_MULTI_RU, PRODUCT_PACKING_TYPE_PACKAGE_SHORT_RU, PRODUCT_PACKING_TYPE_PACKAGE_EN -> {
                context.getString(
                    R.string.product_count_packing,
                    productPrice,
                    count.toString(),
                    context.getString(R.string.product_packing_type_pack, "")
                )
            }

            else -> {
                // Unrecognised spellings (including the upper-case and "шт"/"уп" forms not listed
                // above) keep the raw packing type as the unit text.
                context.getString(
                    R.string.product_count_packing,
                    productPrice,
                    count.toString(),
                    product.packing.type
                )
            }
        }

    }

    /**
     * Returns the price per kilogram for weight goods and the price itself otherwise. Only the
     * exact lower-case "kg" and "кг" trigger the division, and a null size skips it. For example,
     * type "кг", price 120, size 1.5 gives 80.
     */
    fun getProductPrice(
        type: String?,
        price: Float,
        size: Float?
    ): Float {
        return if (size != null) {
            if (type == "kg" || type == "кг") {
                price / size
            } else {
                price
            }
        } else {
            price
        }
    }

    /**
     * Maps the packing type to a localized price suffix resource. Any other type becomes "/"
     * followed by the raw type. The three getPriceSuffix overloads share the same case lists and
     * differ only in the model they read.
     */
    fun getPriceSuffix(
        product: ProductModel,
        context: Context
    ): String {
        return when (product.packing?.type) {
            "kg", "кг" -> context.getString(R.string.price_suffix_kg)
            "упаковка", "упаковок", "уп", "packaging" -> context.getString(R.string.price_suffix_pack)
            "штука", "thing", "штук" -> context.getString(R.string.price_suffix_piece)
            else -> "/${product.packing?.type}"
        }
    }

    fun getPriceSuffix(
        product: Product,
        context: Context
    ): String {
        return when (product.packing.type) {
            "kg", "кг" -> context.getString(R.string.price_suffix_kg)
            "упаковка", "упаковок", "уп", "packaging" -> context.getString(R.string.price_suffix_pack)
            "штука", "thing", "штук" -> context.getString(R.string.price_suffix_piece)
            else -> "/${product.packing.type}"
        }
    }

    fun getPriceSuffix(
        product: ProductDetails,
        context: Context
    ): String {
        return when (product.packing.type) {
            "kg", "кг" -> context.getString(R.string.price_suffix_kg)
            "упаковка", "упаковок", "уп", "packaging" -> context.getString(R.string.price_suffix_pack)
            "штука", "thing", "штук" -> context.getString(R.string.price_suffix_piece)
            else -> "/${product.packing.type}"
        }
    }

    /**
     * Offline variant of the suffix lookup, using the price_offline_suffix_* resources. Unlike
     * getPriceSuffix, the fallback returns the raw packing type with no leading slash.
     */
    fun getPriceOfflineSuffix(
        product: ProductDetails,
        context: Context
    ): String? {
        return when (product.packing.type) {
            "kg", "кг" -> context.getString(R.string.price_offline_suffix_kg)
            "упаковка", "упаковок", "уп", "packaging" -> context.getString(R.string.price_offline_suffix_pack)
            "штука", "thing", "штук" -> context.getString(R.string.price_offline_suffix_piece)
            else -> product.packing.type
        }
    }

    /**
     * Formats a bare amount; shouldAppendSymbol is forwarded to formatPrice so callers can drop
     * the symbol it would add.
     */
    fun getPriceDescriptionText(
        price: Double,
        context: Context,
        shouldAppendSymbol: Boolean = true
    ): String {
        return AmountFormat.with(context)
            .formatPrice(number = price, shouldAppendSymbol = shouldAppendSymbol)
            .toString()
    }

    /**
     * Formats a caller-supplied price, not one read from the product, and appends the Product's
     * unit suffix.
     */
    fun getPriceDescriptionText(product: Product, price: Double, context: Context): String {
        return AmountFormat.with(context)
            .formatPrice(number = price)
            .toString()
            .plus(getPriceSuffix(product, context))
    }

    fun getPriceDescriptionText(product: ProductDetails, price: Float, context: Context): String {
        return AmountFormat.with(context)
            .formatPrice(number = price)
            .toString()
            .plus(getPriceSuffix(product, context))
    }

    /**
     * Multiplies the unit price by the count before formatting; for example, counts 3 and price
     * 49.5 give 148.5.
     */
    fun getPriceDescriptionText(price: Float, context: Context, counts: Int = PRODUCT_COUNT): String {
        return AmountFormat.with(context)
            .formatPrice(number = counts * price)
            .toString()
    }

    /**
     * Double variant of the method above; a null count goes through orOne before multiplying.
     */
    fun getPriceDescriptionText(price: Double, context: Context, counts: Int? = null): String {
        return AmountFormat.with(context)
            .formatPrice(number = counts.orOne() * price)
            .toString()
    }

    /**
     * ProductModel version of the "price for quantity unit" text. When packing is null, the type
     * is null and falls to the else branch with an empty unit. The size is then printed via
     * toString, so the kg branch can only be reached with non-null packing.
     */
    fun getPriceDescriptionText(product: ProductModel, context: Context, counts: Int = PRODUCT_COUNT): String {

        val size = product.packing?.size
        val packingType = product.packing?.type
        val price = product.price
        // A null price object or null action price both become the orZero result, so the regular
        // price is used.
        val actionPrice = price?.actionPrice.orZero()

        // the action price wins over the regular price when it is set
        val productPrice =
            AmountFormat.with(context).formatPrice(
                number = if (actionPrice > MIN_ACTION_PRICE) actionPrice else price?.price.orZero()
            )

        return when (packingType) {
            PRODUCT_PACKING_TYPE_PACKAGE_RU, PRODUCT_PACKING_TYPE_PACKAGE_MULTI_RU, PRODUCT_PACKING_TYPE_PACKAGE_SHORT_RU, PRODUCT_PACKING_TYPE_PACKAGE_EN -> {
                context.getString(
                    R.string.product_count_packing,
                    productPrice,
                    counts.toString(),
                    context.getString(R.string.product_packing_type_pack, EMPTY_STRING)
                )
            }

            // For weight the quantity slot shows the pack size, not counts. For example, size 0.5
            // gives "0.5" next to the kg label regardless of how many packs are counted.
            PRODUCT_PACKING_TYPE_KG_RU, PRODUCT_PACKING_TYPE_KG_EN -> {
                context.getString(
                    R.string.product_count_packing,
                    productPrice,
                    size.toString(),
                    context.getString(R.string.product_packing_type_kg, EMPTY_STRING)
                )
            }

            PRODUCT_PACKING_TYPE_PIECE_RU, PRODUCT_PACKING_TYPE_PIECE_SHORT_RU, PRODUCT_PACKING_TYPE_PIECE_EN -> {
                context.getString(
                    R.string.product_count_packing,
                    productPrice,
                    counts.toString(),
                    context.getString(R.string.product_packing_type_piece, EMPTY_STRING)
                )
            }

            else -> {
                context.getString(
                    R.string.product_count_packing,
                    productPrice,
                    counts.toString(),
                    product.packing?.type ?: EMPTY_STRING
                )
            }
        }
    }

    /**
     * Formats a quantity with its unit label, accepting upper-case "KG", "ШТ" and "УП" as well.
     * Weight keeps the Double text, such as 1.5 giving "1.5". Every other branch truncates with
     * toInt, so 2.7 shows as "2". "упаковок" is not in the package list here and, like any unknown
     * type, gets the piece label.
     */
    fun getQuantityProductDescriptionText(
        unitType: String,
        quantity: Double,
        context: Context
    ): String {
        return when (unitType) {
            PRODUCT_PACKING_TYPE_KG_RU, PRODUCT_PACKING_TYPE_KG_EN, PRODUCT_PACKING_TYPE_KG_RU_UPPERCASE, PRODUCT_PACKING_TYPE_KG_EN_UPPERCASE -> context.getString(
                R.string.product_packing_type_kg,
                quantity.toString()
            )

            PRODUCT_PACKING_TYPE_PIECE_RU, PRODUCT_PACKING_TYPE_PIECE_SHORT_RU, PRODUCT_PACKING_TYPE_PIECE_EN, PRODUCT_PACKING_TYPE_PIECE_SHORTEST_RU, PRODUCT_PACKING_TYPE_PIECE_SHORTEST_RU_UPPERCASE, PRODUCT_PACKING_TYPE_PIECE_SHORTEST_RU, PRODUCT_PACKING_TYPE_PIECE_RU -> context.getString(
                R.string.product_packing_type_piece,
                quantity.toInt().toString()
            )

            PRODUCT_PACKING_TYPE_PACKAGE_RU, PRODUCT_PACKING_TYPE_PACKAGE_SHORTEST_RU_UPPERCASE, PRODUCT_PACKING_TYPE_PACKAGE_SHORT_RU, PRODUCT_PACKING_TYPE_PACKAGE_EN -> context.getString(
                R.string.product_packing_type_pack,
                quantity.toInt().toString()
            )

            else -> context.getString(
                R.string.product_packing_type_piece,
                quantity.toInt().toString()
            )
        }


    }

    /**
     * Works from raw unit fields instead of a model. The unit price is divided by 100 before
     * formatting, so 12990 displays as 129.9. Weight shows unitSize as the quantity, while other
     * types show the count passed through orOne. Unknown types fall back to the piece label rather
     * than the raw type.
     */
    fun getPriceDescriptionText(
        unitType: String,
        unitPrice: Float,
        unitSize: Float,
        context: Context,
        counts: Int? = null
    ): String {

        val count = counts.orOne()

        val productPrice =
            AmountFormat
                .with(context)
                .formatPrice(
                    number = unitPrice / DEFAULT_PRICE_DIVISOR
                )

        return when (unitType) {
            PRODUCT_PACKING_TYPE_KG_RU, PRODUCT_PACKING_TYPE_KG_EN, PRODUCT_PACKING_TYPE_KG_RU_UPPERCASE, PRODUCT_PACKING_TYPE_KG_EN_UPPERCASE -> {
                context.getString(
                    R.string.product_count_packing,
                    productPrice,
                    unitSize.toString(),
                    context.getString(R.string.product_packing_type_kg, "")
                )
            }

            PRODUCT_PACKING_TYPE_PIECE_RU, PRODUCT_PACKING_TYPE_PIECE_SHORT_RU, PRODUCT_PACKING_TYPE_PIECE_EN, PRODUCT_PACKING_TYPE_PIECE_SHORTEST_RU, PRODUCT_PACKING_TYPE_PIECE_SHORTEST_RU_UPPERCASE -> {
                context.getString(
                    R.string.product_count_packing,
                    productPrice,
                    count.toString(),
                    context.getString(R.string.product_packing_type_piece, "")
                )
            }

            PRODUCT_PACKING_TYPE_PACKAGE_RU, PRODUCT_PACKING_TYPE_PACKAGE_SHORT_RU, PRODUCT_PACKING_TYPE_PACKAGE_EN, PRODUCT_PACKING_TYPE_PACKAGE_SHORTEST_RU_UPPERCASE -> {
                context.getString(
                    R.string.product_count_packing,
                    productPrice,
                    count.toString(),
                    context.getString(R.string.product_packing_type_pack, "")
                )
            }

            else -> {
                context.getString(
                    R.string.product_count_packing,
                    productPrice,
                    count.toString(),
                    context.getString(R.string.product_packing_type_piece, "")
                )
            }
        }
    }

    /**
     * Builds a quantity text for a ProductModel with the *_space resource variants. For weight the
     * quantity is counts times pack size with two decimals; for example, 3 packs of 0.5 give
     * "1.50". A missing size counts as 0. An unknown type, or null packing, yields "counts type"
     * as plain text.
     */
    fun getProductCountsText(context: Context, counts: Int, product: ProductModel): String {
        return when (product.packing?.type) {
            PRODUCT_PACKING_TYPE_PACKAGE_RU, PRODUCT_PACKING_TYPE_PACKAGE_MULTI_RU, PRODUCT_PACKING_TYPE_PACKAGE_SHORT_RU, PRODUCT_PACKING_TYPE_PACKAGE_EN -> {
                context.getString(R.string.product_packing_type_pack_space, counts.toString())
            }

            PRODUCT_PACKING_TYPE_PIECE_RU, PRODUCT_PACKING_TYPE_PIECE_SHORT_RU, PRODUCT_PACKING_TYPE_PIECE_EN -> {
                context.getString(R.string.product_packing_type_piece_space, counts.toString())
            }

            PRODUCT_PACKING_TYPE_KG_RU, PRODUCT_PACKING_TYPE_KG_EN -> {
                val productCountText = String.format(
                    PRICE_STRING_FORMAT,
                    counts * (product.packing?.size ?: 0f)
                )
                context.getString(R.string.product_packing_type_kg_space, productCountText)
            }

            else -> {
                "$counts ${product.packing?.type}"
            }
        }
    }

    /**
     * ProductDetails counterpart of the quantity text. It uses the non-space resources, and a
     * missing weight size goes through orZero, so the weight comes out as zero.
     */
    fun getProductCountsText(context: Context, counts: Int, product: ProductDetails): String {

        return when (product.packing.type) {
            PRODUCT_PACKING_TYPE_PIECE_RU,PRODUCT_PACKING_TYPE_PIECE_SHORT_RU, PRODUCT_PACKING_TYPE_PIECE_EN -> {
                context.getString(R.string.product_packing_type_piece, counts.toString())
            }

            PRODUCT_PACKING_TYPE_PACKAGE_RU, PRODUCT_PACKING_TYPE_PACKAGE_MULTI_RU, PRODUCT_PACKING_TYPE_PACKAGE_SHORT_RU, PRODUCT_PACKING_TYPE_PACKAGE_EN -> {
                context.getString(R.string.product_packing_type_pack, counts.toString())
            }

            PRODUCT_PACKING_TYPE_KG_RU, PRODUCT_PACKING_TYPE_KG_EN -> {
                val productCountText =
                    String.format(PRICE_STRING_FORMAT, counts * product.packing.size.orZero())
                context.getString(R.string.product_packing_type_kg, productCountText)
            }

            else -> {
                "$counts ${product.packing.type}"
            }
        }
    }

    /**
     * Product counterpart. A null count and a null weight size both go through orOne; for example,
     * counts null and size null give count times size formatted with two decimals.
     */
    fun getProductCountsText(context: Context, counts: Int? = null, product: Product): String {

        val count = counts.orOne()
        return when (product.packing.type) {
            PRODUCT_PACKING_TYPE_PIECE_RU, PRODUCT_PACKING_TYPE_PIECE_SHORT_RU, PRODUCT_PACKING_TYPE_PIECE_EN -> {
                context.getString(R.string.product_packing_type_piece, count.toString())
            }

            PRODUCT_PACKING_TYPE_PACKAGE_RU, PRODUCT_PACKING_TYPE_PACKAGE_MULTI_RU, PRODUCT_PACKING_TYPE_PACKAGE_SHORT_RU, PRODUCT_PACKING_TYPE_PACKAGE_EN -> {
                context.getString(R.string.product_packing_type_pack, count.toString())
            }

            PRODUCT_PACKING_TYPE_KG_RU, PRODUCT_PACKING_TYPE_KG_EN -> {
                val productCountText =
                    String.format(PRICE_STRING_FORMAT, count * product.packing.size.orOne())
                context.getString(R.string.product_packing_type_kg, productCountText)
            }

            else -> {
                "$count ${product.packing.type}"
            }
        }
    }

    /**
     * Builds the "price for quantity unit" text for ProductDetails. The price comes from the first
     * stock's prices, and an empty stock list or missing price goes through orZero. Every branch,
     * piece and package included, puts the packing size in the quantity slot, not a count.
     */
    fun getPriceDescriptionText(product: ProductDetails, context: Context): String {
        // a whole size such as "2.0" is shown as "2"
        val packing = product.packing.size.orOne().toString().let { count ->
            if (count.substringAfter(SIZE_DELIMITER) == ZERO) {
                count.substringBefore(SIZE_DELIMITER)
            } else {
                count
            }
        }
        val size = packing
        val packingType = product.packing.type
        val defaultStock = product.stocks.firstOrNull()
        val price =
            AmountFormat
                .with(context)
                .formatPrice(
                    number = defaultStock?.prices?.price.orZero()
                )

        return when (packingType) {
            PRODUCT_PACKING_TYPE_KG_RU, PRODUCT_PACKING_TYPE_KG_EN -> {
                context.getString(
                    R.string.product_count_packing,
                    price,
                    size.toString(),
                    context.getString(R.string.product_packing_type_kg, "")
                )
            }

            PRODUCT_PACKING_TYPE_PIECE_RU,PRODUCT_PACKING_TYPE_PIECE_SHORT_RU, PRODUCT_PACKING_TYPE_PIECE_EN -> {
                context.getString(
                    R.string.product_count_packing,
                    price,
                    size,
                    context.getString(R.string.product_packing_type_piece, "")
                )
            }


            PRODUCT_PACKING_TYPE_PACKAGE_RU, PRODUCT_PACKING_TYPE_PACKAGE_MULTI_RU, PRODUCT_PACKING_TYPE_PACKAGE_SHORT_RU, PRODUCT_PACKING_TYPE_PACKAGE_EN -> {
                context.getString(
                    R.string.product_count_packing,
                    price,
                    size,
                    context.getString(R.string.product_packing_type_pack, "")
                )
            }

            else -> {
                context.getString(
                    R.string.product_count_packing,
                    price,
                    size,
                    product.packing.type
                )
            }
        }
    }

    /**
     * Formats a price given at 100 times its display value; for example, 4550 becomes 45.5 before
     * formatting. No suffix is added.
     */
    fun getPriceDescriptionWithDivisorText(price: Float, context: Context): String {
        return AmountFormat
            .with(context)
            .formatPrice(number = price / DEFAULT_PRICE_DIVISOR)
            .toString()
    }

    /**
     * Formats the price as is, with no count, divisor or suffix.
     */
    fun getPriceDescriptionText(price: Float, context: Context): String {
        return AmountFormat
            .with(context)
            .formatPrice(
                number = price
            )
            .toString()
    }

    /**
     * Shows the per-unit price from prices.pricesPerUnit rather than the item price, followed by
     * the same suffix as getPriceSuffix(Product). A missing per-unit price goes through orZero.
     */
    fun getPriceDescriptionWithoutCount(context: Context, product: Product): String {
        val pricePerUnitPriceDescription = product.prices.pricesPerUnit.price.orZero()

        val descriptionSuffix = getPriceSuffix(product, context)
        return AmountFormat
            .with(context)
            .formatPrice(number = pricePerUnitPriceDescription)
            .toString()
            .plus(descriptionSuffix)
    }
}
