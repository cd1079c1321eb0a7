package dramerex;

import ads.parse.CallResult;

/** A signal call's result that is reported: the value it produced. */
public final class pt0 implements CallResult {
    public final Object a;

    public pt0(Object a) {
        this.a = a;
    }
}
