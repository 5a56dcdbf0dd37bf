/*
 * Bundles several zero-argument thunks used in Kotlin reflection type loading into one Function0,
 * where selector picks the branch and first and second hold that branch's inputs. Each branch
 * casts the captured values to the types it needs, so a mismatch fails only when the thunk is
 * invoked. The branches look up a built-in class type, rebuild a lazy Java class descriptor in a
 * new context, compute a class's underlying type, and decode a protobuf type. Every result is
 * computed on each call, with nothing cached here.
 */
package unnamed

import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.impl.km.Attributes
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer

class ThunkDispatch(
    @JvmField val selector: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (selector) {
            // Returns the default type of the built-in class for the containing declaration, found
            // through the session's built-ins.
            0 -> {
                val context = first as ModuleContext
                val parentDataFinder = second as NotFoundModuleKind
                context.components.session.builtIns()
                    .classFor(parentDataFinder.containingDeclaration).defaultType()
            }

            // Builds a new descriptor for the same Java class and outer descriptor, with
            // scopeWithoutCustomSupers as its last argument.
            1 -> {
                val descriptor = first as LazyJavaClassDescriptor
                val scopeWithoutCustomSupers = second as ClassDescriptorInfo
                val objectMethodNames = LazyJavaClassDescriptor.OBJECT_METHOD_NAMES
                val outerContext = descriptor.context
                val components = outerContext.components
                // Copy of the descriptor's context built from the same components
                val copiedComponents = ModuleComponents(
                    components.storage,
                    components.finder,
                    components.classFinder,
                    components.descriptorResolver,
                    components.signaturePropagator,
                    components.errorReporter,
                    components.propertyInitializerEvaluator,
                    components.samConversionResolver,
                    components.sourceElementFactory,
                    components.moduleClassResolver,
                    components.packagePartProvider,
                    components.supertypeLoopChecker,
                    components.lookupTracker,
                    components.session,
                    components.reflectionTypes,
                    components.annotationQualifierResolver,
                    components.signatureEnhancement,
                    components.classesTracker,
                    components.settings,
                    components.typeChecker,
                    components.enhancementState,
                    components.moduleResolver
                )
                // The new context keeps the original type parameter resolver and qualifier
                // defaults; the components object is new, but each member is the same instance as
                // in the original.
                val copiedContext = ModuleContext(
                    copiedComponents,
                    outerContext.typeParameterResolver,
                    outerContext.qualifierDefaults
                )
                val outerClassDescriptor = descriptor.outerDescriptor
                val jClass = descriptor.jClass
                LazyJavaClassDescriptor(copiedContext, outerClassDescriptor, jClass, scopeWithoutCustomSupers)
            }

            // Gives null when no type is available or the attribute check fails; otherwise the
            // underlying type is converted using the class's class loader.
            2 -> {
                val data = first as KClassImpl<*>.a
                val jClass = (second as KClassImpl<*>).b
                val type = data.b()
                if (type != null && Attributes.f.a(type, Attributes.a[14])) {
                    // Declared underlying type, or the return type of the single matching property
                    val underlyingType = type.underlyingType ?: type.properties.single {
                        it.name == type.underlyingPropertyName &&
                                it.contextReceivers.isEmpty() && it.receiverType == null
                    }.returnType
                    convertType(
                        underlyingType,
                        jClass.classLoader,
                        data.c(),
                        null
                    )
                } else null
            }

            else -> {
                // Any selector other than 0, 1 and 2 decodes the proto type with the context's
                // type table through the components' type deserializer.
                val deserializer = first as TypeDeserializer
                val proto = second as ProtoBuf.Type
                val context = deserializer.a
                context.components.typeDeserializer.decode(
                    proto,
                    context.typeTable
                )
            }
        }
    }
}
