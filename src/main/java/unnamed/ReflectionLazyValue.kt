/*
 * Computes one lazily requested reflection value, chosen by caseIndex, from a target that each
 * case casts to the type it expects. Most cases are a single cast or delegation. Case 2 builds a
 * member table for a KClassImpl. It collects the class's own non-private members, folds in members
 * inherited from each supertype with type substitution and conflict merging, then writes the
 * class's own members last. The table and two accumulated flags are returned wrapped in q.
 */
package unnamed

import java.lang.reflect.Type
import java.util.HashMap

import kotlin.jvm.functions.Function0
import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import kotlin.reflect.KVisibility
import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.km.ClassKind
import kotlin.reflect.jvm.internal.o
import kotlin.reflect.jvm.javaField

class ReflectionLazyValue(
	private val caseIndex: Int,

	private val target: Any
) : Function0<Any> {

	/**
	 * A target whose type does not match its case fails with ClassCastException, and any caseIndex
	 * outside 0 through 5 takes the PrimitiveType branch.
	 */
	override fun invoke(): Any {
		return when (caseIndex) {
			0 -> {
				target as Type
			}

			1 -> {
				(target as kotlin.reflect.jvm.internal.j).C()
			}

			2 -> {
				target as KClassImpl<*>

				val result = HashMap<kotlin.reflect.jvm.internal.p<*>, kotlin.reflect.jvm.internal.a>()
				val thisReceiver = target.V().E0()

				// When Kotlin's @Metadata annotation is present, the class's own members are
				// gathered first so they can shadow inherited ones; without it they are only added
				// after the supertype pass, in the loop further down.
				val isMetadata = target.p().getAnnotation(Metadata::class.java) != null

				// Members declared in the class itself, keyed by their signature
				val declaredMembers = HashMap<kotlin.reflect.jvm.internal.p<*>, kotlin.reflect.jvm.internal.a>()
				if (isMetadata) {
					for (descriptor in kotlin.reflect.jvm.internal.r.c(target)) {
						if (descriptor.visibility == KVisibility.PRIVATE) continue

						// For interfaces, an item that passes r.e is kept only if it is a property
						// backed by a Java field whose declaring class lacks @Metadata.
						if (kotlin.reflect.jvm.internal.r.e(descriptor) && target.U() == ClassKind.INTERFACE) {
							if (descriptor !is KProperty<*>) continue
							val field = descriptor.javaField ?: continue
							val declaringClass = field.declaringClass
							if (declaringClass == null || declaringClass.getAnnotation(Metadata::class.java) != null) {
								continue
							}
						}

						declaredMembers[kotlin.reflect.jvm.internal.r.g(descriptor, o.b)] = descriptor
					}
				}

				// Both flags start false and stay true once any supertype or member sets them;
				// they are read only when the final q is built.
				var memberDescriptorValid = false
				var staticDescriptorValid = false

				// Inherited members are merged by signature unless the class declares the same signature itself
				for (ktype in target.b()) {
					val superDeclaration =
						(ktype.classifier as? KClass<*>) ?: throw KotlinReflectionInternalError(
							"Non-denotable supertypes are not possible. Supertype '$ktype' " +
									"appears non-denotable in class '${target}'"
						)

					val typeSubstitutor = TypeSubstitutor.create(ktype)

					val presentDeclarations = kotlin.reflect.jvm.internal.r.d(superDeclaration)

					memberDescriptorValid =
						memberDescriptorValid || presentDeclarations.b
					staticDescriptorValid =
						staticDescriptorValid || presentDeclarations.c

					for ((_, inherited) in presentDeclarations.a) {
						val data = inherited.b_3
						val ancestorScope =
							if (kotlin.reflect.jvm.internal.r.e(inherited)) null else thisReceiver

						// An inherited member with no substitution of its own takes the
						// supertype's substitutor. When both have entries, each typed projection
						// is pushed through the supertype's substitutor. Otherwise the member
						// keeps its own.
						var ancestorSubstitutor = inherited.b_3.substitutor
						val substitution = ancestorSubstitutor.substitution
						if (substitution.isEmpty()) {
							ancestorSubstitutor = typeSubstitutor
						} else if (!typeSubstitutor.substitution.isEmpty()) {
							ancestorSubstitutor = TypeSubstitutor(substitution.mapValues { (_, projection) ->
								val type = projection.type
								val variance = projection.variance
								if (type != null && variance != null) {
									typeSubstitutor.substitute(type, variance)
								} else {
									projection
								}
							})
						}

						// The inherited copy is marked not declared, and its receiver is dropped
						// when r.e holds for it.
						var index =
							inherited.B(
								data.copy(
									receiver = ancestorScope,
									substitutor = ancestorSubstitutor,
									isDeclared = false
								)
							)

						val signature = kotlin.reflect.jvm.internal.r.g(index, o.b)
						// The class's own members, found by the same o.b signature, shadow
						// inherited ones, so those inherited members are skipped entirely.
						if (!declaredMembers.containsKey(signature)) {
							// The key is rebuilt with o.a as its last part so that entries from
							// every supertype and from the class's own members share one key form
							// in result.
							val clearingSignature =
								kotlin.reflect.jvm.internal.p(
									signature.a_4,
									signature.b,
									signature.c,
									signature.d,
									signature.e,
									signature.f,
									signature.g,
									signature.h,
									o.a
								)

							val resultDescriptor = result[clearingSignature]

							// When two supertypes give the same key, PREFERENCE picks the winner,
							// and the member already stored wins a tie.
							if (resultDescriptor != null) {
								var conflict =
									if (MemberComparators.PREFERENCE.compare(resultDescriptor, index) <= 0) {
										resultDescriptor
									} else {
										index
									}

								// Two clashing functions merge: the kept one gains every modifier
								// that either side has. For example, operator from one and infix
								// from the other gives both. The kept one takes its modality from
								// whichever member r.a_4 ranks first.
								if (resultDescriptor is KFunction<*> && index is KFunction<*>) {
									val conflictData = conflict.b_3

									val isOperator =
										resultDescriptor.isOperator || index.isOperator
									val isInfix =
										resultDescriptor.isInfix || index.isInfix
									val isInline =
										resultDescriptor.isInline || index.isInline
									val isExternal =
										resultDescriptor.isExternal || index.isExternal

									var origin: kotlin.reflect.jvm.internal.a = resultDescriptor
									if (kotlin.reflect.jvm.internal.r.a_4.compare(resultDescriptor, index) > 0) {
										origin = index
									}

									conflict =
										conflict.B(
											conflictData.copy(
												modality = origin.p(),
												isExternal = isExternal,
												isOperator = isOperator,
												isInfix = isInfix,
												isInline = isInline
											)
										)
								}

								if (conflict != null) {
									index = conflict
								}
							}

							result[clearingSignature] = index
						}
					}
				}

				// The class's own members are written last under the o.a key form, overwriting any
				// inherited entry with that key. They set the member flag when r.e holds and the
				// static flag when o() reports PUBLIC.
				for ((signature, descriptor) in declaredMembers) {
					memberDescriptorValid =
						memberDescriptorValid || kotlin.reflect.jvm.internal.r.e(descriptor)

					staticDescriptorValid =
						staticDescriptorValid || descriptor.o().visibility ==
						PropertyVisibilityRspec.PUBLIC

					result[
						kotlin.reflect.jvm.internal.p(
							signature.a_4,
							signature.b,
							signature.c,
							signature.d,
							signature.e,
							signature.f,
							signature.g,
							signature.h,
							o.a
						)
					] = descriptor
				}

				// Without @Metadata there is no shadowing pass, so the class's own non-private
				// members overwrite inherited entries here, using the same interface filter as
				// above.
				if (!isMetadata) for (
				subDescriptor in kotlin.reflect.jvm.internal.r.c(target)
				) {
					if (subDescriptor.visibility == KVisibility.PRIVATE) continue

					if (kotlin.reflect.jvm.internal.r.e(subDescriptor) && target.U() == ClassKind.INTERFACE) {
						if (subDescriptor !is KProperty<*>) continue
						val field = subDescriptor.javaField ?: continue
						val declaringClass = field.declaringClass
						if (declaringClass == null || declaringClass.getAnnotation(Metadata::class.java) != null) {
							continue
						}
					}

					memberDescriptorValid =
						memberDescriptorValid || kotlin.reflect.jvm.internal.r.e(subDescriptor)

					staticDescriptorValid =
						staticDescriptorValid || subDescriptor.o().visibility ==
						PropertyVisibilityRspec.PUBLIC

					result[kotlin.reflect.jvm.internal.r.g(subDescriptor, o.a)] =
						subDescriptor
				}

				kotlin.reflect.jvm.internal.q(result, memberDescriptorValid, staticDescriptorValid)
			}

			3 -> {
				target as ReflectedReference<*>
				// A bound reference is rebuilt through ReferenceFactory with false as its last
				// argument, while an unbound one is computed directly.
				if (target.hasBoundReceiver()) {
					ReferenceFactory.create(target, target.owner, target.name, target.signature, target.flags, false)
				} else {
					target.compute()
				}
			}

			4 -> {
				target as kotlin.reflect.jvm.internal.h0<*>
				kotlin.reflect.jvm.internal.h0.a(target)
			}

			5 -> {
				target as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a
				target.a() + target.c()
			}

			else -> {
				PrimitiveType.c(target as PrimitiveType)
			}
		}
	}
}
