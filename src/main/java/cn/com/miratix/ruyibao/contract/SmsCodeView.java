/*
 * View contract that supplies a presenter with its Activity, FragmentManager, code TextView, code
 * and phone strings and a link colour. It can also show an SMS loading state.
 */
package cn.com.miratix.ruyibao.contract;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.mvp.IView;

public interface SmsCodeView extends IView {
    Activity provideActivity();

    FragmentManager provideFragmentManager();

    TextView getCodeTextView();

    String getCode();

    String getPhone();

    /**
     * Colour of the agreement links.
     */
    int getLinkColor();

    void showSmsLoading();
}
