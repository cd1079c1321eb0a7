/*
 * Collects public static String fields that have no initial values and no final modifier, so each
 * one reads as null until other code assigns it. The class declares no methods.
 */
package androidx.work.mIEp;

public class BNHEq {
    public static String AFSgYyZBYRTTHP, BZkTbRAFwBa, BuRTc, EBJLDNvYpCnEUk, EIIfu,
    FFgp, FTUaMQGVHP, GhungbdZ, HJpcCFrkUs, HPk, Lxz, NcBydJvTN, OEgoAgc,
    PVu, QJSlT, QOAgLleDfl, RJDvPxOUTdtCn, RihcVBW, RkvLYzpUnmlkuu, TJpggp,
    TPG, VRSKgdlGc, VSXkofO, WDflFdm, WFIKbJvc, YIFhZoZNdUdysQp, Zpx,
    ZylvzIMU, bHzNpwSmpxuxXaA, dTCWvMstKdq, dyhuMFmyDpWHHZ, evbSmGTddj,
    iBFsvqo, iFRcy, idfmvYcMJ, lOPrdEFWVFJWfFh, lifvLLMZHB, nkHmsQflU, oLCy,
    oUpCmxDCvTww, ooqATtCaSVHQXqY, qVsbKPAKNSX, qWVp, rexdMUu, sHnRlNrTaHRz,
    xZtJ, zLwHnFmmvTlQp, zSibbtDi;
}
