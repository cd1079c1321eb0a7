/*
 * Appends values to the repeated fields of an IdListsMessage. Each method first calls copyOnWrite,
 * then reads the field's list from this.instance. If the list is immutable, it stores a mutable
 * copy back into the message before adding. Only then are the new values written, so writes never
 * land in a shared immutable list. Enum values are added one by one by their number, while the
 * four id lists take a whole Set.
 */
package ads.parse;

import dramerex.AbstractProtoList;
import dramerex.EnumEntry;
import dramerex.IdListsMessage;
import dramerex.LiteMessage;
import dramerex.MessageBuilder;
import dramerex.ProtoIntArray;

import java.util.ArrayList;
import java.util.Set;

public final class RepeatedFieldBuilder extends MessageBuilder {
    public final void addAllEnumValues(ArrayList arrayList) {
        copyOnWrite();
        IdListsMessage message = (IdListsMessage) this.instance;
        ProtoIntList values = IdListsMessage.getEnumValues(message);
        // The copy's capacity is twice the current size. A list of 3 gets room for 6, and an empty
        // list gets capacity 0.
        if (!((AbstractProtoList) values).isMutable) {
            ProtoIntArray array = (ProtoIntArray) values;
            IdListsMessage.setEnumValues(message, array.mutableCopyWithCapacity(array.size * 2));
        }
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            EnumEntry entry = (EnumEntry) arrayList.get(i);
            i++;
            // The list is read from the message again on each pass, so the value goes into the
            // list the message currently holds, which is the copy stored above.
            ProtoIntList current = IdListsMessage.getEnumValues(message);
            ((ProtoIntArray) current).addInt(entry.getNumber());
        }
    }

    /**
     * The id-list methods differ only in the field used. They copy with ProtoLists.mutableCopy
     * instead of a size-based capacity.
     */
    public final void addAllTypeIds(Set set) {
        copyOnWrite();
        IdListsMessage message = (IdListsMessage) this.instance;
        ProtoList ids = IdListsMessage.getTypeIds(message);
        // Without this swap, addAll would be given the original immutable list.
        if (!((AbstractProtoList) ids).isMutable) {
            IdListsMessage.setTypeIds(message, ProtoLists.mutableCopy(ids));
        }
        ProtoCollections.addAll(set, IdListsMessage.getTypeIds(message));
    }

    public final void addAllPurposeIds(Set set) {
        copyOnWrite();
        IdListsMessage message = (IdListsMessage) this.instance;
        ProtoList ids = IdListsMessage.getPurposeIds(message);
        if (!((AbstractProtoList) ids).isMutable) {
            IdListsMessage.setPurposeIds(message, ProtoLists.mutableCopy(ids));
        }
        ProtoCollections.addAll(set, IdListsMessage.getPurposeIds(message));
    }

    public final void addAllVendorIds(Set set) {
        copyOnWrite();
        IdListsMessage message = (IdListsMessage) this.instance;
        ProtoList ids = IdListsMessage.getVendorIds(message);
        if (!((AbstractProtoList) ids).isMutable) {
            IdListsMessage.setVendorIds(message, ProtoLists.mutableCopy(ids));
        }
        ProtoCollections.addAll(set, IdListsMessage.getVendorIds(message));
    }

    public final void addAllSpecialIds(Set set) {
        copyOnWrite();
        IdListsMessage message = (IdListsMessage) this.instance;
        ProtoList ids = IdListsMessage.getSpecialIds(message);
        if (!((AbstractProtoList) ids).isMutable) {
            IdListsMessage.setSpecialIds(message, ProtoLists.mutableCopy(ids));
        }
        ProtoCollections.addAll(set, IdListsMessage.getSpecialIds(message));
    }

    public RepeatedFieldBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
