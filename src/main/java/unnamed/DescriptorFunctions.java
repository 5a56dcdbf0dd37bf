/*
 * Bundles eight Kotlin reflection and descriptor helpers into one Function1 class, picking the
 * behaviour by the int stored at construction. Each shared constant fixes one branch:
 * class-to-KClass conversion, type tests that return a Boolean, a filter that turns OmittedType
 * into null, constant results for class ids and identifiers, and a receiver-versus-return-type
 * check that yields null on success or an error message. Any int other than 0 to 6 falls to the
 * type-alias parameter test.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

public final class DescriptorFunctions implements Function1 {
    public static final DescriptorFunctions TO_KCLASS = new DescriptorFunctions(0);
    public static final DescriptorFunctions IS_RENAMED_ACTION = new DescriptorFunctions(1);
    public static final DescriptorFunctions NON_OMITTED_TYPE = new DescriptorFunctions(2);
    public static final DescriptorFunctions CLASS_ID_TO_ZERO = new DescriptorFunctions(3);
    public static final DescriptorFunctions ACCEPT_ANY_IDENTIFIER = new DescriptorFunctions(4);
    public static final DescriptorFunctions RECEIVER_SUPERTYPE_CHECK = new DescriptorFunctions(5);
    public static final DescriptorFunctions HAS_BUILTIN_MATCH = new DescriptorFunctions(6);
    public static final DescriptorFunctions IS_TYPE_ALIAS_PARAMETER = new DescriptorFunctions(7);

    /**
     * Chosen once in the constructor; invoke switches on it on every call.
     */
    public final int switching_field;

    public DescriptorFunctions(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int switching_field = this.switching_field;
        Object none = null;
        boolean matches = true;
        boolean supertypeMatches = false;

        switch (switching_field) {
            case 0:
                {
                    Class jClass = (Class) obj;
                    ClassCache kClassCache = ReflectionCaches.kClassCache;
                    jClass.getClass();
                    // A new KClassImpl wraps the class on each call.
                    return new KClassImpl<>(jClass);
                }

            case 1:
                {
                    obj.getClass();
                    // Returns a Boolean, true only for the Renamed subtype.
                    return (obj instanceof ShoppingListAction3.Renamed);
                }

            case 2:
                {
                    KotlinType type = (KotlinType) obj;
                    int rendererOptions = DescriptorRendererImpl.f;
                    type.getClass();
                    // An OmittedType maps to null, so callers that filter nulls drop it; any other
                    // type passes through unchanged.
                    return !(type instanceof OmittedType) ? type : none;
                }

            case 3:
                {
                    ((ClassId) obj).getClass();
                    // Every class id, whatever its value, maps to the boxed Integer 0.
                    return 0;
                }

            case 4:
                {
                    ((Identifier) obj).getClass();
                    // Accepts every identifier; only a null argument fails, through getClass.
                    return Boolean.TRUE;
                }

            case 5:
                {
                    // Null when the return type is a subtype of the receiver type, otherwise the error message
                    kotlin.reflect.jvm.internal.impl.descriptors.a function = (kotlin.reflect.jvm.internal.impl.descriptors.e) obj;
                    OperatorRules rules = OperatorRules.INSTANCE;
                    function.getClass();
                    // The K() receiver is tried first and M() is the fallback; with neither, the
                    // check fails with the message at the end.
                    ReceiverParameter receiver = function.K();
                    if (receiver == null) {
                        receiver = function.M();
                    }
                    OperatorRules checks = OperatorRules.INSTANCE;
                    if (receiver != null) {
                        KotlinType returnType = function.getReturnType();
                        boolean returnsReceiverSubtype;
                        if (returnType != null) {
                            KotlinType receiverType = receiver.getType();
                            receiverType.getClass();
                            returnsReceiverSubtype = Checks2.isSubtypeOf(returnType, receiverType);
                        } else {
                            // A missing return type counts as no match here, so the check goes on
                            // to the type-alias path.
                            returnsReceiverSubtype = false;
                        }
                        if (returnsReceiverSubtype) {
                            return none;
                        }
                        checks.getClass();
                        ReceiverInfo value = receiver.getValue();
                        value.getClass();
                        if (value instanceof ClassReceiver) {
                            ClassSymbol classDescriptor = ((ClassReceiver) value).descriptor;
                            // Second chance for an expect class: its class id is looked up in its
                            // own module, and if that resolves to a type alias, the return type is
                            // compared with the alias's expanded type.
                            if (classDescriptor.isExpect()) {
                                ClassId classId = DescriptorUtilsKt.f(classDescriptor);
                                if (classId != null) {
                                    ResolvedModule module = DescriptorModules.moduleOf(classDescriptor);
                                    module.getClass();
                                    ClassifierDescriptor classifier = FindClassInModuleKt.b(module, classId);
                                    TypeAlias typeAlias;
                                    if (classifier instanceof TypeAlias) {
                                        typeAlias = (TypeAlias) classifier;
                                    } else {
                                        typeAlias = null;
                                    }
                                    if (typeAlias != null) {
                                        KotlinType functionReturnType = function.getReturnType();
                                        if (functionReturnType != null) {
                                            supertypeMatches = Checks2.isSubtypeOf(functionReturnType, typeAlias.getExpandedType());
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when the direct subtype test failed; supertypeMatches stays
                        // false unless the expect-class alias path succeeded.
                        if (supertypeMatches) {
                            return none;
                        }
                    }
                    return "receiver must be a supertype of the return type";
                }

            case 6:
                {
                    CallableMemberDescriptor descriptor = (CallableMemberDescriptor) obj;
                    descriptor.getClass();
                    int specialNamesFlag = kotlin.reflect.jvm.internal.impl.load.java.a.l;
                    kotlin.reflect.jvm.internal.impl.descriptors.g member = (kotlin.reflect.jvm.internal.impl.descriptors.g) descriptor;
                    // True only when the member comes from builtins and DescriptorUtilsKt.b finds
                    // a non-null result for DescriptorPredicate over it; a non-builtin member
                    // short-circuits to false without that search.
                    return !BuiltinDescriptors.isFromBuiltins(member) || DescriptorUtilsKt.b(member, new DescriptorPredicate(0, member)) == null ? false : matches;
                }

            default:
                {
                    KotlinType type = (ResolvedType) obj;
                    type.getClass();
                    ClassifierDescriptor declarationDescriptor = type.getConstructor().getDeclarationDescriptor();
                    // True only when the type's classifier is a type parameter declared directly
                    // by a TypeAlias; a null classifier, a class classifier, or a type parameter
                    // owned by anything other than a TypeAlias all give false.
                    return declarationDescriptor == null || !(declarationDescriptor instanceof TypeParameter) || !(((TypeParameter) declarationDescriptor).getContainingDeclaration() instanceof TypeAlias) ? false : matches;
                }
        }
    }
}
