/*
 * Contract for a dialog that can be shown, dismissed, checked for visibility and asked for its
 * content.
 */
package unnamed;

public interface DismissableDialog {
   void dismiss();

   DialogContent getContentView();

   boolean isShowing();

   void show();
}
