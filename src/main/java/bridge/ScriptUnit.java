package bridge;

import app.ads.bridge.Globals;

/** A script run by the bridge: its module, the declaration it runs and the globals it sees. */
public final class ScriptUnit {
    public static final class Info {
        public final String className;

        Info(String className) {
            this.className = className;
        }
    }

    public static final class Module {
        public final Info info;

        Module(Info info) {
            this.info = info;
        }
    }

    public static final class Declaration {
        public final Object signature;

        Declaration(Object signature) {
            this.signature = signature;
        }
    }

    public final Module module;
    public final Declaration declaration;
    public final Globals globals = new Globals();

    public ScriptUnit(String className, QualifiedName signature) {
        this.module = new Module(new Info(className));
        this.declaration = new Declaration(signature);
    }

    /** The tag that errors of this script are logged under: its class name. */
    public String getTag() {
        return module.info.className;
    }
}
