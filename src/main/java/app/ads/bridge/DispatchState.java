package app.ads.bridge;

import java.util.ArrayList;
import java.util.List;

/** The settings a NativeMethodDispatcher collects from script calls; starts as its reset leaves it. */
public final class DispatchState {
    public int flags;
    public int extraFlags;
    public boolean toggleEnabled;
    public int toggleArgument;
    public Class parentClass;
    public int intSetting;
    public boolean enabled = true;
    public final List<Class> classes = new ArrayList<>();
    public List listSetting;
    public int priority = -1;
}
