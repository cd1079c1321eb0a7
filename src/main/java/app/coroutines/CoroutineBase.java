package app.coroutines;

import kotlin.coroutines.Continuation;

/** Base of a suspend function's continuation: keeps the continuation that its result goes to. */
public abstract class CoroutineBase implements Continuation<Object> {
	public final Continuation completion;

	public CoroutineBase(Continuation completion) {
		this.completion = completion;
	}
}
