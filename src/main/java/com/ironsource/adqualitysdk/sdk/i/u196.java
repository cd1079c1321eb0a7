/*
 * Builds a runtime exception whose trace lists script call frames followed by Java stack frames.
 * The constructor builds the trace through buildTrace before it hands the trace, the message and
 * the cause to the base class. buildTrace reads the unit's class and simple names, walks the call
 * chain through parent links, and then scans the current Java stack. Subclasses supply only the
 * message and the label from a().
 */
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

  public u196(ScriptUnit unit, CallFrame chain, String message, Throwable cause) {
    super(message, buildTrace(unit, chain), cause);
  }

  // Lists the script call chain first, then the Java frames that called into the script function.
  private static Trace buildTrace(ScriptUnit unit, CallFrame chain) {
    String unitClassName = unit.module.info.className;
    String unitName = ((QualifiedName) unit.declaration.signature).simpleName;
    Trace trace = new ScriptTrace(unitClassName, unitName);
    List<TraceElement> elements = trace.elements;
    if (chain != null) {
      ScriptUnit caller = chain.unit;
      String callerName = caller != null ? ((QualifiedName) caller.declaration.signature).simpleName : null;
      String callerClassName = caller != null ? caller.module.info.className : null;
      ArrayList frames = new ArrayList();
      CallFrame frame = chain;
      // The walk stops at the first frame without a function, so a chain whose head has no
      // function adds no script elements at all.
      while (frame != null && frame.function != null) {
        frames.add(frame);
        frame = frame.parent;
      }
      Iterator it = frames.iterator();
      while (it.hasNext()) {
        CallFrame scriptFrame = (CallFrame) it.next();
        ScriptFunction function = scriptFrame.function;
        QualifiedName name = function.declaringType;
        String owner = name.owner;
        String simpleName = name.simpleName;
        String className = owner + StringFog.decrypt("", "") + simpleName;
        String fileName = ErrorReporter.build(new StringBuilder().append(StringFog.decrypt("", ""))
            .append(owner).append(StringFog.decrypt("", "")).append(simpleName), "", "");
        // An alias is kept only when the calling unit has the same owner class but a different
        // simple name. With no caller unit, both names are null and there is no alias.
        String alias = (callerName == null || callerClassName == null || !callerClassName.equals(owner) || callerName.equals(simpleName)) ? null : callerName;
        String methodName = function.name;
        int functionLine = scriptFrame.function.startLine();
        elements.add(new TraceElement(scriptFrame.lineOffset() + functionLine - 1, className, methodName, fileName, alias));
      }
    } else {
      String fileName = ErrorReporter.build(new StringBuilder().append(unitClassName), "", "");
      elements.add(new TraceElement(0, unitClassName, unitName, fileName, null));
    }
    StackTraceElement[] stackTrace = new Exception().getStackTrace();
    ArrayList javaFrames = new ArrayList();
    String scriptFunctionClass = ScriptFunction.class.getName();
    int length = stackTrace.length;
    // The scan runs from the outermost frame inward and stops at the first ScriptFunction frame.
    // Each frame is inserted at index 0, which keeps the stack order: with ScriptFunction at index
    // 2 of five frames, the list is [3, 4]. Without a ScriptFunction frame, every frame is kept.
    while (true) {
      length--;
      if (length >= 0) {
        StackTraceElement stackTraceElement = stackTrace[length];
        if (stackTraceElement.getClassName().equals(scriptFunctionClass)) {
          break;
        }
        javaFrames.add(0, stackTraceElement);
      } else {
        break;
      }
    }
    Iterator it2 = javaFrames.iterator();
    while (it2.hasNext()) {
      StackTraceElement javaFrame = (StackTraceElement) it2.next();
      elements.add(new TraceElement(javaFrame.getLineNumber(), javaFrame.getClassName(), javaFrame.getMethodName(), javaFrame.getFileName(), null));
    }
    return trace;
  }

  @Override
  public String a() {
    return StringFog.decrypt("", "");
  }
}
