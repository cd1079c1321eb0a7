package dramerex

/** Ad type, named by the response's upper-cased "ad_type". */
enum class o8 { UNKNOWN, BANNER, INTERSTITIAL, REWARDED, REWARDED_INTERSTITIAL, APP_OPEN, NATIVE }
