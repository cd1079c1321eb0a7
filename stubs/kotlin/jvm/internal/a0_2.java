// Stand-in for Kotlin's reflection entry point: holds the reflection factory.
package kotlin.jvm.internal;

public final class a0_2 {
	/** Without full reflection a reference is its own reflected form. */
	public static final a0_2 a = new a0_2();
}
