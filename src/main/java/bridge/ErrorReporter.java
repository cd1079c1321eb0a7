package bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;

import logging.Logger;

/**
 * Builds the bridge's messages from hidden parts (each part a StringFog data/key pair) and reports errors;
 * checks the type of a script call's arguments.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** Appends the hidden part, then value. */
    public static StringBuilder appendParts(String data, String key, Object value, StringBuilder sb) {
        return sb.append(StringFog.decrypt(data, key)).append(value);
    }

    /** Appends the hidden part and value, and returns the message. */
    public static String appendPartsAndBuild(String data, String key, Object value, StringBuilder sb) {
        return appendParts(data, key, value, sb).toString();
    }

    /** Appends the hidden part and returns the message. */
    public static String build(StringBuilder sb, String data, String key) {
        return sb.append(StringFog.decrypt(data, key)).toString();
    }

    public static String buildMessage(StringBuilder sb, String data, String key) {
        return build(sb, data, key);
    }

    public static String buildString(StringBuilder sb, String data, String key) {
        return build(sb, data, key);
    }

    public static String finishMessage(StringBuilder sb, String data, String key) {
        return build(sb, data, key);
    }

    /** Appends the hidden part and value, and returns the message. */
    public static String buildError(String data, String key, Object value, StringBuilder sb) {
        return appendPartsAndBuild(data, key, value, sb);
    }

    /** Argument index of a script call, refused unless it is null or of the given type. */
    public static Object getArgument(List args, int index, Class type) {
        Object arg = args.get(index);
        if (arg != null && !type.isInstance(arg)) {
            throw new IllegalArgumentException("argument " + index + " is a " + arg.getClass().getName()
                    + ", not a " + type.getName());
        }
        return arg;
    }

    public static Object argumentAt(List args, int index, Class type) {
        return getArgument(args, index, type);
    }

    // The flags choose where a report goes; here every report goes to the one log.
    public static void reportException(String tag, String message, Throwable error,
            boolean fatal, boolean send, boolean once) {
        Logger.report(tag, message, error);
    }

    public static void reportEvent(String tag, String message, Object details, boolean send) {
        Logger.report(tag, message, details);
    }
}
