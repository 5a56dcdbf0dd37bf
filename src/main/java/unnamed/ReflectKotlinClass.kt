/*
 * Wraps a class loaded at runtime together with the Kotlin metadata header read from its
 * annotations. Factory.create reads that header, checks the metadata version, and returns null
 * when there is no usable header, so every instance holds a header. An instance reports the
 * header, the class file path and the ClassId. It passes each declared method, constructor and
 * field, and the class's own annotations, to the supplied visitors, using JavaAnnotationMapper for
 * annotation arguments.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader

/**
 * Binary class backed by a class loaded at runtime; members and annotations are read through Java reflection.
 */
internal class ReflectKotlinClass private constructor(private val klass: Class<*>, private val header: KotlinClassHeader) :
    kotlin.reflect.jvm.internal.impl.load.kotlin.g {

  override fun c(): KotlinClassHeader = header

  // Path of the class file, e.g. "a/b/C.class"
  override fun d(): String =
      klass.name.replace('.', '/') + ".class"

  override fun f(): ClassId = ClassLoaderUtil.classIdOf(klass)

  // Visits methods, constructors and fields together with their annotations
  override fun a(visitor: kotlin.reflect.jvm.internal.impl.load.kotlin.a) {
    for (method in klass.declaredMethods) {
      val methodName = Name.n(method.name)
      // Builds a JVM-style descriptor from the parameter and return types, e.g.
      // "(ILjava/lang/String;)Z" for a method taking an int and a String and returning a boolean.
      val signature = buildString {
        append("(")

        for (parameterType in method.parameterTypes) {
          append(ClassLoaderUtil.descriptorOf(parameterType))
        }
        append(")")
        append(ClassLoaderUtil.descriptorOf(method.returnType))
      }
      val memberVisitor = visitor.a(methodName, signature)
      for (annotation in method.declaredAnnotations) {
        JavaAnnotationMapper.mapAnnotation(memberVisitor, annotation)
      }
      // When c returns null for a parameter annotation, that annotation's arguments are skipped.
      for ((parameterIndex, parameterAnnotations) in method.parameterAnnotations.withIndex()) {
        for (annotation in parameterAnnotations) {
          val annotationClass = annotation.annotationClass.java
          val parameterAnnotationVisitor =
              memberVisitor.c(parameterIndex,ClassLoaderUtil.classIdOf(annotationClass),AnnotationWrapper(annotation)) ?: continue
          JavaAnnotationMapper.mapAnnotationArguments(parameterAnnotationVisitor, annotation, annotationClass)
        }
      }
      // Called once per method, after all of that method's own and parameter annotations have been
      // passed.
      memberVisitor.a()
    }
    for (constructor in klass.declaredConstructors) {
      val constructorSignature = buildString {
        append("(")
        for (parameterType in constructor.parameterTypes) {
          append(ClassLoaderUtil.descriptorOf(parameterType))
        }
        append(")V")
      }
      // Constructors are reported under SpecialNames.e with a descriptor ending in "V", because
      // the JVM treats them as returning void.
      val constructorVisitor = visitor.a(SpecialNames.e, constructorSignature)
      for (annotation in constructor.declaredAnnotations) {
        JavaAnnotationMapper.mapAnnotation(constructorVisitor, annotation)
      }

      val annotations = constructor.parameterAnnotations
      if (annotations.isNotEmpty()) {
        // Reflection can return fewer parameter-annotation arrays than parameter types, for
        // example for an inner class's outer instance. The offset maps the arrays onto the
        // trailing parameters: with 3 types and 2 arrays, array 0 goes to parameter 1.
        val firstSyntheticParameterIndex = constructor.parameterTypes.size - annotations.size
        for ((parameterIndex, parameterAnnotations) in annotations.withIndex()) {
          for (annotation in parameterAnnotations) {
            val annotationClass = annotation.annotationClass.java
            val parameterAnnotationVisitor =
                constructorVisitor.c(firstSyntheticParameterIndex + parameterIndex,
                    ClassLoaderUtil.classIdOf(annotationClass),
                    AnnotationWrapper(annotation))
                    ?: continue
            JavaAnnotationMapper.mapAnnotationArguments(parameterAnnotationVisitor, annotation, annotationClass)
          }
        }
      }
      constructorVisitor.a()
    }
    for(field in klass.declaredFields){
      val name = Name.n(field.name)
      val desc = ClassLoaderUtil.descriptorOf(field.type)
      // The key combines field name and descriptor, e.g. "count#I" for an int field named count.
      val fieldNameAndDesc = kotlin.reflect.jvm.internal.impl.load.kotlin.h(name.e() + '#' + desc)
      // Created lazily on the first annotation, so fields without annotations allocate nothing.
      var result : MutableList<Any?>? = null
      for (annotation in field.declaredAnnotations) {
        val annotationClass = annotation.annotationClass.java
        val fieldAnnotationVisitor = visitor.a.r(
            ClassLoaderUtil.classIdOf(annotationClass),
            AnnotationWrapper(annotation),
            result ?: ArrayList<Any?>().also { result = it }
        ) ?: continue
        JavaAnnotationMapper.mapAnnotationArguments(fieldAnnotationVisitor, annotation, annotationClass)
      }
      // Stored only when r actually added entries, so the map never gets empty lists.
      if(result?.isNotEmpty() == true){
        visitor.b[fieldNameAndDesc] = result!!
      }
    }
  }

  // Visits the annotations of the class itself
  override fun b(visitor: kotlin.reflect.jvm.internal.impl.load.kotlin.g.c) {
    for (annotation in klass.declaredAnnotations) {
      JavaAnnotationMapper.mapAnnotation(visitor, annotation)
    }
    visitor.a()
  }

  /**
   * Equality and hashing use only the wrapped class and ignore the header.
   */
  override fun equals(other: Any?): Boolean =
      other is ReflectKotlinClass && klass == other.klass

  override fun hashCode(): Int = klass.hashCode()

  override fun toString(): String = "${ReflectKotlinClass::class.java.name}: $klass"

  object Factory {
    /**
     * Reads the Kotlin class header from the annotations of [klass]; returns null when no usable header is found.
     */
    @JvmStatic
    fun create(klass: Class<*>): ReflectKotlinClass? {
      val headerBuilder = kotlin.reflect.jvm.internal.impl.load.kotlin.header.a()
      for (annotation in klass.declaredAnnotations) {
        val annotationClass = annotation.annotationClass.java
        val annotationClassId = ClassLoaderUtil.classIdOf(annotationClass)
        val name = annotationClassId.a()
        // JvmAnnotationNames.a and q get builder visitors. Any other annotation is checked against
        // map j only while flag i is false and no kind has been set yet. Annotations that yield no
        // visitor are skipped.
        val visitor: kotlin.reflect.jvm.internal.impl.load.kotlin.g.a = when (name) {
          JvmAnnotationNames.a -> headerBuilder.b()
          JvmAnnotationNames.q -> headerBuilder.c()
          else -> {
            // The class kind is taken from the first matching header annotation only
            if (!kotlin.reflect.jvm.internal.impl.load.kotlin.header.a.i && headerBuilder.g == null) {
              val kind = kotlin.reflect.jvm.internal.impl.load.kotlin.header.a.j[annotationClassId] as KotlinClassHeader.Kind?
              if (kind != null) {
                headerBuilder.g = kind
                headerBuilder.d()
              } else {
                null
              }
            } else {
              null
            }
          }
        } ?: continue
        JavaAnnotationMapper.mapAnnotationArguments(visitor, annotation, annotationClass)
      }
      var ourVersion: VersionNumber = ClassMetadataVersion.CURRENT
      val header: KotlinClassHeader?
      if (headerBuilder.g != null && headerBuilder.a != null) {
        // The version is strict when the bit with value 8 is set in flags c.
        val metadataVersion = ClassMetadataVersion(headerBuilder.a, (headerBuilder.c and 8) != 0)
        // Non-strict metadata is checked against the wider bound
        val limit = if (metadataVersion.isStrict) ourVersion else ClassMetadataVersion.NEXT
        // Raises ourVersion to the limit when the limit is newer by major, or by minor within the
        // same major. If CURRENT were 1.9 and NEXT 2.0, non-strict metadata would be checked
        // against 2.0.
        if (limit.major > ourVersion.major || limit.major >= ourVersion.major && limit.minor > ourVersion.minor) {
          ourVersion = limit
        }
        var compatible = false
        // Versions 1.0 and any 0.x are always incompatible. Otherwise metadata is compatible
        // unless it is newer than ourVersion; e.g. 2.1 against 2.0 fails on the minor.
        if ((metadataVersion.major != 1 || metadataVersion.minor != 0) && metadataVersion.major != 0) {
          compatible = !(metadataVersion.major > ourVersion.major ||
              metadataVersion.major >= ourVersion.major && metadataVersion.minor > ourVersion.minor)
        }
        // Incompatible metadata moves the data from d to f and clears d.
        if (!compatible) {
          headerBuilder.f = headerBuilder.d
          headerBuilder.d = null
        }
        val kind = headerBuilder.g
        // Compatible CLASS, FILE_FACADE or MULTIFILE_CLASS_PART headers with no data are rejected.
        // Incompatible headers are still built, with d left null.
        if (compatible && (kind == KotlinClassHeader.Kind.CLASS || kind == KotlinClassHeader.Kind.FILE_FACADE
                || kind == KotlinClassHeader.Kind.MULTIFILE_CLASS_PART) && headerBuilder.d == null) {
          header = null
        } else {
          headerBuilder.h?.let { BitStringDecoder.decode(it) }
          header = KotlinClassHeader(headerBuilder.g, metadataVersion, headerBuilder.d, headerBuilder.f,
              headerBuilder.e, headerBuilder.b, headerBuilder.c)
        }
      } else {
        header = null
      }
      if (header == null) {
        return null
      }
      return ReflectKotlinClass(klass, header)
    }
  }
}
