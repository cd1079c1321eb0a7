package dramerex

/** The H5 ad event sink. */
class f0_2
