/*
 * Wraps a type so it is treated as non-nullable, printing as the inner type followed by " & Any".
 * Substitution or replacement of the inner type rebuilds the wrapper with the same nullable flag.
 * The companion's create decides whether wrapping applies and returns null when it does not.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState

class NonNullableType(
    val wrappedType: e9a,
    val nullable: Boolean
) : vk2(), va2, tj2 {

    override fun I0(): Boolean = false

    /**
     * Asking for the nullable form hands the request to the inner type; asking for the non-null
     * form returns this unchanged.
     */
    override fun O0_2(nullability: Boolean): e9a {
        return if (nullability) {
            wrappedType.O0_2(nullability)
        } else {
            this
        }
    }

    override fun P0_2(substitution: k7b): e9a {
        return NonNullableType(wrappedType.P0_2(substitution), nullable)
    }

    override fun Q0(): e9a = wrappedType

    override fun S0(delegate: e9a): vk2 {
        return NonNullableType(delegate, nullable)
    }

    override fun b(type: fl5): bdb {
        return zfa.a(type.K0(), nullable)
    }

    override fun s(): Boolean {
        return wrappedType.H0() is rw6 ||
                wrappedType.H0().s() is x7b
    }

    override fun toString(): String = wrappedType.toString() + " & Any"

    companion object NonNullableTypeFactory {
        // Wraps the type when it qualifies, otherwise returns null.
        fun create(type: bdb, nullable: Boolean): NonNullableType? {
            // An existing wrapper is returned as it is, so wrapping is never nested.
            if (type is NonNullableType) return type

            // takeUnless inverts this test: when none of the four checks hold it yields false and
            // create returns null; when any holds it yields null, so the when below decides.
            val shouldWrap = (type.H0() is rw6 ||
                    type.H0().s() is x7b ||
                    type is tv6 || type is uoa).takeUnless { it } ?: when (type) {
                is uoa -> t8b.e(type)
                else -> {
                    val declarationDescriptor = type.H0().s()
                    if (declarationDescriptor is y7b && !declarationDescriptor.l) {
                        true
                    } else if (nullable && type.H0()
                            .s() is x7b
                    ) {
                        t8b.e(type)
                    } else {
                        !kotlin.reflect.jvm.internal.impl.types.a.a(
                            r8a.a_4.p0(),
                            uz7.s(type),
                            TypeCheckerState.a.b.a
                        )
                    }
                }
            }

            return if (shouldWrap == true) {
                // The assertion runs only when JVM assertions are enabled.
                assert(type !is ep3 || type.b_3.H0() == type.c.H0())
                NonNullableType(uz7.s(type).O0_2(false), nullable)
            } else null
        }
    }

}
