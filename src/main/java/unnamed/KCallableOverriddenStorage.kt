/*
 * Groups override settings for a reflected callable; DEFAULT has no receiver, tg5.b, no modality
 * and every flag false.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.Modality

data class KCallableOverriddenStorage(
  val instanceReceiverParameter: my8?,
  val typeSubstitutor: tg5,
  val modality: Modality?,
  val isFakeOverride: Boolean,
  val forceIsExternal: Boolean,
  val forceIsOperator: Boolean,
  val forceIsInfix: Boolean,
  val forceIsInline: Boolean,
) {
  companion object {
    @JvmField
    val DEFAULT = KCallableOverriddenStorage(null, tg5.b, null, false, false, false, false, false)
  }
}
