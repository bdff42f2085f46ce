/*
 * Event object that carries a single public type string, set once by the constructor.
 */
package cn.com.miratix.ruyibao.mvp.model.entity;

public class CustomerEditEvent {
    public String type;

    public CustomerEditEvent(String type) {
        this.type = type;
    }

}
