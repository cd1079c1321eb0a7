package kotlin.jvm.internal;

/**
 * Wraps a Java class; its text form notes that Kotlin reflection is not available.
 */
public final class q_2 implements d {
	public final Class a;

	public q_2(Class javaClass) {
		this.a = javaClass;
	}

	@Override
	public Class c() {
		return a;
	}

	@Override
	public boolean equals(Object obj) {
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
