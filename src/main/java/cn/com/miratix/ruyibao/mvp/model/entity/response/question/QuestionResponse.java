/*
 * Wraps a question list response as one list of QuestionResponseDto groups, each of which in turn
 * holds QuestionInfo items.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.question;

import java.io.Serializable;
import java.util.List;

/*
*问答返回参数
*
*/
public class QuestionResponse implements Serializable {


    private List<QuestionResponseDto> twoList;

    public List<QuestionResponseDto> getTwoList() {
        return twoList;
    }

    public void setTwoList(List<QuestionResponseDto> twoList) {
        this.twoList = twoList;
    }
}
