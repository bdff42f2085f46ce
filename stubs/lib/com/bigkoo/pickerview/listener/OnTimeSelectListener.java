// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves.
// Holds only the members the app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** Called on confirm with the picked date and the view given to TimePickerView.show. */
    void onTimeSelect(Date date, View v);
}
