/*
 * Holds one submitted question and its reply as a serializable record of plain fields, each read
 * and written through a matching getter and setter with no checks or conversion.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.question;

import java.io.Serializable;

public class ProblemResponse implements Serializable {

    /**
     * Until set, the int fields read 0 and the String fields read null, so callers must null-check
     * the text and date fields before display.
     */
    private int id;
    private int typeCode;
    private String typeName;
    private String problemContent;
    /**
     * Dates are kept as the raw strings supplied, not parsed, so any ordering or formatting is up
     * to the caller.
     */
    private String submitDate;
    private String answerContent;
    private String answerDate;
    /**
     * The status is kept both as this code and as display text in answerStatusName; the two are
     * stored independently and nothing here keeps them consistent.
     */
    private int answerStatus;
    private String answerStatusName;

    public String getAnswerContent() {
        return answerContent;
    }

    public String getAnswerDate() {
        return answerDate;
    }

    public int getAnswerStatus() {
        return answerStatus;
    }

    public String getAnswerStatusName() {
        return answerStatusName;
    }

    public int getId() {
        return id;
    }

    public String getProblemContent() {
        return problemContent;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public void setAnswerDate(String answerDate) {
        this.answerDate = answerDate;
    }

    public void setAnswerStatus(int answerStatus) {
        this.answerStatus = answerStatus;
    }

    public void setAnswerStatusName(String answerStatusName) {
        this.answerStatusName = answerStatusName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProblemContent(String problemContent) {
        this.problemContent = problemContent;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
