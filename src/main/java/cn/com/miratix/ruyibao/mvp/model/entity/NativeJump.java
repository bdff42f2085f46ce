/*
 * Immutable carrier: the target name is fixed at construction and only read afterwards.
 */
package cn.com.miratix.ruyibao.mvp.model.entity;

/**
 * Event asking the main screen to jump to a native page (a tab, the login page ...) by name.
 */
public class NativeJump {
    private final String name;

    public NativeJump(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
