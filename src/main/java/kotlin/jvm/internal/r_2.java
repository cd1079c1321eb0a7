/*
 * Abstract property reference whose computeReflected returns the object itself. getDelegate and
 * getGetter cast getReflected's result to PropertyAccessor and forward to it, and invoke with a
 * receiver delegates to get.
 */
package kotlin.jvm.internal;

import reflection.GetterResult;
import reflection.PropertyAccessor;
import reflection.ReflectedProperty;

public abstract class r_2 extends u_2 implements PropertyAccessor {
	public r_2(Object receiver, Class ownerClass, String name, String signature, int flags) {
		super(receiver, ownerClass, name, signature, flags);
	}

	@Override
	public ReflectedProperty computeReflected() {
		a0_2.a.getClass();
		return this;
	}

	@Override
	public Object getDelegate(Object receiver) {
		return ((PropertyAccessor) getReflected()).getDelegate(receiver);
	}

	@Override
	public GetterResult getGetter() {
		((PropertyAccessor) getReflected()).getGetter();
		// The reflected getter is called, but its result is discarded and null is returned.
		return null;
	}

	@Override
	public Object invoke(Object receiver) {
		return get(receiver);
	}
}
