/*
 * Adds nothing to xs0; its constructor passes the zs0 source to super.
 */
package ads.parse;

import dramerex.xs0;
import dramerex.zs0;

public final class FallbackWrapper extends xs0
{
    public FallbackWrapper(final zs0 source) {
        super(source);
    }
}
