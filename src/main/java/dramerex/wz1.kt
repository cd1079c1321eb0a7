package dramerex

/** Network ping config: its ping strategy. */
class wz1(@JvmField val pingStrategy: xz1)
