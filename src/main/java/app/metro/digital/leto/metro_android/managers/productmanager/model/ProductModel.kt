/*
 * A product record that Gson fills from JSON by the SerializedName keys and that Android passes
 * between components as a Parcelable. Query helpers derive discount, stock, sale-limit and
 * old-price flags from the nested price, stock and packing models and the cart count. The price
 * methods prefer pricesPerUnit over price and an action price over the regular price, then
 * delegate the arithmetic to NameFormatter. writeToParcel and CREATOR must handle the properties
 * in the same order, using int presence markers for nullable values.
 */
package app.metro.digital.leto.metro_android.managers.productmanager.model

import android.os.Parcel
import android.os.Parcelable
import app.metro.digital.leto.metro_android.helpers.PriceFormatter
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductIcon
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ProductShoppingListStatus
import unnamed.NameFormatter
import com.google.gson.annotations.SerializedName
import unnamed.toBoolean
import unnamed.toDoubleOrZero
import unnamed.toFloatOrZero
import java.util.Date

/**
 * Properties without SerializedName are matched by Gson under their Kotlin names; the constructor
 * order of all properties is also the order the parcel reader passes values in.
 */
data class ProductModel(
    @SerializedName("id") val id: String? = null,
    @SerializedName("category_id") val categoryId: String? = null,
    @SerializedName("name") var name: String = "",
    @SerializedName("description") var description: String? = null,
    @SerializedName("images") val images: List<String> = listOf(),
    @SerializedName("article") val article: Int? = null,
    @SerializedName("prices") val price: PriceModel? = null,
    @SerializedName("packing") val packing: PackingModel? = null,
    @SerializedName("health_warning") val healthWarning: Int = 0,
    @SerializedName("rating") val rating: Double = 0.0,
    @SerializedName("stock") val stock: StockModel? = null,
    @SerializedName("eshop_availability") val eshopAvailability: Boolean? = null,
    @SerializedName("is_favorite_product_checked") var isFavoriteProductCheck: Boolean = false,
    @SerializedName("pick_up") val pickUp: Boolean? = false,
    @SerializedName("action_price_period") val pricePeriod: PricePeriod? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("attributes") val attributes: List<ProductAttributeModel> = listOf(),
    @SerializedName("limited_sale_qty") val limitedSaleQty: Int? = null,
    @SerializedName("infoDateGetData") var infoDateGetData: Date? = null,
    @SerializedName("count") var count: Int = 0,
    @SerializedName("prices_per_unit") val pricesPerUnit: PriceModel? = null,
    @SerializedName("name_highlight") val nameHighlight: String? = null,
    @SerializedName("isTarget") val isTarget: Boolean = false,
    val productShoppingListStatus: ProductShoppingListStatus = ProductShoppingListStatus.NotInShoppingList,
    val icons: List<ProductIcon>? = null,
    val isAgeLimit: Boolean? = null,
    val retailRocketContentId: String? = null,
) : Parcelable {

    // True only when price is non-null and its discount is non-null and not 0; a null price fails
    // the second clause, so a discount of 0 or a missing price both give false.
    fun isDiscount(): Boolean {
        return (price == null ||
                price.discount != 0)
                && price?.discount != null
    }

    fun isInShopOnly(): Boolean {
        // Requires eshopAvailability to be exactly false, so null does not count as shop-only, and
        // a stock value above zero.
        return eshopAvailability == false
                && stock?.value.toDoubleOrZero() > 0
    }

    fun isLimitSaleReached(): Boolean {
        // Without a configured limit the cap is 999; a count of 0 never counts as reached. With a
        // limit of 3, a count of 3 gives true and a count of 2 gives false.
        val limitedSaleQtyOrParamNotSet = limitedSaleQty ?: 999
        return count != 0 && count >= limitedSaleQtyOrParamNotSet
    }

    fun isOldPrice(): Boolean {
        // A missing oldPrice and a zero oldPrice both mean there is no old price to show.
        return price?.oldPrice != null && price.oldPrice != 0f
    }

    fun isRedOldPrice(): Boolean {
        // The old price is styled red for promo prices as well as whenever any old price is
        // present.
        return price?.isPromo.toBoolean() || isOldPrice()
    }

    fun getPricePerUnit() = pricesPerUnit?.price.toFloatOrZero().toDouble()

    /** Orderable online: offered by the e-shop and not sold out (the favourites list reads it). */
    val isProductAvailable: Boolean
        get() = eshopAvailability == true && !isSoldOut()

    // Only an exact stock value of 0.0 counts as sold out; a null stock or null value gives false,
    // so isProductAvailable can be true when stock is unknown.
    fun isSoldOut(): Boolean {
        return stock?.value == 0.0
    }

    // Unit prices win over the plain price when present. For weighed goods the raw price is scaled
    // by the pack size: a raw price of 100 with a pack of 2.2 "kg" gives 220. Any other unit, or a
    // null size, returns the raw price unchanged.
    fun getProductPrice(): Float {
        val productSizeForCalculation = packing?.size // 2,200
        val productSizeUnitName = packing?.type // кг

        var priceModel: PriceModel? = null

        priceModel = if (pricesPerUnit != null) {
            pricesPerUnit
        } else {
            price
        }

        val decimalFormat = PriceFormatter.decimalFormat

        val rawPrice = getRawPrice(priceModel)

        var finalPrice = rawPrice

        if (productSizeForCalculation != null) {
            when (productSizeUnitName) {
                "kg", "кг" -> {
                    finalPrice = (rawPrice * productSizeForCalculation)
                }
            }
        }

        return finalPrice
    }

    // A non-null, non-zero action price takes precedence; otherwise the regular price is used, and
    // a null model yields whatever toFloatOrZero gives for null. Both paths run through
    // getResultPrice.
    private fun getRawPrice(priceModel: PriceModel?): Float {
        if (priceModel != null) {
            val actionPrice = priceModel.actionPrice
            if (actionPrice != null && actionPrice != 0f) {
                return getResultPrice(priceModel, actionPrice)
            }
        }

        return getResultPrice(priceModel, priceModel?.price.toFloatOrZero())
    }

    // Hands the chosen price, the online price levels, the current cart count and the pack size to
    // NameFormatter, so the result can depend on how many units are in the cart.
    private fun getResultPrice(priceModel: PriceModel?, price: Float): Float {

        val mnOnline = priceModel?.mnOnline

        val onlineLevels = priceModel?.onlineLevels

        val resultPrice = NameFormatter.calculatePricePerUnit(
            onlineLevels,
            price.toDouble(),
            count,
            packing?.size.toDoubleOrZero()
        ).toFloat()

        return resultPrice
    }

    // Returns the first icon flagged rknIcon, or null when icons is null or none is flagged.
    fun getRknIcon(): ProductIcon? {
        val listRkn = icons?.filter { it.rknIcon }
        return listRkn?.firstOrNull()
    }

    // Uses the same unit-price and action-price selection as getProductPrice but applies no kg
    // scaling, and also passes mnOnline so NameFormatter can compute the cart total.
    fun getTotalProductPrice(): Double {
        val priceModel = pricesPerUnit ?: price

        var price = if (priceModel?.actionPrice != null && priceModel.actionPrice != 0f)
            priceModel.actionPrice?.toDouble()
        else priceModel?.price.toFloatOrZero().toDouble()

        val mnOnline = priceModel?.mnOnline
        val onlineLevels = priceModel?.onlineLevels

        return NameFormatter.calculateTotalPrice(
            mnOnline,
            onlineLevels,
            price?:0.0,
            count,
            packing?.size.toDoubleOrZero()
        )
    }

    // Zero declares that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Every nullable scalar or object is preceded by an int marker, 0 for null and 1 for present;
    // adding a property means writing and reading it at the same position in both places.
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(this.id)
        dest.writeString(this.categoryId)
        dest.writeString(this.name)
        dest.writeString(this.description)
        // Read back with createStringArrayList and a non-null assertion.
        dest.writeStringList(this.images)
        if (this.article == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.article)
        }

        if (this.price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.price.writeToParcel(dest, flags)
        }

        if (this.packing == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.packing.writeToParcel(dest, flags)
        }

        dest.writeInt(this.healthWarning)
        dest.writeDouble(this.rating)

        // let is called without a safe call, so the block also runs for null and branches on it
        // inside.
        this.stock.let { stock ->
            if (stock == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                stock.writeToParcel(dest, flags)
            }
        }

        this.eshopAvailability.let { eshopAvailability ->
            if (eshopAvailability == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // A nullable Boolean takes two ints: null is written as 0, false as 1,0 and true
                // as 1,1.
                dest.writeInt(if (eshopAvailability) 1 else 0)
            }
        }

        dest.writeInt(if (this.isFavoriteProductCheck) 1 else 0)

        if (this.pickUp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.pickUp) 1 else 0)
        }

        this.pricePeriod.let { pricePeriod ->
            if (pricePeriod == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                pricePeriod.writeToParcel(dest, flags)
            }
        }

        dest.writeString(this.slug)

        // Size followed by the items, without per-item null markers
        dest.writeInt(this.attributes.size)
        for (attribute in this.attributes) attribute.writeToParcel(dest, flags)

        if (this.limitedSaleQty == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.limitedSaleQty)
        }

        // The date goes through Java serialization, and a null value is accepted here.
        dest.writeSerializable(this.infoDateGetData)
        dest.writeInt(this.count)

        this.pricesPerUnit.let { pricesPerUnit ->
            if (pricesPerUnit == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                pricesPerUnit.writeToParcel(dest, flags)
            }
        }
        dest.writeString(this.nameHighlight)
        dest.writeInt(if (this.isTarget) 1 else 0)
        // The reader asserts this value is non-null.
        dest.writeParcelable(this.productShoppingListStatus, flags)

        this.icons.let { icons ->
            if (icons == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // Icons use a presence marker, then the count, then each icon in order.
                dest.writeInt(icons.size)
                for (icon in icons) icon.writeToParcel(dest, flags)
            }
        }

        this.isAgeLimit.let { isAgeLimit ->
            if (isAgeLimit == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isAgeLimit) 1 else 0)
            }
        }

        // Last value written, matching the final read in createFromParcel.
        dest.writeString(this.retailRocketContentId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductModel> = object : Parcelable.Creator<ProductModel> {
            // Arguments are positional and follow the constructor order; each expression consumes
            // exactly the values the writer produced for that property.
            override fun createFromParcel(parcel: Parcel): ProductModel {
                return ProductModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.createStringArrayList()!!,
                    with(parcel) { if (readInt() == 0) null else readInt() },
                    with(parcel) { if (readInt() == 0) null else PriceModel.CREATOR.createFromParcel(this) },
                    with(parcel) { if (readInt() == 0) null else PackingModel.CREATOR.createFromParcel(this) },
                    parcel.readInt(),
                    parcel.readDouble(),
                    with(parcel) { if (readInt() == 0) null else StockModel.CREATOR.createFromParcel(this) },
                    with(parcel) { if (readInt() == 0) null else readInt() != 0 },
                    parcel.readInt() != 0,
                    with(parcel) { if (readInt() == 0) null else readInt() != 0 },
                    with(parcel) { if (readInt() == 0) null else PricePeriod.CREATOR.createFromParcel(this) },
                    parcel.readString(),
                    with(parcel.readInt()) {
                        // Inside with, this is the attribute count just read, so the parcel is
                        // named explicitly to read that many items.
                        val listResult = ArrayList<ProductAttributeModel>(this)
                        for (i in 0 until this) listResult.add(ProductAttributeModel.CREATOR.createFromParcel(parcel))
                        listResult
                    },
                    with(parcel) { if (readInt() == 0) null else readInt() },
                    parcel.readSerializable() as Date?,
                    parcel.readInt(),
                    with(parcel) { if (readInt() == 0) null else PriceModel.CREATOR.createFromParcel(this) },
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readParcelable<ProductShoppingListStatus>(ProductModel::class.java.classLoader)!!,
                    with(parcel) {
                        if (readInt() == 0) null
                        else {
                            // The count follows the presence marker, mirroring the writer.
                            val iconsCount = readInt()
                            val listResult = ArrayList<ProductIcon>(iconsCount)
                            for (i in 0 until iconsCount) listResult.add(
                                ProductIcon.CREATOR.createFromParcel(this)
                            )
                            listResult
                        }
                    },
                    with(parcel) { if (readInt() == 0) null else readInt() != 0 },
                    parcel.readString()
                )
            }

            // Required by Parcelable.Creator; the array starts filled with nulls.
            override fun newArray(size: Int): Array<ProductModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
