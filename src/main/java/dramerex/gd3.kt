package dramerex

/** The SDK's config parts, made together by AdResponseParser.createAdSdkConfig. */
class gd3(@JvmField val a: tm2, @JvmField val b: ke1, @JvmField val c: rp2, @JvmField val d: m8)
