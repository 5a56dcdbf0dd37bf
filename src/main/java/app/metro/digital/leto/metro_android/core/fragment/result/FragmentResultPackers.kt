/*
 * Converts fragment result values to Bundles and back. Most packers come from resultPacker, which
 * pairs a lambda that writes one entry under KEY_RESULT_VALUE with one that checks the key before
 * reading. TypedResultPacker instead uses bundleOf and an unchecked cast, and unit carries no
 * data.
 */
package app.metro.digital.leto.metro_android.core.fragment.result

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf

object FragmentResultPackers {

  const val KEY_RESULT_VALUE = "value"

  fun <T> getTyped(): FragmentResult.Packer<T> = TypedResultPacker()

  private fun <T> resultPacker(
    toBundle: (T) -> Bundle,
    fromBundle: (Bundle) -> T,
  ): FragmentResult.Packer<T> {
    return object : FragmentResult.Packer<T> {
      override fun boxing(result: T): Bundle = toBundle(result)

      override fun unboxing(box: Bundle): T = fromBundle(box)
    }
  }

  /**
   * Bundle(1) sizes the map for its single entry.
   */
  private inline fun <T> boxing(
    crossinline block: Bundle.(key: String, value: T) -> Unit
  ): (T) -> Bundle = { value -> Bundle(1).apply { block(KEY_RESULT_VALUE, value) } }

  /**
   * The key is checked first because getLong, getInt and similar return a default such as 0 for a
   * missing key, which would hide an absent result.
   */
  private inline fun <T> unboxing(
    crossinline block: Bundle.(key: String) -> T
  ): (Bundle) -> T = { data ->
    data.requireKeyContaining()
    block.invoke(data, KEY_RESULT_VALUE)
  }

  @PublishedApi
  internal fun Bundle.requireKeyContaining() {
    if (!containsKey(KEY_RESULT_VALUE)) {
      throw IllegalArgumentException("Bundle does not contain a value")
    }
  }

  /**
   * bundleOf throws for types it cannot store, and unboxing casts whatever get returns without
   * checking the key.
   */
  class TypedResultPacker<T> : FragmentResult.Packer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun boxing(result: T): Bundle = bundleOf(KEY_RESULT_VALUE to result)

    @Suppress("UNCHECKED_CAST")
    override fun unboxing(box: Bundle): T = box.get(KEY_RESULT_VALUE) as T
  }

  /**
   * Any Bundle unboxes to Unit, since its contents are never read.
   */
  val unit: FragmentResult.Packer<Unit> = resultPacker(
    { Bundle.EMPTY },
    { /* no-op */ },
  )

  val long: FragmentResult.Packer<Long> = resultPacker(
    boxing(Bundle::putLong),
    unboxing(Bundle::getLong),
  )

  val integer: FragmentResult.Packer<Int> = resultPacker(
    boxing(Bundle::putInt),
    unboxing(Bundle::getInt),
  )

  val float: FragmentResult.Packer<Float> = resultPacker(
    boxing(Bundle::putFloat),
    unboxing(Bundle::getFloat),
  )

  val boolean: FragmentResult.Packer<Boolean> = resultPacker(
    boxing(Bundle::putBoolean),
    unboxing(Bundle::getBoolean),
  )

  /**
   * requireNotNull turns a stored null into an IllegalArgumentException.
   */
  val string: FragmentResult.Packer<String> = resultPacker(
    boxing { key, value: String -> putString(key, value) },
    unboxing { requireNotNull(getString(it)) },
  )

  val parcelable: FragmentResult.Packer<Parcelable> = resultPacker(
    boxing { key, value: Parcelable -> putParcelable(key, value) },
    unboxing { requireNotNull(getParcelable<Parcelable>(it)) },
  )
}
