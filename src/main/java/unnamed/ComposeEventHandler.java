/*
 * Adds a dispatchEvent method taking an mm5 to androidx.compose.ui.c.b.
 */
package unnamed;

public interface ComposeEventHandler extends androidx.compose.ui.c.b {
   void dispatchEvent(mm5 info);
}
