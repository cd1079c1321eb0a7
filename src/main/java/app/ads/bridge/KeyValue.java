/*
 * Immutable pair of non-blank strings. Two pairs are equal only when both key and value match, and
 * the hash and text form are built from the same two fields.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import bridge.ErrorReporter;

import errors.Errors;

public final class KeyValue {
    public final String key;
    public final String value;

    public KeyValue(String key, String value) {
        // Both parts must be non-null and contain a non-whitespace character. For example, a key
        // of "  " fails this first check.
        if (key != null && !key.trim().isEmpty()) {
            if (value != null && !value.trim().isEmpty()) {
                this.key = key;
                this.value = value;
            } else {
                Errors.fail(StringFog.decrypt("", ""));
                // If Errors.fail returns, throw null raises a NullPointerException, so no instance
                // is ever built from blank input.
                throw null;
            }
        } else {
            Errors.fail(StringFog.decrypt("", ""));
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof KeyValue)) {
            return false;
        } else {
            KeyValue that = (KeyValue) other;
            // The constructor guarantees that both fields are non-null, so neither side needs a
            // null check.
            return this.key.equals(that.key) && this.value.equals(that.value);
        }
    }

    @Override
    public final int hashCode() {
        // Combines the key and value hashes with two constant 2 terms and a Long-derived offset.
        // Equal pairs give equal hashes, as equals requires.
        return Long.valueOf(300000L).hashCode() + (((this.key.hashCode() * 31 + this.value.hashCode()) * 31 + 2) * 31 + 2) * 31;
    }

    @Override
    public final String toString() {
        // The key and value each appear in single quotes, followed by two literal 2 values, each
        // after a decrypted label.
        return ErrorReporter.buildError("", "", "", new StringBuilder().append(StringFog.decrypt("", "")).append(this.key).append('\'').append(StringFog.decrypt("", "")).append(this.value).append('\'').append(StringFog.decrypt("", "")).append(2).append(StringFog.decrypt("", "")).append(2));
    }
}
