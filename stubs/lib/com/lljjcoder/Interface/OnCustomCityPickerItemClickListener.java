// Stand-in for CityPicker (com.lljjcoder), which no registry serves.
// Holds only the members the app calls.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CustomCityData;

public abstract class OnCustomCityPickerItemClickListener {
    /** Called on confirm; a level without places under its parent comes as null. */
    public abstract void onSelected(CustomCityData province, CustomCityData city, CustomCityData district);
}
