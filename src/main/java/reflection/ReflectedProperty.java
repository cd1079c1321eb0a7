package reflection;

import kotlin.reflect.KProperty;

/** The reflected form of a property reference. */
public interface ReflectedProperty extends KProperty {
}
