/*
 * Holds two angel levels, watch and love, each a LoveAngelLevel object of five jewel and star
 * counts, all exposed as public fields with no accessors.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;

public class HonorResponse implements Serializable {

    /**
     * watchAngelLevel : {"blueJewel":1,"pinkJewel":0,"redJewel":0,"star":0,"yellowJewel":0}
     * loveAngelLevel : {"blueJewel":1,"pinkJewel":0,"redJewel":0,"star":0,"yellowJewel":0}
     */

    public LoveAngelLevel watchAngelLevel;
    public LoveAngelLevel loveAngelLevel;

    /**
     * The counts are boxed Integers, so a count sent as 0, as in the sample, differs from one
     * never set, which stays null and throws a NullPointerException when unboxed.
     */
    public static class LoveAngelLevel implements Serializable {
        /**
         * blueJewel : 1
         * pinkJewel : 0
         * redJewel : 0
         * star : 0
         * yellowJewel : 0
         */

        public Integer blueJewel;
        public Integer pinkJewel;
        public Integer redJewel;
        public Integer star;
        public Integer yellowJewel;
    }

}
