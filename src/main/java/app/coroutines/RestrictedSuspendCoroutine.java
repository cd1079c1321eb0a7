/*
 * Base for coroutines that accept only the empty coroutine context: the constructor rejects any
 * other context, and getContext always reports the empty one.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import logging.Logger;

public abstract class RestrictedSuspendCoroutine extends CoroutineBase {

	public RestrictedSuspendCoroutine(Continuation continuation) {
		super(continuation);
		// A null continuation passes this check. A non-null one is compared by identity with the
		// empty context instance, and any other context is logged and then rejected by throwing.
		if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
			Logger.error("Coroutines with restricted suspension must have EmptyCoroutineContext");
			throw null;
		}
	}

	@Override
	public CoroutineContext getContext() {
		return EmptyCoroutineContext.INSTANCE;
	}

}
