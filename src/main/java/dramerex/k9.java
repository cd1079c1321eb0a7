package dramerex;

import ads.parse.AdValueTypeResolver;

/** How an ad's paid value is counted; d is the unknown type. */
public enum k9 {
    d(0),
    CPC(1),
    CPM(2),
    ONE_PIXEL(3);

    public static final AdValueTypeResolver b = new AdValueTypeResolver();

    public final int number;

    k9(int number) {
        this.number = number;
    }
}
