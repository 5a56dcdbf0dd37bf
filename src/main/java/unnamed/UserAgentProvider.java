/*
 * Builds a user agent string from a fixed prefix followed by the entries the shared registry holds
 * when getUserAgent is called. The prefix is formatted once from the constructor's agent set. Each
 * agent is written as name/version, and agents are separated by single spaces.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class UserAgentProvider implements UserAgentSource {
    public final String userAgentPrefix;
    public final UniqueSetHolder agentRegistry;

    public UserAgentProvider(Set<AgentInfo> set, UniqueSetHolder uniqueSetHolder) {
        // The prefix is computed once, so later changes to the set do not affect it.
        this.userAgentPrefix = formatAgents(set);
        this.agentRegistry = uniqueSetHolder;
    }

    public static String formatAgents(Set<AgentInfo> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<AgentInfo> it = set.iterator();
        while (it.hasNext()) {
            AgentInfo agentInfo = it.next();
            sb.append(agentInfo.getName());
            sb.append('/');
            sb.append(agentInfo.getVersion());
            // Spaces go only between agents: a/1 and b/2 give "a/1 b/2" with no trailing space.
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public final String getUserAgent() {
        UniqueSetHolder uniqueSetHolder = this.agentRegistry;
        Set currentSet;
        // The registry set is read under its own lock; the unmodifiable wrapper is a view, so it
        // still sees later changes.
        synchronized (uniqueSetHolder.entries) {
            currentSet = Collections.unmodifiableSet(uniqueSetHolder.entries);
        }
        boolean empty = currentSet.isEmpty();
        String str = this.userAgentPrefix;
        if (empty) {
            return str;
        }
        // A space joins the prefix and the registry part only when the registry is non-empty.
        StringBuilder sb = new StringBuilder().append(str).append(' ');
        Set unmodifiableSet;
        // The set is taken again under the lock for formatting, so entries added after the
        // emptiness check are included.
        synchronized (uniqueSetHolder.entries) {
            unmodifiableSet = Collections.unmodifiableSet(uniqueSetHolder.entries);
        }
        return sb.append(formatAgents(unmodifiableSet)).toString();
    }
}
