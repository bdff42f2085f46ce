/*
 * Carries one calendar cell: an integer type, the day as text, and a flag for whether that day is
 * today, with a toString for logging.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;

public class CalendarBean  implements Serializable {


    private int type;

    private String day;

    private boolean today;

    public String getDay() {
        return day;
    }

    public int getType() {
        return type;
    }

    public boolean isToday() {
        return today;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setToday(boolean today) {
        this.today = today;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Wraps day in single quotes but prints type and today bare; a null day prints as the word
     * null.
     */
    @Override
    public String toString() {
        return "CalendarBean{" +
                "type=" + type +
                ", day='" + day + '\'' +
                ", today=" + today +
                '}';
    }
}
