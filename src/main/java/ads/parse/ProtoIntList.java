package ads.parse;

/** Repeated int (or enum number) field. */
public interface ProtoIntList extends ProtoList {
}
