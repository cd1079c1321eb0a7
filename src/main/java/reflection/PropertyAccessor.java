package reflection;

/** A property of one receiver: read, delegate and getter. */
public interface PropertyAccessor extends ReflectedProperty {
	Object get(Object receiver);

	Object getDelegate(Object receiver);

	@Override
	GetterResult getGetter();

	Object invoke(Object receiver);
}
