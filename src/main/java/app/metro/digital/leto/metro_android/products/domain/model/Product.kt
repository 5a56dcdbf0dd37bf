/*
 * Product carries one catalog product between Android components through a hand-written Parcel
 * encoding, and converts it into the manager-layer ProductModel. writeToParcel and the private
 * Parcel constructor must handle fields in exactly the same order, because the parcel holds no
 * field names. Nullable primitives and icons are stored as an int presence flag, 0 for absent and
 * 1 for present, followed by the value only when present. Booleans are stored as 1 or 0 ints.
 * toProductModel calls the private helpers to map packing, prices and attributes, replacing nulls
 * with zero or empty defaults.
 */
package app.metro.digital.leto.metro_android.products.domain.model

import android.os.Parcel
import android.os.Parcelable

import app.metro.digital.leto.metro_android.managers.productmanager.model.PackingModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.PriceModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductAttributeModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.StockModel
import app.metro.digital.leto.metro_android.product_details.domain.model.Attribute
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ProductShoppingListStatus

import app.metro.digital.leto.metro_android.helpers.orFalse
import app.metro.digital.leto.metro_android.helpers.orZero
import kotlinx.parcelize.parcelableCreator

/**
 * isImages, isEmptyImages and isMinCount are private, and in this class they are only written to
 * and read from the parcel.
 */
data class Product(
    val slug: String?,
    val icons: ProductIcons?,
    val images: List<String>?,
    val healthWarning: Int,
    private val isImages: Boolean,
    val isTarget: Boolean,
    private val isEmptyImages: Boolean,
    val isPickUp: Boolean?,
    val name: String?,
    val id: Int?,
    val article: Int?,
    val packing: Packing,
    val prices: Price,
    val isOldPrice: Boolean,
    val count: Int = 0,
    private val isMinCount: Boolean = true,
    val isFavorite: Boolean = false,
    val rating: Double = 0.0,
    val attributes: List<Attribute>,
    val isRedOldPrice: Boolean = false,
    val limitedSaleQty: Int? = null,
    val nameHighlight: String? = null,
    val mainArticle: Int?,
    val isInShopOnly: Boolean = false,
    val isSoldOut: Boolean = false,
    private val stockValue: Double? = null,
    val isNew: Boolean,
    val categoryName: String? = null,
    val retailRocketContentId: String? = null,
) : Parcelable {
    /**
     * Reads each value in the order writeToParcel writes it. If a field is added or moved on only
     * one side, every later read takes the wrong bytes.
     */
    private constructor(parcel: Parcel) : this(
        slug = parcel.readString(),
        icons = parcel.readInt().let {
            // A 0 flag means icons was null, so no ProductIcons payload follows and nothing more
            // is read for it.
            if (it == 0) null
            else ProductIcons.CREATOR.createFromParcel(parcel)
        },
        images = parcel.createStringArrayList(),
        healthWarning = parcel.readInt(),
        isImages = parcel.readInt() != 0,
        isTarget = parcel.readInt() != 0,
        isEmptyImages = parcel.readInt() != 0,
        isPickUp = parcel.readInt().let {
            // The flag comes first, then the boolean as 1 or 0. That gives three distinct
            // encodings: null is written as 0, false as 1,0 and true as 1,1.
            if (it == 0) null
            else parcel.readInt() != 0
        },
        name = parcel.readString(),
        id = parcel.readInt().let {
            // A flag is checked before the value, so an id of 0 is written as 1,0 and read back as
            // 0, not null. article, limitedSaleQty and mainArticle use the same scheme. packing
            // and prices have no flag and are always expected, and attributes are read as a count
            // followed by that many entries, where !! throws if the creator yields null.
            if (it == 0) null
            else parcel.readInt()
        },
        article = parcel.readInt().let {
            if (it == 0) null
            else parcel.readInt()
        },
        packing = parcelableCreator<Packing>().createFromParcel(parcel),
        prices = parcelableCreator<Price>().createFromParcel(parcel),
        isOldPrice = parcel.readInt() != 0,
        count = parcel.readInt(),
        isMinCount = parcel.readInt() != 0,
        isFavorite = parcel.readInt() != 0,
        rating = parcel.readDouble(),
        attributes = parcel.let { parameterParcel ->
            List(parameterParcel.readInt()) { Attribute.CREATOR.createFromParcel(parameterParcel)!! }
        },
        isRedOldPrice = parcel.readInt() != 0,
        limitedSaleQty = parcel.readInt().let {
            if (it == 0) null
            else parcel.readInt()
        },
        nameHighlight = parcel.readString(),
        mainArticle = parcel.readInt().let {
            if (it == 0) null
            else parcel.readInt()
        },
        isInShopOnly = parcel.readInt() != 0,
        isSoldOut = parcel.readInt() != 0,
        stockValue = parcel.readInt().let {
            // stockValue is the only flagged field whose value is a double, so it is read with
            // readDouble after the int flag.
            if (it == 0) null
            else parcel.readDouble()
        },
        isNew = parcel.readInt() != 0,
        categoryName = parcel.readString(),
        retailRocketContentId = parcel.readString()
    )

    /**
     * Each Attribute is expanded through toSingleValueAttributes, so one attribute can produce
     * several ProductAttributeModel entries, each copying id and name and putting value into text.
     */
    private fun createProductAttributes(): List<ProductAttributeModel> {
        return attributes
            .flatMap {
                it.toSingleValueAttributes()
            }
            .map {
                ProductAttributeModel(
                    id = it.id,
                    name = it.name,
                    text = it.value
                )
            }
    }

    /**
     * A null size becomes 0f and a null type becomes an empty string.
     */
    private fun toPackingModel(packing: Packing): PackingModel {
        return PackingModel(
            size = packing.size?.toFloat().orZero(),
            type = packing.type.orEmpty()
        )
    }

    /**
     * Null price and oldPrice become 0f, discount becomes zero and isPromo becomes false.
     * actionPrice is always 0f, and onlineLevels is passed through unchanged.
     */
    private fun toPriceModel(item: PriceItem, mnOnline: MnPromo? = null): PriceModel {
        return PriceModel(
            price = item.price?.toFloat().orZero(),
            actionPrice = 0f,
            oldPrice = item.oldPrice?.toFloat().orZero(),
            discount = item.discount.orZero(),
            isPromo = item.isPromo.orFalse(),
            onlineLevels = item.onlineLevels,
            mnOnline = mnOnline
        )
    }

    /**
     * The calls to parcel.writeInt and the bare writeInt calls act on the same Parcel, because
     * with(parcel) makes it the receiver.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(slug)
        // The flag is written before the icons payload so the constructor knows whether to call
        // ProductIcons.CREATOR.
        parcel.writeInt(if (icons == null) 0 else 1)
        icons?.writeToParcel(this, flags)
        // writeStringList marks a null list so that createStringArrayList in the constructor can
        // restore it as null.
        writeStringList(images)
        writeInt(healthWarning)
        writeInt(if (isImages) 1 else 0)
        writeInt(if (isTarget) 1 else 0)
        writeInt(if (isEmptyImages) 1 else 0)
        parcel.writeInt(if (isPickUp == null) 0 else 1)
        isPickUp?.let {
            writeInt(if (it) 1 else 0)
        }
        writeString(name)
        parcel.writeInt(if (id == null) 0 else 1)
        id?.let {
            writeInt(it)
        }
        parcel.writeInt(if (article == null) 0 else 1)
        article?.let {
            writeInt(it)
        }
        // Packing and Price are written without a presence flag, so both must be non-null, as
        // their types require.
        packing.writeToParcel(this, flags)
        prices.writeToParcel(this, flags)
        writeInt(if (isOldPrice) 1 else 0)
        writeInt(count)
        writeInt(if (isMinCount) 1 else 0)
        writeInt(if (isFavorite) 1 else 0)
        writeDouble(rating)
        // The size prefix lets the constructor rebuild the list with List(size) before reading the
        // entries.
        writeInt(attributes.size)
        attributes.forEach { parameter ->
            parameter.writeToParcel(parcel, flags)
        }
        writeInt(if (isRedOldPrice) 1 else 0)
        parcel.writeInt(if (limitedSaleQty == null) 0 else 1)
        limitedSaleQty?.let {
            writeInt(it)
        }
        writeString(nameHighlight)
        parcel.writeInt(if (mainArticle == null) 0 else 1)
        mainArticle?.let {
            writeInt(it)
        }
        writeInt(if (isInShopOnly) 1 else 0)
        writeInt(if (isSoldOut) 1 else 0)
        // For a stockValue of 2.5, this writes an int 1 and then the double 2.5; for null it
        // writes only 0.
        parcel.writeInt(if (stockValue == null) 0 else 1)
        stockValue?.let {
            writeDouble(it)
        }
        writeInt(if (isNew) 1 else 0)
        writeString(categoryName)
        // retailRocketContentId is the last field written, matching the final read in the
        // constructor.
        writeString(retailRocketContentId)
    }

    /**
     * shoppingListStatus defaults to NotInShoppingList, and isAgeLimit stays null unless the
     * caller supplies it. The stock is built only from stockValue.
     */
    fun toProductModel(
        shoppingListStatus: ProductShoppingListStatus = ProductShoppingListStatus.NotInShoppingList,
        isAgeLimit: Boolean? = null
    ): ProductModel {
        // A null id becomes "0". Only pricesPerUnit receives mnOnline; the main price is built
        // without it.
        return ProductModel(
            id = id.orZero().toString(),
            name = name.orEmpty(),
            images = images.orEmpty(),
            article = article,
            price = toPriceModel(prices.price),
            packing = toPackingModel(packing),
            healthWarning = healthWarning,
            rating = rating,
            stock = StockModel(value = stockValue),
            eshopAvailability = prices.isEshopAvailability,
            pickUp = isPickUp,
            attributes = createProductAttributes(),
            pricesPerUnit = toPriceModel(prices.pricesPerUnit, prices.mnOnline),
            productShoppingListStatus = shoppingListStatus,
            limitedSaleQty = limitedSaleQty,
            count = count,
            slug = slug,
            isAgeLimit = isAgeLimit,
            retailRocketContentId = retailRocketContentId,
            nameHighlight = nameHighlight
        )
    }

    /**
     * Returning 0 declares that the parcel contains no file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Product> {
            // Delegates to the private constructor, which is the only path that reads this
            // encoding.
            override fun createFromParcel(parcel: Parcel): Product = Product(parcel)

            // Returns an array of the requested size filled with nulls, for the framework to fill.
            override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
        }
    }
}
