/*
 * Value holder for a URL and title with field-based equality and hashing; toString prints it under
 * the B2bServicePersonalCabinetInfo label.
 */
package unnamed;

public final class PersonalCabinetInfo {
   public final String url;
   public final String title;

   public PersonalCabinetInfo(String url, String title) {
      this.url = url;
      this.title = title;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PersonalCabinetInfo) {
            PersonalCabinetInfo info = (PersonalCabinetInfo)other;
            // Both fields are dereferenced, so url and title must be non-null here and in
            // hashCode.
            if (this.url.equals(info.url) && this.title.equals(info.title)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the hashes as url times 31 plus title; e.g. hashes 1 and 2 give 33, and equal
      // objects always hash alike.
      return this.url.hashCode() * 31 + this.title.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("B2bServicePersonalCabinetInfo(url=");
      builder.append(this.url);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(')');
      return builder.toString();
   }
}
