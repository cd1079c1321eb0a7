package collections;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SetFactory {
	private SetFactory() {
	}

	/** A read-only set of the items, in their order, without duplicates. */
	public static Set setOf(Object[] items) {
		return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(items)));
	}
}
