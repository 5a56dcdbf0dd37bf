/*
 * Works as a single-argument function whose behavior is chosen by kind. Kind 0 casts target to
 * TypeVisitor, visits the argument as a KotlinType and returns Unit. Any other kind casts target
 * to MemberIndex and returns a Boolean for a JavaMethod: true when the method passes memberFilter,
 * except that interface methods matching Object's toString, hashCode or equals give false.
 */
package unnamed

import kotlin.Unit

class SwitchingFunction1(
@JvmField val kind: Int,
@JvmField val target: Any,
) : Function1<Any?, Any?> {
    /**
     * The casts throw ClassCastException when kind does not match the real types of target and the
     * argument.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (this.target as TypeVisitor).visit(p1 as KotlinType)
            Unit
        }
        // Accepts filtered methods, except interface methods that only redeclare Object's equals/hashCode/toString
        else -> (this.target as MemberIndex).memberFilter.invoke(p1 as JavaMethod).let { matches ->
            if (!matches) false else p1.containingClass.klass.isInterface.let { isInterface ->
                if (!isInterface) true else {
                    val isObjectMethod: Boolean
                    val name = p1.name.asString()
                    // toString and hashCode count as Object methods only when they take no
                    // parameters; equals counts only when valueParameters.i0() gives a SimpleType
                    // whose classifier is JavaClassData named java.lang.Object, and a null there
                    // counts as not matching.
                    if (!name.equals("toString") && !name.equals("hashCode")) {
                        isObjectMethod = if (!name.equals("equals")) false else p1.valueParameters.i0()?.type
                        .let { type ->
                            if (type is SimpleType) {
                                (type.classifier as? JavaClassData)?.fqName.let { fqName ->
                                    fqName != null && fqName.unsafeName.value == "java.lang.Object"
                                }
                            } else false
                        }
                    } else isObjectMethod = p1.valueParameters.isEmpty()
                    (!isObjectMethod)
                }
            }
        }
    }
}
