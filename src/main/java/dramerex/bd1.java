/*
 * Holds one native image asset's name, URI, scale, width and height, in the fields a to e in
 * constructor order. Nothing is checked or copied.
 */
package dramerex;

import android.net.Uri;

/** A native ad image asset. */
public final class bd1 {
    public final String a;
    public final Uri b;
    public final double c;
    public final int d;
    public final int e;

    public bd1(String name, Uri uri, double scale, int width, int height) {
        this.a = name;
        this.b = uri;
        this.c = scale;
        this.d = width;
        this.e = height;
    }
}
