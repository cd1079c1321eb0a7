/*
 * Implements KType without Kotlin reflection: it keeps a classifier, its type arguments and
 * nullability, and reports no annotations. c renders the type as text, and toString uses c(false)
 * with a note that reflection is not available.
 */
package kotlin.jvm.internal;

import app.interop.DispatchFunction;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

public final class d0_2 implements KType {
    private final KClassifier classifier;
    private final List<KTypeProjection> arguments;
    private final boolean nullable;

    public d0_2(KClassifier classifier, List<KTypeProjection> arguments, boolean nullable) {
        this.classifier = classifier;
        this.arguments = arguments;
        this.nullable = nullable;
    }

    @Override
    public KClassifier getClassifier() {
        return classifier;
    }

    @Override
    public List<KTypeProjection> getArguments() {
        return arguments;
    }

    @Override
    public boolean isMarkedNullable() {
        return nullable;
    }

    @Override
    public List<Annotation> getAnnotations() {
        return Collections.emptyList();
    }

    /** The class name, the arguments in angle brackets and "?" when nullable. */
    public String c(boolean convertPrimitiveToWrapper) {
        String name;
        if (classifier instanceof KClass) {
            KClass<?> kClass = (KClass<?>) classifier;
            Class<?> jClass = JvmClassMappingKt.getJavaClass(kClass);
            // Only a primitive Java class is boxed, and only when asked: for Int, true gives
            // java.lang.Integer and false gives int.
            name = convertPrimitiveToWrapper && jClass.isPrimitive()
                    ? JvmClassMappingKt.getJavaObjectType(kClass).getName() : jClass.getName();
        } else {
            // Classifiers that are not a KClass are named by their own string form.
            name = String.valueOf(classifier);
        }
        StringBuilder sb = new StringBuilder(name);
        // No arguments means no brackets at all. Otherwise each argument is turned into text by a
        // DispatchFunction bound to this type, and the results are joined with a comma and a space
        // inside angle brackets. A trailing question mark is added after them when the type is
        // nullable.
        if (!arguments.isEmpty()) {
            DispatchFunction renderer = new DispatchFunction(this);
            sb.append('<');
            for (int i = 0; i < arguments.size(); i++) {
                if (i > 0) sb.append(", ");
                sb.append(renderer.invoke(arguments.get(i)));
            }
            sb.append('>');
        }
        if (nullable) sb.append('?');
        return sb.toString();
    }

    @Override
    public String toString() {
        return c(false) + " (Kotlin reflection is not available)";
    }
}
