package com.ironsource.adqualitysdk.sdk.i;

import com.ironsource.adqualitysdk.sdk.StringFog;

import diagnostics.Trace;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import bridge.CallFrame;
import bridge.ErrorReporter;
import bridge.QualifiedName;
import bridge.ScriptFunction;
import bridge.ScriptTrace;
import bridge.ScriptUnit;
import bridge.TraceElement;

public class u196 extends u5e8 {

  public u196(ScriptUnit request, CallFrame chain, String message, Throwable th) {
    super(message, buildTrace(request, chain), th);
  }

  // Lists the script call chain first, then the Java frames that called into the script function.
  private static Trace buildTrace(ScriptUnit request, CallFrame chain) {
    String str = request.module.info.className;
    String str2 = ((QualifiedName) request.declaration.signature).simpleName;
    Trace trace = new ScriptTrace(str, str2);
    List<TraceElement> arrayList = trace.elements;
    if (chain != null) {
      ScriptUnit caller = chain.unit;
      String str3 = caller != null ? ((QualifiedName) caller.declaration.signature).simpleName : null;
      String str4 = caller != null ? caller.module.info.className : null;
      ArrayList arrayList2 = new ArrayList();
      CallFrame frame = chain;
      while (frame != null && frame.function != null) {
        arrayList2.add(frame);
        frame = frame.parent;
      }
      Iterator it = arrayList2.iterator();
      while (it.hasNext()) {
        CallFrame frame2 = (CallFrame) it.next();
        ScriptFunction function = frame2.function;
        QualifiedName name = function.declaringType;
        String str5 = name.owner;
        String str6 = name.simpleName;
        String className = str5 + StringFog.decrypt("", "") + str6;
        String fileName = ErrorReporter.build(new StringBuilder().append(StringFog.decrypt("", ""))
            .append(str5).append(StringFog.decrypt("", "")).append(str6), "", "");
        String alias = (str3 == null || str4 == null || !str4.equals(str5) || str3.equals(str6)) ? null : str3;
        String methodName = function.name;
        int functionLine = frame2.function.startLine();
        arrayList.add(new TraceElement(frame2.lineOffset() + functionLine - 1, className, methodName, fileName, alias));
      }
    } else {
      String fileName = ErrorReporter.build(new StringBuilder().append(str), "", "");
      arrayList.add(new TraceElement(0, str, str2, fileName, null));
    }
    StackTraceElement[] stackTrace = new Exception().getStackTrace();
    ArrayList arrayList3 = new ArrayList();
    String name = ScriptFunction.class.getName();
    int length = stackTrace.length;
    while (true) {
      length--;
      if (length >= 0) {
        StackTraceElement stackTraceElement = stackTrace[length];
        if (stackTraceElement.getClassName().equals(name)) {
          break;
        }
        arrayList3.add(0, stackTraceElement);
      } else {
        break;
      }
    }
    Iterator it2 = arrayList3.iterator();
    while (it2.hasNext()) {
      StackTraceElement stackTraceElement2 = (StackTraceElement) it2.next();
      arrayList.add(new TraceElement(stackTraceElement2.getLineNumber(), stackTraceElement2.getClassName(), stackTraceElement2.getMethodName(), stackTraceElement2.getFileName(), null));
    }
    return trace;
  }

  @Override
  public String a() {
    return StringFog.decrypt("", "");
  }
}
