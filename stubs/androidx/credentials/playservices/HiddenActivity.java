// Stand-in for androidx.credentials.playservices.HiddenActivity: its request code constant.
package androidx.credentials.playservices;

public final class HiddenActivity {
    public static int c;
}
