/*
 * KProperty wrapper that builds its target property from the initializer on first use. Calls,
 * metadata reads, equals, hashCode and toString are all forwarded to that target. Nothing is
 * resolved until one of these members is first touched.
 */
package unnamed

import kotlin.reflect.KParameter
import kotlin.reflect.KProperty
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KVisibility

abstract class LazyKCallable<V, D : KProperty<V>>(initializer: () -> D) : KProperty<V> {
  /**
   * In PUBLICATION mode several threads may run the initializer at the same time, but only the
   * first value produced is kept and returned to all of them.
   */
  val lazyTarget = lazy(LazyThreadSafetyMode.PUBLICATION, initializer)
  val target: D
    get() = lazyTarget.value

  override fun call(vararg args: Any?): V = target.call(*args)

  override fun callBy(args: Map<KParameter, Any?>): V = target.callBy(args)

  override val annotations: List<Annotation> get() = target.annotations
  override val isAbstract: Boolean get() = target.isAbstract
  override val isConst: Boolean get() = target.isConst
  override val isFinal: Boolean get() = target.isFinal
  override val isLateinit: Boolean get() = target.isLateinit
  override val isOpen: Boolean get() = target.isOpen
  override val isSuspend: Boolean get() = target.isSuspend
  override val name: String get() = target.name
  override val parameters: List<KParameter> get() = target.parameters
  override val returnType: KType get() = target.returnType
  override val typeParameters: List<KTypeParameter> get() = target.typeParameters
  override val visibility: KVisibility? get() = target.visibility

  /**
   * Equality delegates to the target, so a wrapper compares equal to the plain property it wraps,
   * whereas the reverse check depends on that property's own equals.
   */
  override fun equals(other: Any?): Boolean = target.equals(other)
  override fun hashCode(): Int = target.hashCode()
  override fun toString(): String = target.toString()
}
