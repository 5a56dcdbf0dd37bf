/*
 * One Function1 whose behavior depends on kind, exposed as three shared instances. Kind 0 maps a
 * Java Class to a Kotlin type by way of KClassCache.kotlinClassOf and TypeFactory.createType. Kind
 * 1 returns the type of the ALLOWED_TARGETS member of the built-in target annotation class. Any
 * other kind joins two strings derived from a descriptor with " | ".
 */
package unnamed;

import java.util.EnumSet;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinTarget;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.text.Regex;

public final class KotlinReflectFunctions implements Function1 {

    /**
     * These instances carry kinds 0, 1 and 2. A kind other than 0 or 1 takes the default branch.
     */
    public static final KotlinReflectFunctions CLASS_TYPE = new KotlinReflectFunctions(0);
    public static final KotlinReflectFunctions ANNOTATION_TARGET = new KotlinReflectFunctions(1);
    public static final KotlinReflectFunctions DESCRIPTOR_RENDERER = new KotlinReflectFunctions(2);
    public final int kind;

    public KotlinReflectFunctions(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Class clazz = (Class) obj;
                InstanceRegistry objectMapping = KClassCache.OBJECT_MAPPING;
                KClassImpl kotlinClass = KClassCache.kotlinClassOf(clazz);
                // The class is passed with two empty lists and true.
                return TypeFactory.createType(kotlinClass, EmptyList.INSTANCE, true, EmptyList.INSTANCE);
            case 1:
                ModuleDescriptor module = (ModuleDescriptor) obj;
                Map<String, EnumSet<KotlinTarget>> targetNameLists = AnnotationTargetMapper.TARGET_NAME_LISTS;
                AnnotationParameter memberByName = ComposeUtils.findMemberByName(JavaAnnotationMapper2.ALLOWED_TARGETS, module.getBuiltIns().getBuiltInClassByFqName(StandardNames.FQ_NAMES.target));
                final KotlinType type = memberByName == null ? null : memberByName.getType();
                // A missing member and a member without a type both end in an
                // UNMAPPED_ANNOTATION_TARGET_TYPE error type, so this branch never returns null.
                return type == null ? ErrorTypeFactory.createErrorType(ErrorTypeKind.UNMAPPED_ANNOTATION_TARGET_TYPE) : type;
            default:
                kotlin.reflect.jvm.internal.impl.descriptors.e it = (kotlin.reflect.jvm.internal.impl.descriptors.e) obj;
                final Regex regex = kotlin.reflect.jvm.internal.z.a_4;
                return kotlin.reflect.jvm.internal.impl.renderer.b.c_3.y(it) + " | " + kotlin.reflect.jvm.internal.m0.c(it).a();
        }
    }
}
