/*
 * Holds one entry's code, numeric id, name, three logo strings and an int supprot value through
 * plain getters and setters.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

/**
 * Does not implement Serializable, so ObjectOutputStream throws NotSerializableException when
 * asked to write it.
 */
public class SupportBankCardResponse {

    private String code;
    private int id;
    private String logoA;
    private String logoB;
    private String logoC;
    private String name;
    /**
     * Primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int supprot;

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public String getLogoA() {
        return logoA;
    }

    public String getLogoB() {
        return logoB;
    }

    public String getLogoC() {
        return logoC;
    }

    public String getName() {
        return name;
    }

    public int getSupprot() {
        return supprot;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogoA(String logoA) {
        this.logoA = logoA;
    }

    public void setLogoB(String logoB) {
        this.logoB = logoB;
    }

    public void setLogoC(String logoC) {
        this.logoC = logoC;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSupprot(int supprot) {
        this.supprot = supprot;
    }
}
