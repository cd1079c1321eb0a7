/*
 * Two-argument property reference that also acts as a two-argument function. computeReflected
 * returns the object itself, and invoke calls c and then throws.
 */
package kotlin.jvm.internal;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import reflection.ReflectedProperty;

public final class t_2 extends u_2 implements KProperty, Function2 {
	public t_2(Object receiver, Class ownerClass, String name, String signature, int flags) {
		super(receiver, ownerClass, name, signature, flags);
	}

	@Override
	public final ReflectedProperty computeReflected() {
		a0_2.a.getClass();
		return this;
	}

	/**
	 * Casts getReflected's result to this same type and calls c on it.
	 */
	public final void c() {
		((t_2) getReflected()).c();
	}

	@Override
	public final Object invoke(Object first, Object second) {
		c();
		throw null;
	}
}
