/*
 * Object whose initializer runs once, on first access, and which exposes a constant default of 0.
 */
package unnamed

@Suppress("ConstPropertyName")
internal object CoroutineDebugNames {
  const val defaultValue: Int = 0

  init {
    // Builds a marker stack frame and resolves class names, falling back to fixed names
    val e =
      Exception()
        .let { e ->
          val simpleName = StackFrameMarker::class.java.simpleName
          // The first frame of a new Exception is this initializer, so its file name and line
          // number are reused for the marker frame.
          val element = e.stackTrace[0]
          StackTraceElement("_COROUTINE.$simpleName", "_", element.fileName, element.lineNumber)
        }
    // runCatching turns a failed class lookup into the fixed name instead of an exception.
    val s = runCatching { Class.forName("kotlin.coroutines.jvm.internal.BaseContinuationImpl").canonicalName }
      .getOrDefault("kotlin.coroutines.jvm.internal.BaseContinuationImpl")
    val s1 = runCatching(CoroutineDebugNames::class.java::getCanonicalName)
      .getOrDefault("kotlinx.coroutines.internal.StackTraceRecoveryKt")
  }
}
