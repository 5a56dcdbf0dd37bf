/*
 * An immutable screen event that says whether the invite-friend button should be hidden, with
 * value equality on that flag.
 */
package unnamed;

public final class SetInviteFriendButtonHidden implements ScreenEvent
{
    public final boolean hidden;
    
    public SetInviteFriendButtonHidden(final boolean hidden) {
        this.hidden = hidden;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetInviteFriendButtonHidden)) {
            return false;
        }
        final SetInviteFriendButtonHidden setInviteFriendButtonHidden = (SetInviteFriendButtonHidden)o;
        return this.hidden == setInviteFriendButtonHidden.hidden;
    }
    
    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.hidden);
    }
    
    @Override
    public final String toString() {
        // The label is SetNeedHideInviteFriendButton, for example
        // SetNeedHideInviteFriendButton(shouldBeHidden=true).
        return ToStringHelper.appendAndClose(new StringBuilder("SetNeedHideInviteFriendButton(shouldBeHidden="), this.hidden, ')');
    }
}
