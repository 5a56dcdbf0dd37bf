/*
 * Resolves classes by packing a class id and its list of type-parameter counts into a ClassRequest
 * and handing it to the classRequests function built from the storage manager.
 * NotFoundClassDescriptor stands in for a class that is missing. It generates invariant type
 * parameters named by index and takes its supertypes from its container. It reports itself as a
 * final class with no constructors, no annotations and empty scopes.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.types.Variance

/**
 * Memoizes class lookups and provides placeholder descriptors for classes that could not be found.
 */
class ClassDescriptorResolver(
    val storageManager: LockBasedStorageManager,
    val module: ModuleDescriptor,
) {
    val classes =
        storageManager.g(ReflectionFilter(0, this))

    fun resolveClass(
        classId: ClassId, typeParametersCount: List<Int>
    ): ClassifierDescriptorInfo {
        return classRequests(ClassRequest(classId, typeParametersCount))
    }

    val classRequests = storageManager.g(
        ClassRequestFunction(4, this)
    )

    /**
     * Data-class equality covers both fields, so two requests are equal only when the ids match
     * and the count lists match element by element.
     */
    data class ClassRequest(val classId: ClassId, val typeParametersCount: List<Int>)

    class NotFoundClassDescriptor(
        storageManager: LockBasedStorageManager,
        container: AnnotatedDeclaration,
        name: Name,
        private val isInner: Boolean,
        typeParameterCount: Int,
    ) : ClassDescriptorBase(
        storageManager, container, name, SourceElement.NO_SOURCE
    ) {
        // Creates one invariant parameter per count, named by its index: a typeParameterCount of 2
        // gives T0 at index 0 and T1 at index 1, and 0 gives an empty list.
        private val typeParameters: List<TypeParameterDescriptor> = (0 until typeParameterCount).map {
            ClassDescriptorImpl2.createTypeParameter(
                this, Variance.INVARIANT, Name.identifier("T$it"), it, storageManager
            )
        }

        // Kotlin runs property initializers in declaration order, so typeParameters is already
        // assigned when this block passes the partly built descriptor to the helpers. The
        // supertypes are the container's type-constructor supertypes wrapped by singletonSet.
        private val typeConstructor: NotFoundTypeConstructor = run {
            val allTypeParameters = DeliveryUiUtils.collectAllTypeParameters(this)
            val container = TypeParameterUtils.getContainer(this)
            val supertypes = SetBuilderUtils.singletonSet(container.getTypeConstructor().getSupertypes())
            NotFoundTypeConstructor(this, allTypeParameters, supertypes, storageManager)
        }

        override fun isCompanion() = false
        override fun isFun() = false
        override fun isSealed() = false
        override fun isExpect() = false
        override fun isData(): Boolean = false
        // The only flag taken from the constructor; every other flag in this class returns a fixed
        // value.
        override fun isInner(): Boolean = isInner
        override fun isInline(): Boolean = false
        override fun isValue() = false
        override fun getModality() = Modality.FINAL
        override fun getCompanionObject(): ClassifierDescriptorInfo? = null
        override fun getVisibility() = Visibilities.Unknown
        override fun getKind() = ClassKind.CLASS
        override fun isExternal(): Boolean = false
        override fun getAnnotations() = AnnotationContainer.Empty
        override fun getUnsubstitutedPrimaryConstructor(): kotlin.reflect.jvm.internal.impl.descriptors.b? = null
        override fun getConstructors(): Collection<kotlin.reflect.jvm.internal.impl.descriptors.b> = emptySet()
        override fun getTypeConstructor(): NotFoundTypeConstructor = typeConstructor
        override fun getStaticScope(): MemberScope = MemberScope.Empty
        override fun getUnsubstitutedMemberScope(
            kotlinTypeRefiner: kotlin.reflect.jvm.internal.impl.types.checker.c
        ): MemberScope = MemberScope.Empty
        override fun getTypeRepresentation(): TypeRepresentation<UnderlyingType>? = null
        override fun getTypeParameters(): List<TypeParameterDescriptor> = typeParameters
        // For a class named Foo this yields "class Foo (not found)".
        override fun toString(): String = "class $name (not found)"
    }
}
