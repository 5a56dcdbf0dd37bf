/*
 * Declares class lookups by binary class or by a Request with a class id, optional file bytes and
 * outer class.
 */
package unnamed

interface KotlinClassFinder {
    data class Request(
        val classId: ClassId,
        val previouslyFoundClassFileContent: ByteArray? = null,
        val outerClass: JavaClass? = null,
    )

    fun findClass(kotlinJvmBinaryClass: KotlinJvmBinaryClass): ClassResult

    fun findClass(request: Request): kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a?

    fun recordClassFile(kotlinJvmBinaryClass: KotlinJvmBinaryClass)
}
