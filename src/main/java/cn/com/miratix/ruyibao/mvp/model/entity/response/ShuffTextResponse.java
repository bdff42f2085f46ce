/*
 * Read-only list of notices, each a ShuffContent; a notice keeps its payload as raw text in
 * context, so a reader has to parse it after checking type.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;
import java.util.List;

/**
 * The home page's scrolling marketing notices.
 */
public class ShuffTextResponse implements Serializable {
    private List<ShuffContent> content;

    public List<ShuffContent> getContent() {
        return content;
    }

    /**
     * One notice. context is a JSON string whose shape depends on type (a poster for 2 and 4).
     */
    public static class ShuffContent implements Serializable {
        /**
         * marketId and type are ints, so a notice that lacks them reads as 0.
         */
        private int marketId;
        private int type;
        private String context;

        public int getMarketId() {
            return marketId;
        }

        public int getType() {
            return type;
        }

        public String getContext() {
            return context;
        }
    }
}
