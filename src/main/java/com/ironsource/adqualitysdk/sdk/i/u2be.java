/*
 * Script exception whose message combines an original message with a desired one; the parent class
 * builds the trace from the unit and call frame.
 */
package com.ironsource.adqualitysdk.sdk.i;

import com.ironsource.adqualitysdk.sdk.StringFog;

import bridge.CallFrame;
import bridge.ErrorReporter;
import bridge.ScriptUnit;

public final class u2be extends u196 {

  public u2be(ScriptUnit unit, CallFrame frame, String originMsg, String desiredMsg) {
    // No cause is passed, so the text from toString ends after the trace.
    super(unit, frame, buildMessage(originMsg, desiredMsg), null);
  }

  // Puts the original message first, followed by the desired one.
  private static String buildMessage(String originMsg, String desiredMsg) {
    StringBuilder sb = new StringBuilder();
    ErrorReporter.appendParts("", "", originMsg, sb);
    return ErrorReporter.appendPartsAndBuild("", "", desiredMsg, sb);
  }

  @Override
  public final String a() {
    return StringFog.decrypt("", "");
  }
}
