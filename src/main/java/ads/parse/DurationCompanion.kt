package ads.parse

/** The companion that AdResponseParser takes before building a duration. */
object DurationCompanion
