/*
 * Wraps an android.view.KeyEvent inline and adds no fields of its own.
 */
package unnamed

@JvmInline
value class KeyEvent(val nativeKeyEvent: android.view.KeyEvent)
