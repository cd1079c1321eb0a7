/*
 * Declaration container that wraps a Java class when Kotlin reflection is unavailable. It reports
 * the wrapped class, refuses to list members by throwing KotlinReflectionNotSupportedError, and
 * compares, hashes and prints by the wrapped class.
 */
package kotlin.jvm.internal;

import java.util.Collection;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.reflect.KCallable;

public final class q_2 implements ClassBasedDeclarationContainer {
	public final Class a;

	public q_2(Class javaClass) {
		this.a = javaClass;
	}

	@Override
	public Class<?> getJClass() {
		return a;
	}

	@Override
	public Collection<KCallable<?>> getMembers() {
		throw new KotlinReflectionNotSupportedError();
	}

	@Override
	public boolean equals(Object obj) {
		// Two wrappers are equal exactly when they wrap equal classes, which is consistent with
		// hashCode using the class's hash.
		return obj instanceof q_2 && Intrinsics.areEqual(a, ((q_2) obj).a);
	}

	@Override
	public int hashCode() {
		return a.hashCode();
	}

	@Override
	public String toString() {
		return a.toString() + " (Kotlin reflection is not available)";
	}
}
