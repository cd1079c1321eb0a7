/*
 * Single-accessor contract returning an e23 from getAdSource.
 */
package ads.parse;

import dramerex.e23;

public interface AdSupplier
{
    e23 getAdSource();
}
