/*
 * Abstract base exception that keeps its own message, trace and cause and renders them as one
 * text, with a label from a().
 */
package com.ironsource.adqualitysdk.sdk.i;

import text.pool.StringPool;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.StringFog;

import diagnostics.Trace;

import bridge.SdkLogger;

public abstract class u5e8 extends RuntimeException {

  public final String message;
  public final Trace details;
  public final Throwable cause;

  /**
   * RuntimeException gets no message or cause here, so toString and b read these fields instead.
   */
  public u5e8(String message, Trace details, Throwable cause) {
    this.message = message;
    this.details = details;
    this.cause = cause;
  }

  public abstract String a();

  public final void b(String tag) {
    SdkLogger.log(tag, this.message, null, this);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(this.a());
    sb.append(StringFog.decrypt(StringPool.get(1432), ""));
    sb.append(this.message);
    sb.append('\n');
    sb.append(this.details);
    // The cause's full stack trace is appended only when a cause is present.
    sb.append(cause != null ? StringFog.decrypt("", "") + Log.getStackTraceString(cause) : "");
    return sb.toString();
  }
}
