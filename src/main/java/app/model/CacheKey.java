/*
 * Key made of a name, a label and a tag set, with equality and hashing over all three fields so
 * that instances can serve as map or set keys.
 */
package app.model;

import java.util.Objects;
import java.util.Set;

public final class CacheKey {

	public final String name;
	public final String label;
	public final Set tags;

	public CacheKey(String name, String label, Set tags) {
		this.name = name;
		this.label = label;
		this.tags = tags;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof CacheKey)) return false;
		CacheKey that = (CacheKey) o;
		// Objects.equals treats two nulls as equal, so keys with null parts still match. Tag sets
		// compare by Set equality, which ignores order.
		return Objects.equals(this.name, that.name) &&
				Objects.equals(this.label, that.label) &&
				Objects.equals(this.tags, that.tags);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, label, tags);
	}

}
