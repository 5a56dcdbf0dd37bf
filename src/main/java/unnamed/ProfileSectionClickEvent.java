/*
 * Analytics event named "profile_section_click" whose parameters are the section and user type.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class ProfileSectionClickEvent extends ECommerceEventSource.ParametrizedEvent {
    public final String section;
    public final String userType;

    public ProfileSectionClickEvent(String section, String userType) {
        super("profile_section_click");
        this.section = section;
        this.userType = userType;
    }

    @Override
    public final Map<String, Object> parameters() {
        Pair pair = new Pair("section", this.section);
        String userType = this.userType;
        // Both pairs go through NullSafeMaps.toNonNullMap under the keys "section" and
        // "user_type".
        return NullSafeMaps.toNonNullMap(pair, new Pair("user_type", userType));
    }
}
