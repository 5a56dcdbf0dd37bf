/*
 * Implements a Function1 whose behaviour is chosen by switchId. Six shared instances, built in the
 * static block, cover ids 0 to 5, and any other id falls to a final branch. The branches work on
 * reflection and descriptor data: they wrap a Class, read a parameter's type, render a module, and
 * test descriptors and types; one branch is an instanceof check on a shopping-list action. Each
 * branch casts its argument, so every instance must be given the input its branch expects.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures;
import kotlin.reflect.jvm.internal.impl.resolve.ReturnValueStatus;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.text.Regex;

public final class ReflectionMapper2 implements Function1 {
    public static final ReflectionMapper2 descriptorRenderer;
    public static final ReflectionMapper2 classWrapper;
    public static final ReflectionMapper2 instanceOfCheck;
    public static final ReflectionMapper2 specialSignatureCheck;
    public static final ReflectionMapper2 classifierCheck;
    public static final ReflectionMapper2 typeGetter;
    /**
     * Ids 0 to 5 match the static instances. Any other id, which only a direct constructor call
     * can supply, reaches the Spliterator branch.
     */
    public final int switchId;

    static {
        classWrapper = new ReflectionMapper2(0);
        instanceOfCheck = new ReflectionMapper2(1);
        typeGetter = new ReflectionMapper2(2);
        descriptorRenderer = new ReflectionMapper2(3);
        specialSignatureCheck = new ReflectionMapper2(4);
        classifierCheck = new ReflectionMapper2(5);
    }

    public ReflectionMapper2(int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switchId;
        if (i == 0) {
            Class javaClass = (Class) obj;
            ClassCache cache = ClassCaches.CACHE;
            // Wraps the given Java class in a new kotlin.reflect.jvm.internal.a0.
            return new kotlin.reflect.jvm.internal.a0(javaClass);
        }
        if (i == 1) {
            return Boolean.valueOf(obj instanceof ShoppingListAction3.DeleteList);
        } else if (i == 2) {
            return ((ParameterDescriptor) obj).getType();
        } else {
            if (i == 3) {
                ModuleIdentifier module = (ModuleIdentifier) obj;
                Regex signatureRegex = kotlin.reflect.jvm.internal.z.a_4;
                // Joins the renderer's output for the module and the result of m0.b(module).a()
                // with " | ".
                return kotlin.reflect.jvm.internal.impl.renderer.b.c_3.y(module) + " | "
                        + kotlin.reflect.jvm.internal.m0.b(module).a();
            } else if (i == 4) {
                CallableMemberDescriptor callableMemberDescriptor = (CallableMemberDescriptor) obj;
                boolean hasSpecialSignature = true;
                // Returns true only when four things hold: the descriptor passes BuiltInsChecks,
                // its name is in SpecialGenericSignatures.e, an overridden descriptor matching
                // ParentFilter is found, and that descriptor's signature is non-null. Any of the
                // three info values then counts as true, so which one is picked does not change
                // the result.
                if (BuiltInsChecks.isBuiltIn(callableMemberDescriptor)) {
                    int builtinMarker = kotlin.reflect.jvm.internal.impl.load.java.b.l;
                    SpecialGenericSignatures.SpecialSignatureInfo info = null;
                    if (SpecialGenericSignatures.e.contains(callableMemberDescriptor.getName())) {
                        CallableMemberDescriptor overridden = DescriptorUtilsKt.b(callableMemberDescriptor, ParentFilter.INSTANCE);
                        if (overridden != null) {
                            String signature = SignatureBuilder.signatureOf(overridden);
                            if (signature != null) {
                                info = SpecialGenericSignatures.b.contains(signature)
                                        ? SpecialGenericSignatures.SpecialSignatureInfo.ONE_COLLECTION_PARAMETER
                                        : (SpecialGenericSignatures.TypeSafeBarrierDescription) kotlin.collections.a.d(signature,
                                        SpecialGenericSignatures.d)
                                        == SpecialGenericSignatures.TypeSafeBarrierDescription.NULL
                                        ? SpecialGenericSignatures.SpecialSignatureInfo.OBJECT_PARAMETER_GENERIC
                                        : SpecialGenericSignatures.SpecialSignatureInfo.OBJECT_PARAMETER_NON_GENERIC;
                            }
                        }
                    }
                    if (info == null) {
                        hasSpecialSignature = false;
                    }
                } else {
                    hasSpecialSignature = false;
                }
                return Boolean.valueOf(hasSpecialSignature);
            } else if (i == 5) {
                TypeBase type = (UnwrappedType) obj;
                // A null classifier gives false. Otherwise the result is true only for a type
                // alias or a type parameter.
                TypeClassifier classifier = type.getConstructor().getDeclarationDescriptor();
                return Boolean.valueOf(classifier != null
                        && (classifier instanceof TypeAliasClassifier || classifier instanceof TypeParameterClassifier));
            } else {
                EnhancementBuilder.ClassScope.FunctionScope functionScope = (EnhancementBuilder.ClassScope.FunctionScope) obj;
                // Records java/util/Spliterator on the function scope with both qualifier slots
                // set to NOT_PLATFORM; one preset object fills both array elements.
                String spliteratorType = new StringBuilder("java/util/").append("Spliterator").toString();
                JavaTypeQualifiers[] qualifiers = new JavaTypeQualifiers[2];
                qualifiers[1] = qualifiers[0] = QualifierPresets.NOT_PLATFORM;
                functionScope.withType(spliteratorType, qualifiers);
                ReturnValueStatus status = ReturnValueStatus.MustUse;
                return Unit.INSTANCE;
            }
        }
    }
}
