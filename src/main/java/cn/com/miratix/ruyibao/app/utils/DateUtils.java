/*
 * Converts between date strings, millisecond times and Date objects with SimpleDateFormat,
 * compares date strings, and reads calendar fields of the current month. Each method builds its
 * own formatter per call. Each method that parses with SimpleDateFormat catches the failure and
 * returns a fallback of 0, -1 or null instead of throwing.
 */
package cn.com.miratix.ruyibao.app.utils;

import com.jess.arms.utils.ArmsUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * 将yyyy-MM-dd格式的日期 转化成yyyy年MM月dd日
     * @param str
     * @return
     */
    public static String stringtoStr(String str){
        // Only the first three dash-separated parts are used, so input must be year-month-day; a
        // string with a dash but fewer than three parts throws ArrayIndexOutOfBoundsException.
        if (str.contains("-")){
            String[] split = str.split("-");
            str = split[0] + "年" + split[1] + "月" + split[2] + "日";
        }
        return str;
    }

    /**
     * 判断两个时间的大小
     * @param date1 yyyy-MM-dd HH:mm:ss格式的String类型的时间
     * @param date2
     * @return
     */
    public static int getTimeCompareSize(String date1, String date2){
        //如果想比较日期则写成"yyyy-MM-dd"就可以了
        //如果想比较时间则写成"yyyy-MM-dd HH:mm:ss"就可以了
        //年月日 时分秒的格式必须要与日期字符串的格式相匹配
        if (ArmsUtils.isEmpty(date1) || ArmsUtils.isEmpty(date2)) {
            return -1;
        }

        // Returns 1 when date2 is later than date1, 0 when they are equal, and -1 when date2 is
        // earlier or either string is empty.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //将字符串形式的时间转化为Date类型的时间
        Date a = null;
        try {
            a = sdf.parse(date1);
            Date b = sdf.parse(date2);
            if(b.getTime() >= a.getTime()) {
                if (b.getTime() == a.getTime()) {
                    return 0;
                } else if (b.getTime() <= a.getTime()) {
                    return 0;
                } else {
                    return 1;
                }
            } else{
                return -1;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only after a ParseException, so a string that does not match the pattern
        // compares as equal.
        return 0;
    }

    /**
     * 判断两个时间的大小
     * @param date1 dateFormat格式的String类型的时间
     * @param date2
     * @return
     */
    public static int getTimeCompareSize(String date1, String date2,String dateFormat){
        //如果想比较日期则写成"yyyy-MM-dd"就可以了
        //如果想比较时间则写成"yyyy-MM-dd HH:mm:ss"就可以了
        //年月日 时分秒的格式必须要与日期字符串的格式相匹配
        if (ArmsUtils.isEmpty(date1) || ArmsUtils.isEmpty(date2)) {
            return -1;
        }

        // Same result rules as the two-argument version, but both strings are parsed with the
        // caller's pattern.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        //将字符串形式的时间转化为Date类型的时间
        Date a = null;
        try {
            a = sdf.parse(date1);
            Date b = sdf.parse(date2);
            if(b.getTime() >= a.getTime()) {
                if (b.getTime() == a.getTime()) {
                    return 0;
                } else if (b.getTime() <= a.getTime()) {
                    return 0;
                } else {
                    return 1;
                }
            } else{
                return -1;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static long stringtoMillis(String str,String format){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        Date date = null;
        long time = 0;
        try {
            // A string that does not match format leaves time at 0.
            date = simpleDateFormat.parse(str);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public static String longtoString(Long time,String s) {
        SimpleDateFormat sf = new SimpleDateFormat(s);
        return sf.format(new Date(time.longValue()));
    }

    public static String longtoString(String time,String s) {
        SimpleDateFormat sf = new SimpleDateFormat(s);
        // time must be decimal milliseconds since the epoch; non-numeric text throws
        // NumberFormatException.
        String str = sf.format(new Date(Long.parseLong(time)));
        return str;
    }

    public static int getYear() {
        final Calendar calendar = Calendar.getInstance(Locale.CHINA);
        return calendar.get(Calendar.YEAR);
    }

    public static String[] getYearArray(int startYear, int endYear) {
        // endYear is exclusive: startYear 10 and endYear 13 give "10", "11", "12"; endYear below
        // startYear throws NegativeArraySizeException.
        String[] yearArray = new String[endYear-startYear];
        for (int i=0; i<yearArray.length; i++) {
            yearArray[i] = String.valueOf(startYear+i);
        }
        return yearArray;
    }


    public static int getMonth() {
        final Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12.
        return calendar.get(Calendar.MONTH)+1;
    }

    public static int getDayOfMonth() {
        Calendar time = Calendar.getInstance(Locale.CHINA);
        // Returns the number of days in the current month, not today's day.
        return time.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static int getDayOfWeek(int dayOfMonth) {
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so this yields 0 for Sunday
        // through 6 for Saturday for the given day of the current month.
        return calendar.get(Calendar.DAY_OF_WEEK)-1;
    }

    public static int getDayOfweekInMonth(int dayOfMonth) {
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // Gives which occurrence of its weekday the given day is within the current month; day 15
        // gives 3, since that weekday also fell on days 1 and 8.
        return calendar.get(Calendar.DAY_OF_WEEK_IN_MONTH);
    }

    /**
     * 获取某一天距离当天的天数
     * @param jobTime
     * @return
     */
    public static long compareTime(String jobTime){
        try {
            SimpleDateFormat sdfDay = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Formatting now and parsing it back drops the time of day, so both dates sit at
            // midnight and the difference counts whole days.
            Date todayFormatDate = sdf.parse(sdfDay.format(new Date(System.currentTimeMillis())));
            Date jobFormatDate = sdf.parse(jobTime);
            long diff = jobFormatDate.getTime() - todayFormatDate.getTime();//获得两个时间的毫秒时间差异
            // Integer division truncates toward zero, so a date three days ahead gives 3 and one
            // three days back gives -3.
            long day = diff / (1000 * 60 * 60 * 24);//计算差多少天
            return day;
        } catch (Exception e) {
            return -1;
        }
    }


    public static int compareTimes(String jobTime,String toDate){
        // Compares by month only: -1 when jobTime is the same month as toDate or later, 1 when
        // earlier, and 0 if either string fails to parse.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
        int compare = 0;
        try {
            Date job = sdf.parse(jobTime);
            Date to = sdf.parse(toDate);
            if (job.getTime() >= to.getTime()) {
                System.out.println("当前时间小于比较的时间");
                compare = -1;
            } else if (job.getTime() < to.getTime()) {
                System.out.println("当前时间大于比较的时间");
                compare = 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return compare;
    }
    /**
     * 获取当月第一天
     * @return
     */
    public static Date getCurrentMonthStartTime(){
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Calendar c = Calendar.getInstance();
            c.set(Calendar.DAY_OF_MONTH, 1);
            // Format then parse drops the time of day, giving midnight on the 1st.
            return sdf.parse(sdf.format(c.getTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 获取当月最后一天
     * @return
     */
    public static Date getCurrentMonthEndTime(){
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Calendar c = Calendar.getInstance();
            // Moving to the 1st before adding a month keeps the month step from clamping, so
            // stepping back one day lands on the last day of the current month.
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.add(Calendar.MONTH, 1);
            c.add(Calendar.DATE, -1);
            return sdf.parse(sdf.format(c.getTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public static String dateToStr(Date date) {
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.format(date);
    }
}
