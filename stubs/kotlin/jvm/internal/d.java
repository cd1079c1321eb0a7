// Stand-in for Kotlin's class-based declaration container: gives the Java class it describes.
package kotlin.jvm.internal;

public interface d {
	Class c();
}
