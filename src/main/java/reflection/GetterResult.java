package reflection;

import kotlin.reflect.KProperty;

/** The getter of a reflected property. */
public interface GetterResult extends KProperty.Getter {
}
