// Stand-in for the Smaato SDK's VAST parsing result: keeps the parsed scenario.
package com.smaato.sdk.video.ad;

public final class VastParsingResult {
    public Object vastScenario;
}
