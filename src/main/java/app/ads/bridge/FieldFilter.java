package app.ads.bridge;

import java.util.HashSet;
import java.util.Set;

/** Which fields a lookup accepts: modifiers, excluded types, the type wanted and how many matches to skip. */
public final class FieldFilter extends ClassFilter {
    public int requiredModifiers;
    public int excludedModifiers;
    public final Set<Class<?>> excludedTypes = new HashSet<>();
    /** true: the field's type must equal fieldType; false: be assignable to it. */
    public boolean exactType;
    public Class<?> fieldType;
    public int skipCount;
}
