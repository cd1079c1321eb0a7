package com.ironsource.adqualitysdk.sdk.i;

import text.pool.StringPool;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.StringFog;

import diagnostics.Trace;

import bridge.SdkLogger;

public abstract class u5e8 extends RuntimeException {

  public final String a;
  public final Trace b;
  public final Throwable c;

  public u5e8(String message, Trace details, Throwable cause) {
    this.a = message;
    this.b = details;
    this.c = cause;
  }

  public abstract String a();

  public final void b(String tag) {
    SdkLogger.log(tag, this.a, null, this);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(this.a());
    sb.append(StringFog.decrypt(StringPool.get(1432), ""));
    sb.append(this.a);
    sb.append('\n');
    sb.append(this.b);
    Throwable cause = this.c;
    sb.append(cause != null ? StringFog.decrypt("", "") + Log.getStackTraceString(cause) : "");
    return sb.toString();
  }
}
