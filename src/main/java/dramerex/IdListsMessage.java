/*
 * Keeps five repeated fields of a lite message, one list of enum numbers and four id lists, in
 * private fields. Code outside the class reaches them through static getters and setters that take
 * the message as their first argument.
 */
package dramerex;

import ads.parse.ProtoIntList;
import ads.parse.ProtoList;
import ads.parse.ProtoLists;

/** Message with one repeated enum field and four repeated id fields. */
public final class IdListsMessage extends LiteMessage {
    /**
     * Starts as an immutable empty ProtoIntArray, so addInt on it fails in ensureIsMutable. A
     * mutable list, such as one from mutableCopyWithCapacity, has to be set before adding.
     */
    private ProtoIntList enumValues = ProtoIntArray.emptyList();
    private ProtoList typeIds = ProtoLists.emptyList();
    private ProtoList purposeIds = ProtoLists.emptyList();
    private ProtoList vendorIds = ProtoLists.emptyList();
    private ProtoList specialIds = ProtoLists.emptyList();

    /**
     * Each setter stores the given list reference as it is, and each getter returns that same
     * list, so changes made through a returned list show in the message.
     */
    public static ProtoIntList getEnumValues(IdListsMessage message) {
        return message.enumValues;
    }

    public static void setEnumValues(IdListsMessage message, ProtoIntList values) {
        message.enumValues = values;
    }

    public static ProtoList getTypeIds(IdListsMessage message) {
        return message.typeIds;
    }

    public static void setTypeIds(IdListsMessage message, ProtoList ids) {
        message.typeIds = ids;
    }

    public static ProtoList getPurposeIds(IdListsMessage message) {
        return message.purposeIds;
    }

    public static void setPurposeIds(IdListsMessage message, ProtoList ids) {
        message.purposeIds = ids;
    }

    public static ProtoList getVendorIds(IdListsMessage message) {
        return message.vendorIds;
    }

    public static void setVendorIds(IdListsMessage message, ProtoList ids) {
        message.vendorIds = ids;
    }

    public static ProtoList getSpecialIds(IdListsMessage message) {
        return message.specialIds;
    }

    public static void setSpecialIds(IdListsMessage message, ProtoList ids) {
        message.specialIds = ids;
    }
}
