/*
 * Holds one shared logging tag created through Logger2.createTag.
 */
package unnamed;

public final class ConstraintTags {
    public static final String broadcastReceiverTag = Logger2.createTag("BrdcstRcvrCnstrntTrckr");
}
