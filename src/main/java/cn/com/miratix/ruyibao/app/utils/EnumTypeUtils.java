/*
 * Maps the codes "0" to "9" onto a label and five Android resource ids each, and groups related
 * int and string constants. Each static lookup walks BredStateMachine.values() in declaration
 * order, compares the given code with getkey() and returns one field of the first match. No state
 * is shared beyond the enum table, and no call order is needed.
 */
package cn.com.miratix.ruyibao.app.utils;

import cn.com.miratix.ruyibao.R;

public class EnumTypeUtils {

    /**
     * 枚举的作用是限定范围
     */

    //参数枚举
    public enum BredStateMachine {
        /**
         * The "0" entry has an empty label and -1 for every resource, so an int lookup of "0"
         * gives -1 just as an unknown code does; only getValueByCode tells them apart, giving ""
         * here and null for an unknown code.
         */
        NORMAL("0", "", -1, -1, -1, -1, -1),
        /**
         * Arguments after the label follow constructor order: icon, background, arrow, text color,
         * circle. This is not the order the fields are declared in, and swapping two would still
         * compile since all are ints.
         */
        RECOMMENDSENIOR("1", "推荐育成资深所辖（团队）", R.drawable.ic_recommend_bred_senior, R.drawable.radius_6dp_color_ffebe7, R.drawable.ic_arrow_senior,R.color.txt_color_dea940,R.drawable.radius_100dp_color_f1ddb2),
        RECOMMENDHIGH("2", "推荐育成高级所辖（团队）", R.drawable.ic_recommend_bred_high, R.drawable.radius_6dp_color_e6f2ff, R.drawable.ic_arrow_high,R.color.txt_color_006ddd,R.drawable.radius_100dp_color_c3e0ff),
        RECOMMENDSTANDARD("3", "推荐育成标准所辖（团队）", R.drawable.ic_recommend_bred_standrad, R.drawable.radius_6dp_color_e5eaff, R.drawable.ic_arrow_standard,R.color.txt_color_2e50ff,R.drawable.radius_100dp_color_ced7ff),

        /**
         * Entries of one tier share the background, arrow, text color and circle across all three
         * groups, so only icon and label change between groups.
         */
        MANAGERSENIOR("4", "管理育成资深所辖（团队）", R.drawable.ic_one_manager_bred_standrad, R.drawable.radius_6dp_color_ffebe7, R.drawable.ic_arrow_senior,R.color.txt_color_dea940,R.drawable.radius_100dp_color_f1ddb2),
        MANAGERHIGH("5", "管理育成高级所辖（团队）", R.drawable.ic_one_manager_bred_high, R.drawable.radius_6dp_color_e6f2ff, R.drawable.ic_arrow_high,R.color.txt_color_006ddd,R.drawable.radius_100dp_color_c3e0ff),
        MANAGERSTANDARD("6", "管理育成标准所辖（团队）", R.drawable.ic_one_manager_bred_senior, R.drawable.radius_6dp_color_e5eaff, R.drawable.ic_arrow_standard,R.color.txt_color_2e50ff,R.drawable.radius_100dp_color_ced7ff),

        /**
         * Keys "7" to "9" carry the same labels as "4" to "6", so the label alone cannot tell
         * these two groups apart.
         */
        GROWTWOMANAGERSENIOR("7", "管理育成资深所辖（团队）", R.drawable.ic_two_manager_bred_senior, R.drawable.radius_6dp_color_ffebe7, R.drawable.ic_arrow_senior,R.color.txt_color_dea940,R.drawable.radius_100dp_color_f1ddb2),
        GROWTWOMANAGERHIGH("8", "管理育成高级所辖（团队）", R.drawable.ic_two_manager_bred_high, R.drawable.radius_6dp_color_e6f2ff, R.drawable.ic_arrow_high,R.color.txt_color_006ddd,R.drawable.radius_100dp_color_c3e0ff),
        GROWTWOMANAGERSTANDARD("9", "管理育成标准所辖（团队）", R.drawable.ic_two_manager_bred_standrad, R.drawable.radius_6dp_color_e5eaff, R.drawable.ic_arrow_standard,R.color.txt_color_2e50ff,R.drawable.radius_100dp_color_ced7ff),

        ;

        private String mState = "";
        private String mText = "";
        private int resId;
        private int arrowId;
        private int bgId;
        private int txtColor;
        private int circleId;

        BredStateMachine(String state, String text, int id, int bgId, int arrowId,int txtColor,int circleId) {
            this.mState = state;
            this.mText = text;
            this.resId = id;
            this.bgId = bgId;
            this.arrowId=arrowId;
            this.txtColor=txtColor;
            this.circleId=circleId;
        }

        /**
         * Sets only the code, leaving the label "" from its initializer and each resource id 0,
         * not the -1 that NORMAL uses.
         */
        BredStateMachine(String state) {
            this.mState = state;
        }

        public String getkey() {
            return mState;
        }

        public int getArrowId() {
            return arrowId;
        }

        public int getCircleId() {
            return circleId;
        }

        public String getValues() {
            return mText;
        }

        public int getResId() {
            return resId;
        }

        public int getBgId() {
            return bgId;
        }

        public int getTxtColor() {
            return txtColor;
        }
    }

    /**
     * Returns the icon of the first constant whose code equals id, or -1 when none matches; for
     * example "2" gives ic_recommend_bred_high. Because the test is id.equals(...), a null id
     * throws NullPointerException, and the same holds for every lookup below.
     */
    public static int getKeyById(String id) {
        BredStateMachine mStateEnumList[] = BredStateMachine.values();
        for (BredStateMachine type : mStateEnumList) {
            if (id.equals(type.getkey())) {
                return type.getResId();
            }
        }
        return -1;
    }

    /**
     * Same scan for the background: "1", "4" and "7" all give radius_6dp_color_ffebe7.
     */
    public static int getKeyByBgId(String id) {
        BredStateMachine mStateEnumList[] = BredStateMachine.values();
        for (BredStateMachine type : mStateEnumList) {
            if (id.equals(type.getkey())) {
                return type.getBgId();
            }
        }
        return -1;
    }

    /**
     * Returns null for an unknown code and "" for "0", so a caller showing the label must handle
     * null.
     */
    public static String getValueByCode(String code) {
        BredStateMachine mStateEnumList[] = BredStateMachine.values();
        for (BredStateMachine type : mStateEnumList) {
            if (code.equals(type.getkey())) {
                return type.getValues();
            }
        }
        return null;
    }

    /**
     * The arrow depends only on tier: "1", "4" and "7" all give ic_arrow_senior.
     */
    public static int getKeyByArrowId(String id) {
        BredStateMachine mStateEnumList[] = BredStateMachine.values();
        for (BredStateMachine type : mStateEnumList) {
            if (id.equals(type.getkey())) {
                return type.getArrowId();
            }
        }
        return -1;
    }

    /**
     * Returns a color resource id, not a color value, so it has to be resolved through resources
     * before use.
     */
    public static int getKeyByColorId(String id) {
        BredStateMachine mStateEnumList[] = BredStateMachine.values();
        for (BredStateMachine type : mStateEnumList) {
            if (id.equals(type.getkey())) {
                return type.getTxtColor();
            }
        }
        return -1;
    }

    public static int getKeyByCircleId(String id) {
        BredStateMachine mStateEnumList[] = BredStateMachine.values();
        for (BredStateMachine type : mStateEnumList) {
            if (id.equals(type.getkey())) {
                return type.getCircleId();
            }
        }
        return -1;
    }

    /**
     * 操作类型
     */
    public interface Operation {
        int click = 1;//点击
        int share = 2;//分享
        int look = 3;//查看
    }

    /**
     * 育成体系
     */
    public interface BredType {
        /**
         * These strings equal BredStateMachine keys: SENIOR "1" matches RECOMMENDSENIOR, and
         * GROWTWOSTANDARD "9" matches GROWTWOMANAGERSTANDARD.
         */
        String SENIOR = "1";//推荐的资深所辖
        String HIGH = "2";//推荐的高级所辖
        String STANDARD = "3";//推荐的标准所辖
        String GROWSENIOR = "4";//育成的资深所辖
        String GROWHIGH = "5";//育成的高级所辖
        String GROWSTANDARD = "6";//育成的标准所辖
        String GROWTWOSENIOR = "7";//二级育成的资深所辖
        String GROWTWOHIGH = "8";//二级育成的高级所辖
        String GROWTWOSTANDARD = "9";//二级育成的标准所辖
    }


    /**
     * 活动类型
     */
    public interface MedalType {
        //首页弹窗
        int medal_subtype_101 = 101;
        int medal_subtype_102 = 102;
        int medal_subtype_103 = 103;
        int medal_subtype_104 = 104;
        int medal_subtype_105 = 105;


        //促动
        int medal_subtype_201 = 201;
        int medal_subtype_202 = 202;
        int medal_subtype_203 = 203;
        int medal_subtype_204 = 204;

        //点赞
        int medal_subtype_205 = 205;
        int medal_subtype_206 = 206;
        int medal_subtype_207 = 207;
        

        //投保
        int medal_subtype_301 = 301;

        //育成
        int medal_subtype_302 = 302;

        int medal_subtype_401 = 401;
        int medal_subtype_402 = 402;
        int medal_subtype_403 = 403;
        int medal_subtype_404 = 404;
    }

    /**
     * 奖励积分类型
     */
    public interface MedalPointType {
        /**
         * Values run from 1 to 15 with no constant for 13.
         */
        int point_1 = 1;//促动非寿险
        int point_2 = 2;//促动寿险
        int point_3 = 3;//标准投保
        int point_4 = 4;//高端投保
        int point_5 = 5;//标准预录投保
        int point_6 = 6;//高端预录投保
        int point_7 = 7;//推荐育成
        int point_8 = 8;//标准育成
        int point_9 = 9;//登录
        int point_10 = 10;//分享
        int point_11 = 11;//绑定
        int point_12 = 12;//购买
        int point_14 = 14;//第一次查看好友兑换记录
        int point_15 = 15;//第一次查看奖励明细
    }


}
