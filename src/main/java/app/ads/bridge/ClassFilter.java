package app.ads.bridge;

/** Whether superclasses are searched too, and how many levels up (-1: all). */
public class ClassFilter {
    public boolean includeSuperclasses;
    public int superclassDepth = -1;
}
