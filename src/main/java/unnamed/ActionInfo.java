/*
 * Holds one action's name, description, code and count as fixed values, with label and details
 * left mutable.
 */
package unnamed;

public final class ActionInfo {
   public final String name;
   public final String description;
   public final String code;
   public String details;
   public String label;
   public final int count;

   public ActionInfo(String name, String description, int count, String code, String label) {
      this.name = name;
      this.description = description;
      this.code = code;
      // details always starts empty, since no constructor parameter sets it.
      this.details = "";
      this.label = label;
      this.count = count;
   }
}
