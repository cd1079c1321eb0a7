package app.model;

/** The handle through which a receiver of a posted message replies. */
public interface ObjectHandle {
}
