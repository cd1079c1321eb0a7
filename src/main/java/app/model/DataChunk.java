package app.model;

/** A message port handed along with a posted message. */
public abstract class DataChunk {
}
