/*
 * Declares a set of public static, non-final String fields without initializers, so they read as
 * null until other code assigns them. The class has no other members.
 */
package androidx.work.impl.constraints.controllers.tNtu;

public class weJeZRlpH {
    public static String BKLq, BPX, BoAdDnhVq, Cdov, EQfKgGhQwSjw, JSWYEyRyyjLA,
    KGuzGvmDZRUxV, KdxEfKBfGZQsau, KkbtvSuJSnTR, RYFvyipFGFkPI, UJGsKblpNfwKB,
    VRzZMbH, VySEPsHMR, WAvDLAgXA, WRCziUFKfBbCsQN, WcaoqwNi, ZGlkDZGOcoU,
    ZsFUC, cOT, cYzHvhLgUXNUcz, dBj, ddGcKao, hhNOesCAPLN, hqHKgVdDhIstq,
    hyIukMHsfniFwk, jYs, jge, lZkQzCeTkurTvgp, ldEf, mKrpsILhqj, qSuGWmYk,
    rcgGCPyPnIOveRw, sxM, tGMnAqXO, twvcvyFQasH, uGQxnNDeaEm, vqkkEhPMDjVoI,
    wtGBmpbhO, xCPKtIaIVf, yKjylDKCHZXjdVd, zbxFoIOM, zgmSkOjawW;
}
