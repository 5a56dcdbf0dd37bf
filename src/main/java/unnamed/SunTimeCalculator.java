/*
 * Computes civil-twilight sunset and sunrise times in epoch milliseconds for a latitude, longitude
 * and instant, and whether that instant falls outside the daylight interval. computeSunTimes
 * writes sunsetMillis, sunriseMillis and polarState on the instance, so callers read the fields
 * after each call, and a later call replaces them.
 */
package unnamed;

public final class SunTimeCalculator
{
    public static SunTimeCalculator instance;
    public long sunsetMillis;
    public long sunriseMillis;
    // 0 while the sun is up at the given time, 1 otherwise
    public int polarState;

    public final void computeSunTimes(final double latitude, final double longitude,
                                      final long timeLong)
    {
            // days since J2000.0 (2000-01-01T12:00Z)
            final float daysSinceJ2000   = (timeLong - 946728000000L) / 8.64E07F;
            final float meanAnomaly      = 0.01720197F * daysSinceJ2000 + 6.24006F;
            final double anomaly         = meanAnomaly;
            final double centerTerm1     = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
            final double centerTerm2     = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + centerTerm1;
            final double eclipticLong    = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + centerTerm2 + 1.796593063 + 3.141592653589793;
            // Longitude becomes a fraction of a day with its sign flipped; for example, 90 gives
            // -0.25.
            final double longitudeShift  = -longitude / 360.0;
            final double julianCycle     = Math.round(daysSinceJ2000 - 0.0009F - longitudeShift) + 0.0009F + longitudeShift;
            final double transitPart     = Math.sin(anomaly) * 0.0053 + julianCycle;
            final double solarTransit    = Math.sin(2.0 * eclipticLong) * -0.0069 + transitPart;
            final double sinEclipticLong = Math.sin(eclipticLong);
            // 0.4092797 rad: obliquity of the ecliptic
            final double declination     = Math.asin(Math.sin(0.4092797040939331) * sinEclipticLong);
            // Latitude is taken in degrees and converted to radians here.
            final double latitudeRad     = 0.01745329238474369 * latitude;
            // -6 degrees: civil twilight
            final double sinAltitude     = Math.sin(-0.10471975803375244);
            final double sinLatitude     = Math.sin(latitudeRad);
            final double numerator       = sinAltitude - Math.sin(declination) * sinLatitude;
            final double cosLatitude     = Math.cos(latitudeRad);
            final double cosHourAngle    = numerator / (Math.cos(declination) * cosLatitude);
            // acos is defined only on [-1, 1], so a value outside that range means the sun never
            // crosses the twilight altitude on this day, and both times are then -1.
            if (cosHourAngle >= 1.0)
            {
                // the sun stays below the horizon all day
                this.polarState = 1;
                this.sunsetMillis = -1L;
                this.sunriseMillis = -1L;
                return;
            }
            if (cosHourAngle <= -1.0)
            {
                // the sun stays above the horizon all day
                this.polarState = 0;
                this.sunsetMillis = -1L;
                this.sunriseMillis = -1L;
                return;
            }
            // The hour angle as a fraction of a full turn is also a fraction of a day. For
            // example, cosHourAngle 0 gives acos π/2 and coefficient 0.25, so sunset is transit
            // plus six hours and sunrise is transit minus six hours.
            double coefficient = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
            // Day counts go back to epoch milliseconds by the inverse of the scaling in the first
            // line.
            this.sunsetMillis = Math.round((solarTransit + (coefficient)) * 8.64E07) + 946728000000L;
            this.sunriseMillis = Math.round((solarTransit - (coefficient)) * 8.64E07) + 946728000000L;
            // Equal endpoints count as not up: a time exactly at sunrise or sunset gives 1.
            if ((this.sunriseMillis < timeLong) && (this.sunsetMillis > timeLong))
                this.polarState = 0;
            else
                this.polarState = 1;
    }
}
