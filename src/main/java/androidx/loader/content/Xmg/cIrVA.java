/*
 * Holds a set of public static String fields with no initializers, so each one stays null until
 * other code assigns it. Because the fields are neither final nor private, any code can read or
 * overwrite them, and the class declares no methods.
 */
package androidx.loader.content.Xmg;

public class cIrVA {
    public static String AyCRfgcYb, DMQCnOjKDe, DQWndGkanourLu, DzftjRyGovFCUeq, FTmqsGsqRwQ,
    FbxSVyI, HifZeMuFvYRJc, IdeKn, JcZwsNBVUAcYM, JjpZbceirNsbd, JqNCKturcjBRzhY,
    JwEG, KBDqECVGEbLqsq, KSuADLH, LHmyvFHtYyZnCT, LHqrxSH, MsjfEJED,
    NdKOZZjAErrMg, OARaNMtgCakB, QBpbriVzVHq, RBFvUy, ULOEuaXW, VQJFaEgybiUro,
    WvRpGY, XKs, XVKgQpGeBs, XgTTOCtmNEcYXMn, YBRewkhUcUuskhl, YjWVmljoqwl,
    YwdIruPS, ZfcH, beSIY, ecDiWtFyxzq, fFMlPIMpu, gbEsjMMKfoiv, hBqOkwVRYX,
    jhz, kHbUwt, kLbTmqGrNQwiKiJ, mKHKokrbM, mTa, nbnJFAMErVmcDL, ovNzlcnE,
    pSPA, skRsTlJBxOdtNl, tIcraYQcxpIJ, ufSrSvn, vHfJcT;
}
