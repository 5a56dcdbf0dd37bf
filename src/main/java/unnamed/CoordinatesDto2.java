/*
 * Immutable latitude and longitude pair that compares, hashes and prints by both values.
 */
package unnamed;

public final class CoordinatesDto2 implements LocationDto.Marker2 {
   public final double latitude;
   public final double longitude;
   
   public CoordinatesDto2(double latitude, double longitude) {
      super();
      this.latitude = latitude;
      this.longitude = longitude;
   }
   
   @Override
   public final boolean equals(Object object) {
      boolean equal;
      if (this == object) {
         equal = true;
      } else if (!(object instanceof CoordinatesDto2)) {
         equal = false;
      } else {
         CoordinatesDto2 other = (CoordinatesDto2)object;
         // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
         // equals consistent with Double.hashCode.
         if (Double.compare(this.latitude, other.latitude) != 0) {
            equal = false;
         } else if (Double.compare(this.longitude, other.longitude) != 0) {
            equal = false;
         } else {
            equal = true;
         }
      }
      return equal;
   }
   
   @Override
   public final int hashCode() {
      // Latitude's hash times 31, plus longitude's hash, so swapping the two values usually
      // changes the result.
      return Double.hashCode(this.longitude) + (Double.hashCode(this.latitude) * 0x1F);
   }
   
   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("CoordinatesDto(latitude=");
      sb.append(this.latitude);
      sb.append(", longitude=");
      return MixedUtilities.appendDouble(sb, this.longitude, ')');
   }
}
