// Stand-in for CityPicker (com.lljjcoder), which no registry serves.
// Holds only the members the app calls.
package com.lljjcoder.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One province, city or district: its code, its name and the places under it.
 */
public class CustomCityData {
    private String id;
    private String name;
    private List<CustomCityData> list = new ArrayList<>();

    public CustomCityData(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CustomCityData> getList() {
        return list;
    }

    public void setList(List<CustomCityData> list) {
        this.list = list != null ? list : new ArrayList<>();
    }

    @Override
    public String toString() {
        return name;
    }
}
