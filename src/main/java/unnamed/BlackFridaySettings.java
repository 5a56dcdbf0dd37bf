/*
 * Immutable value holding three settings: a button flag, a date string and an active flag, with
 * equals, hashCode and toString built over all three fields.
 */
package unnamed;

public final class BlackFridaySettings {
   public final boolean enabledButton;
   public final String blackFridayDate;
   public final boolean isActive;

   /**
    * The constructor takes isActive before blackFridayDate, unlike the field order, so callers
    * must pass the two booleans first.
    */
   public BlackFridaySettings(boolean enabledButton, boolean isActive, String blackFridayDate) {
      this.enabledButton = enabledButton;
      this.blackFridayDate = blackFridayDate;
      this.isActive = isActive;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof BlackFridaySettings)) {
         return false;
      } else {
         BlackFridaySettings settings = (BlackFridaySettings)o;
         // All three fields must match, and the date is compared by content rather than by
         // reference.
         return this.enabledButton == settings.enabledButton && this.blackFridayDate.equals(settings.blackFridayDate) && this.isActive == settings.isActive;
      }
   }

   @Override
   public final int hashCode() {
      // Fields are hashed in the order enabledButton, blackFridayDate, isActive, covering the same
      // fields that equals compares.
      int hash = StringHash.combine(Boolean.hashCode(this.enabledButton) * 31, 31, this.blackFridayDate);
      return Boolean.hashCode(this.isActive) + hash;
   }

   @Override
   public final String toString() {
      return BooleanAppender.appendAndClose(new StringBuilder("BlackFridaySettings(enabledButton=").append(this.enabledButton).append(", blackFridayDate=")
            .append(this.blackFridayDate).append(", isActive="), this.isActive, ')');
   }
}
