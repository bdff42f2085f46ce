/*
 * Turns a list of column responses, each holding a JSON map from a key to a list of area names,
 * into one flat list of area names plus a parallel list of first letters. sortSalesArea merges all
 * the maps through getAllAreas, then walks them in insertion order and emits every name with the
 * first pinyin letter of its key. The letters are stored in letterList and read back through
 * getLetterList. mGson is read by getAllAreas, so it must be injected before sortSalesArea runs.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.SimpleModel;
import cn.com.miratix.ruyibao.contract.EmptyView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProResColumnResponse;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PinyinHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SalesAreaPresenter extends BasePresenter<SimpleModel, EmptyView> {
    Gson mGson;
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;
    /**
     * Parallel to the list sortSalesArea returns, so entry i is the letter for area i; it is null
     * until setLetterList or sortSalesArea runs.
     */
    private List<String> letterList; // 英文字母

    public SalesAreaPresenter(SimpleModel model, EmptyView rootView) {
        super(model, rootView);
    }


    @Override public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public List<String> getLetterList() {
        return letterList;
    }

    public void setLetterList(List<String> letterList) {
        // Null is replaced by an empty list, so after any call here getLetterList does not return
        // null.
        this.letterList = letterList == null ?
                new ArrayList<String>() : letterList;
    }

    
    /**
     * 获取所有地区中文名
     */
    private LinkedHashMap<String, List<String>> getAllAreas(List<ProResColumnResponse> areaPinyinList) {

        // A LinkedHashMap keeps keys in first-seen order, which fixes the output order of
        // sortSalesArea. When two responses share a key, putAll keeps the key's first position but
        // the later list replaces the earlier one: {"b":["x"]} then {"a":["y"],"b":["z"]} gives b
        // to [z], then a to [y].
        LinkedHashMap<String, List<String>> pinyinAreaList = new LinkedHashMap<>(); // 拿到所有地区中文名
        String pinyinMap;
        for (int i = 0; i < areaPinyinList.size(); i++) {

            // The value of getPinyinList() is turned into text with toString() and parsed back as
            // JSON, so that text must be valid JSON for this map type.
            pinyinMap = areaPinyinList.get(i).getPinyinList().toString();
            pinyinAreaList.putAll(mGson.fromJson(pinyinMap,
                    new TypeToken<LinkedHashMap<String, List<String>>>() {
                    }.getType()));
        }

        return pinyinAreaList;
    }


    /**
     * 整理销售区域列表
     */
    public List<String> sortSalesArea(List<ProResColumnResponse> areaNames) {

        List<String> areaList = new ArrayList<>();
        List<String> pinyinList = new ArrayList<>();
        
        for (Map.Entry<String, List<String>> entry : getAllAreas(areaNames).entrySet()) {

            List<String> areaName = entry.getValue();
            // The key is converted once, and every name under it gets that key's first letter.
            String pinyin = PinyinHelper.getInstance().toPinyin(entry.getKey());
            // One letter per area name, so the list has one letter per row.
            for (int i = 0; i < areaName.size(); i++) {
                areaList.add(areaName.get(i));
                pinyinList.add(PinyinHelper.getFirstLetter(pinyin));
            }
        }


        // Replaces letterList as a whole; input with no entries leaves an empty list, never null.
        setLetterList(pinyinList);

        return areaList;
    }
}
