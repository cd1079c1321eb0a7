package dramerex;

/** Settings of a loaded ad response. */
public class sb2 {
}
