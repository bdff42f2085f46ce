/*
 * Single-method callback through which a component signals it is ready.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.camera;

public interface ReadyCallback {
    void onReady();
}
