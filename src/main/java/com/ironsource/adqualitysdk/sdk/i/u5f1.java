/*
 * Concrete exception that takes a trace that is already built and adds only its own label through
 * a().
 */
package com.ironsource.adqualitysdk.sdk.i;

import com.ironsource.adqualitysdk.sdk.StringFog;

import diagnostics.Trace;

public final class u5f1 extends u5e8 {

  @Override
  public final String a() {
    return StringFog.decrypt("", "");
  }

  public u5f1(String message, Trace trace, Throwable cause) {
    super(message, trace, cause);
  }
}
