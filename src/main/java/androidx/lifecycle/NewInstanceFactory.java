/*
 * Builds a model by reflection through its declared no-argument constructor; the extras overload
 * ignores the extras and delegates. Any reflective failure is passed to s0.f with the class, then
 * null is returned.
 */
package androidx.lifecycle;

import extras.ExtrasMap;

public class NewInstanceFactory {
    // Key of the Application in the creation extras.
    public static final NewInstanceFactory a = new NewInstanceFactory();

    public ViewModel create(Class cls, ExtrasMap extras) {
        return create(cls);
    }

    public ViewModel create(Class cls) {
        try {
            return (ViewModel) cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            com.google.protobuf.s0.f("Cannot create an instance of ", cls, e);
            return null;
        }
    }
}
