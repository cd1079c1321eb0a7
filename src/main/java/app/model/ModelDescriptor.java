package app.model;

/** Marks a class that describes model values. */
public interface ModelDescriptor {
}
