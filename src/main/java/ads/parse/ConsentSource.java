/*
 * Supplies consent data as both a ConsentInfo and a ConsentState.
 */
package ads.parse;

import dramerex.ConsentInfo;

public interface ConsentSource extends DataProvider {
    ConsentInfo getConsent();

    ConsentState getConsentState();
}
