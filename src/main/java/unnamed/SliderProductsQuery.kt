package unnamed

import java.io.IOException

data class SliderProductsQuery(
  val storeId: Int,
  val size: x87<Int?>,
) : et8<SliderProductsQuery.Data> {

  override fun a(): k17<Data> = k17(SliderProductsAdapter, false)
  /**
   * SliderProductDto spreads ActionsFragment, so both fragment definitions must travel with the
   * query text.
   */
  override fun b(): String = "query SliderProducts(\$storeId: Int!, \$size: Int) { sliderProducts(storeId: \$storeId, size: \$size) { sliders { id name products { __typename ...SliderProductDto } } } }  fragment ActionsFragment on StockActions { mn_online { count nCount discountedPrice } mn_offline { count nCount discountedPrice } }  fragment SliderProductDto on SliderProduct { id categoryId: category_id article name slug nameHighlight: name_highlight healthWarning: health_warning images isTarget: is_target rating packing { type size } stocks { actions { __typename ...ActionsFragment } eshopAvailability: eshop_availability prices { price discount oldPrice: old_price } pricesPerUnit: prices_per_unit { price oldPrice: old_price isPromo: is_promo discount onlineLevels: online_levels { count price discount } } } attributes { id isFilter: is_filter name values: values_array { text slug } } icons { id captionSettings: caption_settings { text colors } sort description imagePng: image_png badgeBgColors: badge_bg_colors rknIcon: rkn_icon type } limitedSaleQty: limited_sale_qty }"
  override fun name(): String = "SliderProducts"
  override fun id(): String = "71306b41f66aa6238c92ca2cb81f99cd2ec4d8ffdd14011aea378f9db21234a0"

  @Throws(IOException::class)
  override fun c(
    writer: qd5,
    customScalarAdapters: ba2,
    withDefaults: Boolean,
  ) {
    // storeId is declared Int!, so it is written on every call.
    writer.p0("storeId")
    e7.b.g(writer, customScalarAdapters, storeId)

    // Only the x87.c variant of size is written; any other variant leaves the key out of the
    // variables entirely.
    if(size is x87.c) {
      writer.p0("size")
      e7.b(e7.j).g(writer, customScalarAdapters, size)
    }
  }

  data class Data(
    val sliderProducts: SliderProductsPayload?,
  ) : n87.a

  /**
   * Equality and hashing depend only on sliders; null sliders hash as 0.
   */
  class SliderProductsPayload(
    val sliders: List<Slider>?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SliderProductsPayload) return false

      if (sliders != other.sliders) return false
      return true
    }

    override fun hashCode(): Int = sliders?.hashCode() ?: 0
    override fun toString(): String = "SliderProducts(sliders=$sliders)"
  }
  
  data class Slider(
    val id: Int?,
    val name: String?,
    val products: List<Product2>?,
  )

  /**
   * Pairs the response __typename with the SliderProductDto fragment data, and both take part in
   * equality.
   */
  class Product2(
    val typename: String,
    val sliderProductDto: SliderProductDto,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Product2) return false

      if (typename != other.typename) return false
      if (sliderProductDto != other.sliderProductDto) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + sliderProductDto.hashCode()
      return result
    }

    /**
     * Printed under the label Product rather than the class name.
     */
    override fun toString(): String = "Product(__typename=$typename, sliderProductDto=$sliderProductDto)"
  }

}
