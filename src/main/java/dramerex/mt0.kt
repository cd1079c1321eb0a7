package dramerex

import logging.Logger

/** Logs a problem that does not stop the work in progress. */
object mt0 {
    @JvmStatic
    fun a(problem: Throwable) = Logger.debug(problem.message)
}
