/*
 * Expression that refers to a key, which is normalized once when the expression is built.
 * Evaluation first resolves the key in the call frame. If that throws, it tries the script unit's
 * globals, and when neither finds the key it throws u196 with the original exception as its cause.
 * Equality and hashing both use the normalized key.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.i.u196;

import bridge.CallFrame;
import bridge.ErrorReporter;
import bridge.ScriptUnit;

public final class ResourceRef extends Expression {
    public final String key;

    public ResourceRef(String
                      assetName) {
        this.key = Identifiers.normalize(assetName);
    }

    @Override
    public final Value evaluate(CallFrame scope, ScriptUnit context) {
        String key = this.key;
        try {
            // Any exception from resolve, not only a missing name, leads to the global lookup.
            return new Value(scope.resolve(key));
        } catch (Exception e) {
            Binding binding;
            // A null key skips the global lookup and goes straight to the error.
            if (key != null) {
                 binding = context.globals.find(key);
            } else {
                 binding = null;
            }

            if (binding == null) {
                // The message text ends with this expression's toString, which is the key.
                throw new u196(context, scope, ErrorReporter.buildMessage(new StringBuilder().append(StringFog.decrypt("", "")).append(this), "", ""), e);
            } else {
                return new Value(binding);
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!super.equals(other)) {
            return false;
        } else {
            return this.key.equals(((ResourceRef) other).key);
        }
    }

    @Override
    public final int hashCode() {
        String key = this.key;
        // A null key hashes to 0.
        return key != null ? key.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return this.key;
    }
}
