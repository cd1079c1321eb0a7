package app.ads.bridge;

/** A unit of work run by a thread or handler. */
public abstract class Task implements Runnable {
}
