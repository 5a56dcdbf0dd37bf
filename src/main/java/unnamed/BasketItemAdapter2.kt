/*
 * Converts a basket package product between JSON and BasketData.PackageProduct. fromJson matches
 * each incoming key to its position in RESPONSE_NAMES, stores the decoded value in a nullable
 * local, and leaves the loop on any result outside 0..22. It then builds the product and reports
 * each missing required field through missingField. toJson writes all 23 fields in the
 * RESPONSE_NAMES order, writing JSON null for absent optional values. The when branch numbers, the
 * RESPONSE_NAMES positions and the toJson order must stay in step.
 */
package unnamed

import app.metro.digital.leto.metro_android.basket_api.type.ProductClass
import app.metro.digital.leto.metro_android.basket_api.type.ProviderDeliveryStatus
import com.apollographql.apollo.api.json.JsonReader
import java.math.BigDecimal

/**
 * Holds no state, so the single instance can be shared by every call. Each index in fromJson is a
 * position in RESPONSE_NAMES, so inserting a name shifts every later branch.
 */
internal object BasketItemAdapter2: JsonAdapter<BasketData.PackageProduct> {
  /**
   * Keys can arrive in any order. A key that is read twice keeps its last value. Keys that never
   * appear leave their locals null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BasketData.PackageProduct {
    // Each local starts as null so that the constructor call can tell an absent key from one that
    // was read.
    var _added: Boolean? = null
    var _article: Int? = null
    var _deliveryStatus: ProviderDeliveryStatus? = null
    var _images: List<String>? = null
    var _lineAmount: Int? = null
    var _name: String? = null
    var _packedQuantity: BigDecimal? = null
    var _packedSalesQuantity: BigDecimal? = null
    var _salesQuantity: BigDecimal? = null
    var _price: Int? = null
    var _oldPrice: Int? = null
    var _productClass: ProductClass? = null
    var _quantity: Int? = null
    var _replaced: Boolean? = null
    var _replacesArticle: Int? = null
    var _slug: String? = null
    var _state: String? = null
    var _unitPrice: Int? = null
    var _unitOldPrice: Int? = null
    var _unitSize: Double? = null
    var _unitType: String? = null
    var _brand: String? = null
    var _category: String? = null
    while (true) {
      // Branch number N decodes the key at RESPONSE_NAMES[N]. For example, "price" is at position
      // 9.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _added = NULLABLE_BOOLEAN.fromJson(reader, customScalarAdapters)
        1 -> _article = INT_ADAPTER.fromJson(reader, customScalarAdapters)
        2 -> { 
          // The !! turns a null string result into a NullPointerException. This field therefore
          // cannot be set to null, only left out.
          val __rawValue = reader.nextString()!!
          // Unknown raw values fall back to UNKNOWN__
          _deliveryStatus = ProviderDeliveryStatus.entries.find { it.rawValue == __rawValue }
              ?: ProviderDeliveryStatus.UNKNOWN__
        }
        3 -> {
          // The list adapter is built again each time this key is read. The NULL token is checked
          // first so that a JSON null becomes a Kotlin null.
          val imagesAdapter = ListAdapter2(STRING_ADAPTER)
          _images = if (reader.peek() == JsonReader.Token.NULL) {
            // Consumes the null token so that the reader moves on to the next key.
            reader.skipValue()
            null
          } else {
            imagesAdapter.fromJson(reader, customScalarAdapters)
          }
        }
        4 -> _lineAmount = INT_ADAPTER.fromJson(reader, customScalarAdapters)
        5 -> _name = NULLABLE_STRING.fromJson(reader, customScalarAdapters)
        // Parsing the decimal from its string keeps the exact digits. For example, "1.50" stays
        // 1.50 with scale 2. A string that is not a number throws NumberFormatException.
        6 -> _packedQuantity = BigDecimal(reader.nextString()!!)
        7 -> _packedSalesQuantity = BigDecimal(reader.nextString()!!)
        8 -> _salesQuantity = BigDecimal(reader.nextString()!!)
        9 -> _price = INT_ADAPTER.fromJson(reader, customScalarAdapters)
        10 -> _oldPrice = NULLABLE_INT.fromJson(reader, customScalarAdapters)
        11 -> {
          val productClassAdapter = ProductClassAdapter.instance
          // Uses the same null-peek pattern as images, so that ProductClassAdapter only ever sees
          // a non-null value.
          _productClass = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            productClassAdapter.fromJson(reader, customScalarAdapters)
          }
        }
        12 -> _quantity = INT_ADAPTER.fromJson(reader, customScalarAdapters)
        13 -> _replaced = NULLABLE_BOOLEAN.fromJson(reader, customScalarAdapters)
        14 -> _replacesArticle = NULLABLE_INT.fromJson(reader, customScalarAdapters)
        15 -> _slug = NULLABLE_STRING.fromJson(reader, customScalarAdapters)
        16 -> _state = NULLABLE_STRING.fromJson(reader, customScalarAdapters)
        17 -> _unitPrice = INT_ADAPTER.fromJson(reader, customScalarAdapters)
        18 -> _unitOldPrice = NULLABLE_INT.fromJson(reader, customScalarAdapters)
        19 -> _unitSize = NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters)
        20 -> _unitType = NULLABLE_STRING.fromJson(reader, customScalarAdapters)
        21 -> _brand = NULLABLE_STRING.fromJson(reader, customScalarAdapters)
        22 -> _category = NULLABLE_STRING.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Ten fields are required and go through missingField. The others pass null through.
    // deliveryStatus can only be missing when its key is absent, because any raw value that is
    // read resolves to at least UNKNOWN__.
    return BasketData.PackageProduct(
      added = _added,
      article = _article ?: missingField(reader, "article"),
      deliveryStatus = _deliveryStatus ?: missingField(reader, "deliveryStatus"),
      images = _images,
      lineAmount = _lineAmount ?: missingField(reader, "lineAmount"),
      name = _name,
      packedQuantity = _packedQuantity ?: missingField(reader, "packedQuantity"),
      packedSalesQuantity = _packedSalesQuantity ?: missingField(reader, "packedSalesQuantity"),
      salesQuantity = _salesQuantity ?: missingField(reader, "salesQuantity"),
      price = _price ?: missingField(reader, "price"),
      oldPrice = _oldPrice,
      productClass = _productClass,
      quantity = _quantity ?: missingField(reader, "quantity"),
      replaced = _replaced,
      replacesArticle = _replacesArticle,
      slug = _slug,
      state = _state,
      unitPrice = _unitPrice ?: missingField(reader, "unitPrice"),
      unitOldPrice = _unitOldPrice,
      unitSize = _unitSize,
      unitType = _unitType,
      brand = _brand,
      category = _category,
    )
  }

  /**
   * Writes names and values only. It opens and closes no JSON object, so the caller must wrap the
   * output.
   */
  override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BasketData.PackageProduct,
  ) {
    writer.name("added")
    NULLABLE_BOOLEAN.toJson(writer, customScalarAdapters, value.added)
    writer.name("article")
    INT_ADAPTER.toJson(writer, customScalarAdapters, value.article)
    writer.name("deliveryStatus")
    // Writes the rawValue, the same value that fromJson matches against
    // ProviderDeliveryStatus.entries.
    writer.writeString(value.deliveryStatus.rawValue)
    writer.name("images")
    val imagesAdapter = ListAdapter2(STRING_ADAPTER)
    val images = value.images
    if (images == null) {
      // A null list is written as an explicit JSON null rather than leaving the key out.
      writer.nullValue()
    } else {
      imagesAdapter.toJson(writer, customScalarAdapters, images)
    }
    writer.name("lineAmount")
    INT_ADAPTER.toJson(writer, customScalarAdapters, value.lineAmount)
    writer.name("name")
    NULLABLE_STRING.toJson(writer, customScalarAdapters, value.name)
    writer.name("packedQuantity")
    // Uses BigDecimal.toString, which can produce exponent notation such as "1E+3".
    // BigDecimal(String) in fromJson reads that form back to the same value.
    writer.writeString(value.packedQuantity.toString())
    writer.name("packedSalesQuantity")
    writer.writeString(value.packedSalesQuantity.toString())
    writer.name("salesQuantity")
    writer.writeString(value.salesQuantity.toString())
    writer.name("price")
    INT_ADAPTER.toJson(writer, customScalarAdapters, value.price)
    writer.name("oldPrice")
    NULLABLE_INT.toJson(writer, customScalarAdapters, value.oldPrice)
    writer.name("productClass")
    val productClassAdapter = ProductClassAdapter.instance
    val productClass = value.productClass
    if (productClass == null) {
      // As with images, a null class is written as an explicit null.
      writer.nullValue()
    } else {
      productClassAdapter.toJson(writer, customScalarAdapters, productClass)
    }
    writer.name("quantity")
    INT_ADAPTER.toJson(writer, customScalarAdapters, value.quantity)
    writer.name("replaced")
    NULLABLE_BOOLEAN.toJson(writer, customScalarAdapters, value.replaced)
    writer.name("replacesArticle")
    NULLABLE_INT.toJson(writer, customScalarAdapters, value.replacesArticle)
    writer.name("slug")
    NULLABLE_STRING.toJson(writer, customScalarAdapters, value.slug)
    writer.name("state")
    NULLABLE_STRING.toJson(writer, customScalarAdapters, value.state)
    writer.name("unitPrice")
    INT_ADAPTER.toJson(writer, customScalarAdapters, value.unitPrice)
    writer.name("unitOldPrice")
    NULLABLE_INT.toJson(writer, customScalarAdapters, value.unitOldPrice)
    writer.name("unitSize")
    NULLABLE_DOUBLE.toJson(writer, customScalarAdapters, value.unitSize)
    writer.name("unitType")
    NULLABLE_STRING.toJson(writer, customScalarAdapters, value.unitType)
    writer.name("brand")
    NULLABLE_STRING.toJson(writer, customScalarAdapters, value.brand)
    writer.name("category")
    NULLABLE_STRING.toJson(writer, customScalarAdapters, value.category)
  }

  /**
   * The position of each name is the number that selectName returns, and fromJson branches on that
   * number.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "added",
    "article",
    "deliveryStatus",
    "images",
    "lineAmount",
    "name",
    "packedQuantity",
    "packedSalesQuantity",
    "salesQuantity",
    "price",
    "oldPrice",
    "productClass",
    "quantity",
    "replaced",
    "replacesArticle",
    "slug",
    "state",
    "unitPrice",
    "unitOldPrice",
    "unitSize",
    "unitType",
    "brand",
    "category",
  )
}
