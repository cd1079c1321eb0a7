// Stand-in for protobuf's s0 helper: throws the failure that its caller describes.
package com.google.protobuf;

public final class s0 {
    public static void f(String message, Class cls, Throwable cause) {
        throw new RuntimeException(message + cls, cause);
    }
}
