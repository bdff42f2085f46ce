// Stand-in for CityPicker (com.lljjcoder), which no registry serves.
// Holds only the members the app calls.
package com.lljjcoder.citywheel;

import com.lljjcoder.bean.CustomCityData;

import java.util.ArrayList;
import java.util.List;

/**
 * Options of CustomCityPicker, made with CustomConfig.Builder.
 */
public class CustomConfig {
    private final String title;
    private final int visibleItems;
    private final List<CustomCityData> cityDataList;
    private final int customItemLayout;
    private final int customItemTextViewId;
    private final String cancelTextColor;
    private final String confirmTextColor;

    private CustomConfig(Builder builder) {
        title = builder.title;
        visibleItems = builder.visibleItems;
        cityDataList = builder.cityDataList;
        customItemLayout = builder.customItemLayout;
        customItemTextViewId = builder.customItemTextViewId;
        cancelTextColor = builder.cancelTextColor;
        confirmTextColor = builder.confirmTextColor;
    }

    public String getTitle() {
        return title;
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public List<CustomCityData> getCityDataList() {
        return cityDataList;
    }

    public int getCustomItemLayout() {
        return customItemLayout;
    }

    public int getCustomItemTextViewId() {
        return customItemTextViewId;
    }

    public String getCancelTextColorStr() {
        return cancelTextColor;
    }

    public String getConfirmTextColorStr() {
        return confirmTextColor;
    }

    public static class Builder {
        private String title = "选择地区";
        private int visibleItems = 5;
        private List<CustomCityData> cityDataList = new ArrayList<>();
        // Wrapping is kept as a setting only: the picker's columns are plain lists.
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;
        private int customItemLayout;
        private int customItemTextViewId;
        private String cancelTextColor = "#000000";
        private String confirmTextColor = "#0000FF";

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder visibleItemsCount(int visibleItems) {
            this.visibleItems = visibleItems;
            return this;
        }

        public Builder setCityData(List<CustomCityData> cityDataList) {
            this.cityDataList = cityDataList;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            this.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            this.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            this.districtCyclic = cyclic;
            return this;
        }

        /** Layout of one item; customItemTextViewId names its TextView. */
        public Builder setCustomItemLayout(int layoutId) {
            this.customItemLayout = layoutId;
            return this;
        }

        public Builder setCustomItemTextViewId(int textViewId) {
            this.customItemTextViewId = textViewId;
            return this;
        }

        public Builder cancelTextColor(String color) {
            this.cancelTextColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            this.confirmTextColor = color;
            return this;
        }

        public CustomConfig build() {
            return new CustomConfig(this);
        }
    }
}
