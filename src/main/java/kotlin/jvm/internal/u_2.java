/*
 * Lazily resolves a property reference: it keeps the receiver, owner class, name, signature and
 * flags, and forwards each ReflectedProperty query except getName to the reflected property that a
 * subclass computes. getReflected computes that property on first use and caches it. Every
 * forwarding method goes through property(), so any of them can throw
 * KotlinReflectionNotSupportedError when reflection is not available.
 */
package kotlin.jvm.internal;

import java.util.List;
import java.util.Map;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.reflect.KProperty;
import kotlin.reflect.KType;
import kotlin.reflect.KVisibility;

import reflection.ReflectedProperty;

public abstract class u_2 implements ReflectedProperty {
	public final Object receiver;
	public final Class owner;
	public final String name;
	public final String signature;
	public final int flags;
	private ReflectedProperty reflected;

	public u_2(Object receiver, Class owner, String name, String signature, int flags) {
		this.receiver = receiver;
		this.owner = owner;
		this.name = name;
		this.signature = signature;
		this.flags = flags;
	}

	public abstract ReflectedProperty computeReflected();

	/** Computed once; a reference that is its own reflected form means reflection is not available. */
	public ReflectedProperty getReflected() {
		// A null result from computeReflected leaves the cache empty, so the next call computes it
		// again.
		if (reflected == null) {
			reflected = computeReflected();
		}
		// A subclass marks missing reflection by returning itself. The check runs on every call,
		// so a cached self throws each time rather than only on the first call.
		if (reflected == this) {
			throw new KotlinReflectionNotSupportedError();
		}
		return reflected;
	}

	private KProperty property() {
		return getReflected();
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public List getAnnotations() {
		return property().getAnnotations();
	}

	@Override
	public List getParameters() {
		return property().getParameters();
	}

	@Override
	public KType getReturnType() {
		return property().getReturnType();
	}

	@Override
	public List getTypeParameters() {
		return property().getTypeParameters();
	}

	@Override
	public Object call(Object... args) {
		return property().call(args);
	}

	@Override
	public Object callBy(Map args) {
		return property().callBy(args);
	}

	@Override
	public KVisibility getVisibility() {
		return property().getVisibility();
	}

	@Override
	public boolean isFinal() {
		return property().isFinal();
	}

	@Override
	public boolean isOpen() {
		return property().isOpen();
	}

	@Override
	public boolean isAbstract() {
		return property().isAbstract();
	}

	@Override
	public boolean isSuspend() {
		return property().isSuspend();
	}

	@Override
	public boolean isLateinit() {
		return property().isLateinit();
	}

	@Override
	public boolean isConst() {
		return property().isConst();
	}

	@Override
	public KProperty.Getter getGetter() {
		return property().getGetter();
	}
}
