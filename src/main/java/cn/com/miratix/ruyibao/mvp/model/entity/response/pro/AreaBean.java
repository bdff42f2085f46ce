/*
 * Three-level area tree, province to city to area, each level holding its code, its name and,
 * above the last, the list of the level below. All fields are read-only; a missing list stays
 * null, so walking down the tree needs a null check at each level.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.pro;

import java.util.List;

/**
 * A province of area.json with its cities and their areas.
 */
public class AreaBean {
    private String provinceCode;
    private String provinceName;
    private List<City> cities;

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public List<City> getCities() {
        return cities;
    }

    public static class City {
        private String cityCode;
        private String cityName;
        private List<Area> areas;

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public List<Area> getAreas() {
            return areas;
        }
    }

    /**
     * Leaf level: only a code and a name, with no list below it.
     */
    public static class Area {
        private String areaCode;
        private String areaName;

        public String getAreaCode() {
            return areaCode;
        }

        public String getAreaName() {
            return areaName;
        }
    }
}
