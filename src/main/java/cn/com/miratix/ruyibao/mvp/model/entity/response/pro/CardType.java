/*
 * Option entry holding a name, a value string and a parent int.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.pro;

import java.io.Serializable;

public class CardType implements Serializable {
    public String name;
    public int parent;
    public String value;
}
