// Stand-in for Kotlin's intrinsics: null-safe equality.
package kotlin.jvm.internal;

public final class j_2 {
	private j_2() {
	}

	public static boolean a(Object first, Object second) {
		return first == null ? second == null : first.equals(second);
	}
}
