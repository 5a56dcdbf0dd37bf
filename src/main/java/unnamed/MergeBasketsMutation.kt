package unnamed

import app.metro.digital.leto.metro_android.basket_api.type.OrderDraftMergeType
import java.io.IOException

/**
 * GraphQL mutation that merges order drafts by mergeType. Its result holds a nullable
 * metroOrderId.
 */
data class MergeBasketsMutation(val mergeType: OrderDraftMergeType) : es6<MergeBasketsMutation.Data> {

  override fun id(): String = OPERATION_ID

  override fun b(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun c(writer: qd5, customScalarAdapters: ba2,
      withDefaultValues: Boolean) {
    // The name must match $mergeType in OPERATION_DOCUMENT. The enum is written as its rawValue.
    writer.p0("mergeType")
    writer.E0(mergeType.rawValue)
  }

  override fun a(): k17<Data> = k17(MergeBasketsDataAdapter, false)

  data class Data(
    val mergeOrderDraft: MergeOrderDraft?
  ) : n87.a

  data class MergeOrderDraft(
    val metroOrderId: String?
  )

  companion object {
    /**
     * metro_order_id is aliased to metroOrderId to match the MergeOrderDraft property.
     */
    const val OPERATION_DOCUMENT: String =
      "mutation MergeBaskets(${'$'}mergeType: OrderDraftMergeType!) { mergeOrderDraft(input: ${'$'}mergeType) { metroOrderId: metro_order_id } }"

    const val OPERATION_ID: String =
        "bfd210cab61ea40be0f7360e4fc2fd2134f849b01d60e59cb200f7c61e54a7c8"

    private const val OPERATION_NAME: String = "MergeBaskets"
  }
}
