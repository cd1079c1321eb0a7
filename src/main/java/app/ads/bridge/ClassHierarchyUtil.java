package app.ads.bridge;

import java.util.List;

/** Class-hierarchy helpers for field lookups. */
public final class ClassHierarchyUtil {
    private ClassHierarchyUtil() {
    }

    /** Whether a lookup may start at cls: true unless cls is one of the ignored classes. */
    public static boolean matches(List<?> ignoredClasses, Class<?> cls) {
        return ignoredClasses == null || !ignoredClasses.contains(cls);
    }
}
