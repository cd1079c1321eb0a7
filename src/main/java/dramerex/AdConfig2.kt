package dramerex

/** The ad's configuration as the click gesture reports it. */
class AdConfig2(val version: Int)
