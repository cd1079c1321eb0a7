/*
 * Script exception like its sibling, except that its message leads with the desired text and puts
 * the original after it.
 */
package com.ironsource.adqualitysdk.sdk.i;

import com.ironsource.adqualitysdk.sdk.StringFog;

import bridge.CallFrame;
import bridge.ErrorReporter;
import bridge.ScriptUnit;

public final class u2c7 extends u196 {

  public u2c7(ScriptUnit unit, CallFrame frame, String originMsg, String desiredMsg) {
    // No cause is passed, so the text from toString stops after the trace.
    super(unit, frame, buildMessage(originMsg, desiredMsg), null);
  }

  // Puts the desired message first and appends the original one.
  private static String buildMessage(String originMsg, String desiredMsg) {
    StringBuilder sb = new StringBuilder();
    sb.append(desiredMsg);
    ErrorReporter.appendParts("", "", originMsg, sb);
    return ErrorReporter.build(sb, "", "");
  }

  @Override
  public final String a() {
    return StringFog.decrypt("", "");
  }
}
