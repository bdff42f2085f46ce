/*
 * View contract for a screen fed from three results, a product result, a poster list and a list of
 * FootTrackResponse entries, with a separate call for the empty state.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface HomeView2 extends IView {

    void showProduce(ProduceResponse.ProduceResponseDto produceResponseDto);

    void showPosters(List<PostersInfo> postersInfoList);

    void showFootTracks(List<FootTrackResponse> responses);

    void showEmpty();

}
