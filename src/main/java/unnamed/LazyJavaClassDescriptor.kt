/*
 * Describes one Java class as a lazily resolved class descriptor. Its kind, modality, visibility
 * and inner flag are read from the Java class data once, at construction. Type parameters come
 * from cached values built through the storage manager, and supertypes are put together by the
 * inner type constructor. A child resolution context made from the outer one supplies the storage
 * manager and components that every other part reads, so it has to exist before anything else.
 * Supertypes combine the Java-declared ones with an optional mapped supertype and an outer-class
 * type, and fall back to Any when nothing remains.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import kotlin.reflect.jvm.internal.impl.types.Variance

/**
 * outerDescriptor is passed to the member scope as a flag (whether it is non-null). When present,
 * it also adds the outer class's type to the supertypes.
 */
public class LazyJavaClassDescriptor(
    private val outerContext: ClassResolutionContext,
    containingDeclaration: TreeNode,
    private val jClass: JavaClassData,
    private val outerDescriptor: ClassifierDescriptorInfo?
) : ClassDescriptorBase(
    outerContext.components.appConfig,
    containingDeclaration,
    jClass.name,
    outerContext.components.logger.sourceOf(jClass)
),
    Marker2 {
    private val childContext: ClassResolutionContext
    private val kind: ClassKind
    private val modality: Modality
    private val visibility: VisibilityInfo
    private val isInner: Boolean
    private val typeConstructor: LazyClassTypeConstructor
    private val lazyMemberScope: kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a
    private val scopeWithCache: LazyScope<kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a>
    private val memberScopeHolder: ScopeWrapper
    private val staticMemberScope: StaticClassScope
    private val annotations: LazyAnnotations
    private val typeParameters: CachedValue<kotlin.collections.List<TypeParameterInfo>>
    /**
     * Built from ClassLazyValue and this descriptor. Because it is a kotlin.lazy, its initializer
     * runs on first access rather than here.
     */
    private val lazyValue: Lazy<*>

    init {
        // childContext must be assigned first. storageManager, the member scopes, the annotations
        // and the inner LazyClassTypeConstructor all read childContext.components, and the type
        // constructor's own init would see an unset field if it were created earlier.
        this.childContext = NumberUtils.createChildContext(this.outerContext, this, this.jClass, 4)
        val storageManager = this.childContext.components.appConfig
        this.lazyValue = kotlin.lazy(ClassLazyValue(4, this))

        // The first matching check decides the kind, so the order of the checks matters. A class
        // matching none of them is a plain CLASS.
        this.kind = when {
            this.jClass.isInner() -> ClassKind.ANNOTATION_CLASS
            this.jClass.isInterface() -> ClassKind.INTERFACE
            this.jClass.isAnnotation() -> ClassKind.ENUM_CLASS
            else -> ClassKind.CLASS
        }
        // Modality is also decided by the first matching check. In the else branch, dataClass is
        // tested before the abstract flags, so a class that is both gets SEALED rather than
        // ABSTRACT.
        this.modality = if (this.jClass.isInner() || this.jClass.isAnnotation()) {
            Modality.FINAL
        } else {
            val dataClass = this.jClass.isDataClass()
            var abstractOnly = if (this.jClass.isDataClass() || this.jClass.isAbstract() || this.jClass.isInterface()) 1 else 0
            val isFinal = this.jClass.isFinal()
            when {
                dataClass -> Modality.SEALED
                abstractOnly != 0 -> Modality.ABSTRACT
                !isFinal -> Modality.OPEN
                else -> Modality.FINAL
            }
        }
        this.visibility = this.jClass.visibility
        // Set only when jClass.annotations is non-null and the class is not static. getVisibility
        // applies the same null test on annotations.
        this.isInner = this.jClass.annotations != null && !this.jClass.isStatic()
        this.typeConstructor = LazyClassTypeConstructor()
        // Built from the child context before memberScopeHolder, which wraps this same instance;
        // getItems also reads from it.
        this.lazyMemberScope = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a(
            this.childContext,
            this,
            this.jClass,
            this.outerDescriptor != null,
            null
        )
        // getMemberScope asks this object for the scope that belongs to a given checker. The
        // checker from the components is handed in at construction.
        this.scopeWithCache = LazyScope(
            this,
            storageManager,
            ScopeFactory(0, this),
            this.childContext.components.checker.c()
        )
        this.memberScopeHolder = ScopeWrapper(this.lazyMemberScope)
        this.staticMemberScope = StaticClassScope(this.childContext, this.jClass, this)
        this.annotations = DeliveryUiUtils.createAnnotations(this.childContext, this.jClass)
        // Type parameters are computed through storageManager when first invoked, not here.
        this.typeParameters = storageManager.createLazyValue(LazyTypeParameters(6, this))
    }

    override fun getCompanionObject(): ClassifierDescriptorInfo? {
        return null
    }

    public override fun getCompanionObjectDescriptor(): kotlin.reflect.jvm.internal.impl.descriptors.b? {
        return null
    }

    public open override fun getConstructors(): ValueRepresentation<SimpleTypeInfo>? {
        return null
    }

    public fun getMemberScopeOfSelf(): kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a {
        // Both this method and getUnsubstitutedMemberScope take the base class's member scope and
        // cast it to the lazy member scope type. They fail with ClassCastException if the base
        // returns another kind.
        return super.getUnsubstitutedMemberScope() as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a
    }

    override fun getSealedSubclasses(): MemberScopeView {
        return this.memberScopeHolder
    }

    public override fun getUnsubstitutedMemberScope(): MemberScopeView {
        return super.getUnsubstitutedMemberScope() as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a
    }

    public override fun isCompanion(): Boolean {
        return false
    }


    public override fun isData(): Boolean {
        return false
    }

    public override fun isExpect(): Boolean {
        return false
    }

    override fun isExpect2(): Boolean {
        return false
    }

    public override fun isInline(): Boolean {
        return false
    }

    public override fun isValue(): Boolean {
        return false
    }

    override fun getMemberScope(c: kotlin.reflect.jvm.internal.impl.types.checker.c): MemberScopeView {
        // Returns the scope held for checker c, cast to the lazy member scope type.
        return (this.scopeWithCache.getScope(c)) as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a
    }

    public override fun getStaticScope(): MemberScopeView {
        return this.staticMemberScope
    }

    override fun getAnnotations(): AnnotationsContainer {
        return this.annotations
    }

    override fun getKind(): ClassKind {
        return this.kind
    }

    override fun getVisibility(): DescriptorVisibilityInfo {
        val packagePrivate = VisibilityDefaults.packagePrivate
        var n = this.visibility
        // A package-private class without an enclosing class gets the Java package visibility
        if (n == packagePrivate && this.jClass.annotations == null) {
            val javaPackage = JavaVisibilityDefaults.packageVisibility
            return javaPackage
        }
        // Any other visibility, including package-private for a class whose annotations are
        // non-null, goes through VisibilityMapper.
        return VisibilityMapper.toDescriptorVisibility(n)
    }

    override fun getModality(): Modality {
        return this.modality
    }

    public override fun getTypeConstructor(): TypeConstructorInfo {
        return this.typeConstructor
    }

    public override fun getTypeParameters(): kotlin.collections.List<TypeParameterInfo> {
        return this.typeParameters.invoke()
    }

    /**
     * Reports the isInner flag computed at construction.
     */
    override fun isComplete(): Boolean {
        return this.isInner
    }

    public override fun isData2(): Boolean {
        return false
    }

    override fun getItems(): Collection<kotlin.reflect.jvm.internal.impl.descriptors.b> {
        return this.lazyMemberScope.q.invoke()
    }

    public override fun toString(): String {
        val fqName = DescriptorNames.fqNameOf(this)
        return "Lazy Java class $fqName"
    }

    companion object {
        /**
         * The seven public method names declared by java.lang.Object, held as a set so they can be
         * looked up by name.
         */
        val OBJECT_METHOD_NAMES: Set<String> = ListFactory.toSet(
            arrayOf("equals", "hashCode", "getClass", "wait", "notify", "notifyAll", "toString")
        )
    }

    /**
     * Its parameters come from a separate cached value built with TypeParametersProvider. It is
     * created inside the outer init, after childContext is set, because its own init reads that
     * context.
     */
    inner class LazyClassTypeConstructor() : AbstractTypeConstructorBase(this@LazyJavaClassDescriptor.childContext.components.appConfig) {
        private val typeParameters: CachedValue<kotlin.collections.List<TypeParameterInfo>>

        init {
            this.typeParameters = this@LazyJavaClassDescriptor.childContext.components.appConfig.createLazyValue(
                TypeParametersProvider(3, this@LazyJavaClassDescriptor)
            )
        }

        override fun getBuiltIns(): BuiltInsProvider {
            return this@LazyJavaClassDescriptor.childContext.components.builtInsProvider
        }

        override fun getDeclarationDescriptor(): ClassifierDescriptorInfo {
            return this@LazyJavaClassDescriptor
        }

        public override fun getDeclaringClass(): ClassifierInfo {
            return this@LazyJavaClassDescriptor
        }

        override fun getParameters(): kotlin.collections.List<TypeParameterInfo> {
            return this.typeParameters.invoke()
        }

        override fun isDenotable(): Boolean {
            return true
        }

        /**
         * The result is ordered as: Java-declared supertypes that survive filtering, then the
         * outer-class type if any, then the mapped supertype if any. An empty result becomes a
         * one-element list holding Any.
         */
        override fun computeSupertypes(): Collection<KotlinTypeInfo> {
            val context = this@LazyJavaClassDescriptor.childContext
            // The entries returned by getFunctions are used here as the Java supertype references.
            val javaSupertypes = this@LazyJavaClassDescriptor.jClass.getFunctions()
            val size = javaSupertypes.size
            val result = ArrayList<KotlinTypeInfo>(size)
            val unresolved = ArrayList<JavaTypeRef>(0)
            val classAnnotations = this@LazyJavaClassDescriptor.annotations
            val annotationName = KnownAnnotationNames.implementsAnnotation
            val annotation = classAnnotations.findAnnotation(annotationName)
            var declaredId: ClassIdentifier? = null
            // The supertype may be named by the first argument of the annotation
            if (annotation != null) {
                // Only a string constant in the first argument counts. Any other argument kind, a
                // null value, or a value for which kotlin.reflect.jvm.internal.impl.name.a.a
                // returns false leaves declaredId null.
                val firstArgument = annotation.getArguments().values.firstOrNull()
                val constant: ValueWrapper2? = firstArgument as? StringConstantValue
                if (constant != null) {
                    val value = constant.value as String?
                    declaredId = if (value != null && kotlin.reflect.jvm.internal.impl.name.a.a(value)) {
                        ClassIdentifier(value)
                    } else {
                        null
                    }
                } else {
                    declaredId = null
                }
            } else {
                declaredId = null
            }
            // A declared id is kept only if its qualified name is not root and starts with
            // BuiltInNames.kotlinSegment. Otherwise it is dropped, as if the annotation were
            // absent.
            if (declaredId != null) {
                val fqName = declaredId.qualifiedName
                if (fqName.isRoot() || !fqName.startsWith(BuiltInNames.kotlinSegment)) {
                    declaredId = null
                }
            }
            var mappedSupertype: KotlinTypeInfo? = null
            run l1@{
                val supertypeId: ClassIdentifier
                // Without a declared id, the class's own id is looked up in
                // SupertypeMappings.byClassId. If there is no entry, the block ends with no mapped
                // supertype.
                if (declaredId == null) {
                    val ownId = DescriptorUtilsKt.g(this@LazyJavaClassDescriptor)
                    supertypeId = (SupertypeMappings.byClassId.get(ownId) ?: run {
                        mappedSupertype = null
                        return@l1
                    })
                } else {
                    supertypeId = declaredId as ClassIdentifier
                }
                val fqName = supertypeId.qualifiedName
                val components = context.components
                val module = components.module
                val location = NoLookupLocation.FROM_JAVA_LOADER
                val isRoot = fqName.isRoot()
                val packageScope = module.getPackageView(supertypeId.packageName()).getMemberScope()
                val shortName = fqName.shortName()
                // The target is found by its short name in its package's member scope. If nothing
                // is found, or the classifier found is not a ClassifierDescriptorInfo,
                // mappedSupertype stays null.
                val classifier = (packageScope as ScopeBase).findClassifier(shortName, location)
                val classDescriptor = classifier as? ClassifierDescriptorInfo
                if (classDescriptor != null) {
                    val size1 = classDescriptor.getTypeConstructor().getParameters().size
                    val parameters = this@LazyJavaClassDescriptor.typeConstructor.getParameters()
                    val size2 = parameters.size
                    val arguments: ArrayList<TypeProjectionInfo>
                    // When the parameter counts match, each own parameter is passed in order as an
                    // invariant argument. For example, own <K, V> against a two-parameter target
                    // gives Target<K, V>.
                    if (size2 == size1) {
                        arguments = ArrayList<TypeProjectionInfo>(IterableSizes.collectionSizeOrDefault(parameters, 10))
                        for (parameter in parameters) {
                            val variance = Variance.INVARIANT
                            val defaultType = parameter.getDefaultType()
                            arguments.add(TypeProjectionInfo(defaultType, variance))
                        }
                        mappedSupertype = TypeFactory.simpleType(TypeAttributesInfo.empty, classDescriptor, arguments)
                    } else if (size2 != 1 || size1 <= 1 || declaredId != null) {
                        mappedSupertype = null
                    } else {
                        // A single own parameter is repeated for every parameter of the supertype
                        val variance = Variance.INVARIANT
                        val defaultType = parameters.first().getDefaultType()
                        val projection = TypeProjectionInfo(defaultType, variance)
                        // For own <T> and a three-parameter target, the range 1..3 adds the same
                        // projection three times, giving Target<T, T, T>.
                        val range = IntRange(1, size1)
                        arguments = ArrayList<TypeProjectionInfo>(IterableSizes.collectionSizeOrDefault(range, 10))
                        val iterator = range.iterator()
                        while (iterator.hasNext()) {
                            iterator.nextInt()
                            arguments.add(projection)
                        }
                        mappedSupertype = TypeFactory.simpleType(TypeAttributesInfo.empty, classDescriptor, arguments)
                    }
                }
            }
            for (javaType in javaSupertypes) {
                // Each Java supertype is converted with SUPERTYPE usage and then passed through
                // the signature enhancer with TYPE_USE qualifiers. If enhancement returns null,
                // the plain converted type is used.
                val transformed = context.typeResolver.transformJavaType(javaType, TypeAttributeFactory.forUsage(TypeUsage.SUPERTYPE, false, null, 7))
                val enhancer = context.components.signatureEnhancer
                val type = AnnotationQualifierApplicabilityType.TYPE_USE
                val qualifierContext = TypeQualifierContext(null, false, context, type, true)
                val enhanced = enhancer.enhanceSuperType(qualifierContext, transformed, emptyList(), null, false)
                val supertype = enhanced ?: transformed
                // Unresolved supertypes are recorded for reporting but not removed here. They
                // still reach the result unless the next check skips them.
                if (supertype.getConstructor().getDeclaringClass() is UnresolvedTypes.UnresolvedClass) {
                    unresolved.add(javaType)
                }
                // Skips a type whose constructor equals the mapped supertype's, so the mapped
                // type, added at the end, appears only once. Also skips types that
                // TypeChecks.isTrivial accepts.
                if (supertype.getConstructor() == mappedSupertype?.getConstructor() || TypeChecks.isTrivial(supertype)) {
                    continue
                }
                result.add(supertype)
            }
            val outer = this@LazyJavaClassDescriptor.outerDescriptor
            var outerType: KotlinTypeInfo? = null
            if (outer != null) {
                // The outer class's default type is substituted, with invariant variance, using a
                // substitution built from the outer descriptor and this class.
                outerType = TypeSubstitutor.e(OuterSubstitution.create(outer, this@LazyJavaClassDescriptor)).j(outer.getDefaultType(), Variance.INVARIANT)
            }
            if (outerType != null) {
                result.add(outerType)
            }
            if (mappedSupertype != null) {
                result.add(mappedSupertype)
            }
            // Reporting happens once, after the result list is complete, and passes the
            // presentable text of every unresolved reference.
            if (!unresolved.isEmpty()) {
                val reporter = context.components.hierarchyReporter
                val names = ArrayList<Any>(IterableSizes.collectionSizeOrDefault(unresolved, 10))
                for (unresolvedType in unresolved) {
                    names.add(unresolvedType.getPresentableText())
                }
                reporter.reportUnresolved(this@LazyJavaClassDescriptor, names)
            }
            return if (!result.isEmpty()) {
                result.toList()
            } else {
                // If no supertype remains, the list holds only the module's built-in Any type, so
                // the returned list is never empty.
                val anyType = context.components.module.builtIns().anyType()
                val fallback = SingleItemLists.of(anyType)
                fallback
            }
        }

        override fun toString(): String {
            val s = this@LazyJavaClassDescriptor.name.e()
            return s
        }
    }
}
