/*
 * Looks up localized time zone names, cached per locale and zone id. Both finders find the zone's
 * row by id in the English and the target locale's zone strings from ZoneStringsSource, then fill
 * that zone's map once. findZoneNames keys the names by English name and findZoneNamesWithDst by a
 * Boolean. getShortName and getLongName read elements 0 and 1 of the pair findZoneNames returns.
 * Both finders are synchronized on the instance, because they read and grow the shared nested
 * HashMaps.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class ZoneNameProvider implements ZoneStringProvider {
    /**
     * Locale, then zone id, then an English name, mapping to a two-name array in that locale.
     */
    public final HashMap<Locale, Map<String, Map<String, Object>>> nameCache = newCache();
    /**
     * Locale, then zone id, then a Boolean, mapping to a two-name array in that locale.
     */
    public final HashMap<Locale, Map<String, Map<Boolean, Object>>> daylightCache = newCache();

    public static HashMap newCache() {
        // Every cache level starts with initial capacity 7.
        return new HashMap<>(7);
    }

    @Override
    public final String getLongName(String str, String str2, Locale locale) {
        // Null when locale or id is null, or when no pair is cached under str2 for this zone.
        String[] findZoneNames = findZoneNames(str, str2, locale);
        if (findZoneNames == null) {
            return null;
        }
        return findZoneNames[1];
    }

    @Override
    public final String getShortName(String str, String str2, Locale locale) {
        String[] findZoneNames = findZoneNames(str, str2, locale);
        if (findZoneNames == null) {
            return null;
        }
        return findZoneNames[0];
    }

    public final synchronized String[] findZoneNames(String str, String str2, Locale locale) {
        // A null locale or id returns null without touching the caches.
        if (locale != null && str != null) {
            Map<String, Map<String, Object>> zoneNameSetCache = this.nameCache.get(locale);
            if (zoneNameSetCache == null) {
                zoneNameSetCache = newCache();
                this.nameCache.put(locale, zoneNameSetCache);
            }
            Map<String, Object> zoneNameCache = zoneNameSetCache.get(str);
            // The zone's map is stored before the search. A zone missing from either source
            // therefore stays cached as empty and is not searched again.
            if (zoneNameCache == null) {
                zoneNameCache = newCache();
                zoneNameSetCache.put(str, zoneNameCache);
                String[] enNames = null;
                String[][] strs = ZoneStringsSource.forLocale(Locale.ENGLISH).getZoneStrings();
                for (String[] enNames2 : strs) {
                    // Only rows with at least five elements match, so indexes 1 to 4 below are in
                    // range; the first row whose element 0 equals the id wins.
                    if (enNames2 != null && enNames2.length >= 5 && str.equals(enNames2[0])) {
                        enNames = enNames2;
                        break;
                    }
                }
                String[] localeNames = null;
                for (String[] localeNames2 : ZoneStringsSource.forLocale(locale).getZoneStrings()) {
                    if (localeNames2 != null && localeNames2.length >= 5 && str.equals(localeNames2[0])) {
                        localeNames = localeNames2;
                        break;
                    }
                }
                if (enNames != null && localeNames != null) {
                    // Element 0 of each stored pair comes from locale index 2 or 4 and is what
                    // getShortName returns. Element 1 comes from index 1 or 3 and is what
                    // getLongName returns.
                    zoneNameCache.put(enNames[2], new String[]{localeNames[2], localeNames[1]});
                    // When English elements 2 and 4 are equal, the second pair goes under that
                    // name plus -Summer so it does not overwrite the first. For example, GMT and
                    // GMT give keys GMT and GMT-Summer.
                    if (enNames[2].equals(enNames[4])) {
                        zoneNameCache.put(enNames[4] + "-Summer", new String[]{localeNames[4], localeNames[3]});
                    } else {
                        zoneNameCache.put(enNames[4], new String[]{localeNames[4], localeNames[3]});
                    }
                }
            }
            // str2 selects the pair by English name; an unknown name gives null.
            String[] result = (String[]) zoneNameCache.get(str2);
            return result;
        }
        return null;
    }

    public final synchronized String[] findZoneNamesWithDst(Locale locale, String str, String str2, boolean z) {
        if (locale != null && str != null) {
            // Drops an Etc/ prefix first, so Etc/UTC is looked up and cached as UTC.
            if (str.startsWith("Etc/")) {
                str = str.substring(4);
            }
            Map<String, Map<Boolean, Object>> zoneNameSetCache = this.daylightCache.get(locale);
            if (zoneNameSetCache == null) {
                zoneNameSetCache = newCache();
                this.daylightCache.put(locale, zoneNameSetCache);
            }
            Map<Boolean, Object> zoneNameCache = zoneNameSetCache.get(str);
            if (zoneNameCache == null) {
                zoneNameCache = newCache();
                zoneNameSetCache.put(str, zoneNameCache);
                String[] enNames = null;
                String[][] strs = ZoneStringsSource.forLocale(Locale.ENGLISH).getZoneStrings();
                for (String[] enNames2 : strs) {
                    if (enNames2 != null && enNames2.length >= 5 && str.equals(enNames2[0])) {
                        enNames = enNames2;
                        break;
                    }
                }
                String[] localeNames = null;
                for (String[] localeNames2 : ZoneStringsSource.forLocale(locale).getZoneStrings()) {
                    if (localeNames2 != null && localeNames2.length >= 5 && str.equals(localeNames2[0])) {
                        localeNames = localeNames2;
                        break;
                    }
                }
                if (enNames != null && localeNames != null) {
                    // TRUE maps to locale elements 2 and 1 and FALSE to 4 and 3. The English row
                    // serves only to require that the zone also exists in English.
                    zoneNameCache.put(Boolean.TRUE, new String[]{localeNames[2], localeNames[1]});
                    zoneNameCache.put(Boolean.FALSE, new String[]{localeNames[4], localeNames[3]});
                }
            }
            // z is autoboxed to the Boolean key; a zone with no rows gives null for both values.
            String[] result = (String[]) zoneNameCache.get(z);
            return result;
        }
        return null;
    }

}
