/*
 * Static providers for the SMS-code screen: a clickable URL span and a countdown timer, both built
 * from the SmsCodeView passed in.
 */
package cn.com.miratix.ruyibao.di.factory;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import cn.com.miratix.ruyibao.contract.SmsCodeView;
import cn.com.miratix.ruyibao.mvp.ui.widget.listener.DebouncedClickListener;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.TextViewURLSpan;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.TimeCount;

public abstract class TextModule {

    /**
     * The span takes the view's link colour.
     */
    static TextViewURLSpan provideUrlSpan(SmsCodeView view) {
        TextViewURLSpan viewURLSpan = new TextViewURLSpan(view.getLinkColor());
        viewURLSpan.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClick(View v) {
                view.launchActivity(new Intent());
            }
        });
        return viewURLSpan;
    }

    static CountDownTimer provideCountDownTimer(SmsCodeView view) {
        // The timer is attached to the view's code text view; if TimeCount keeps CountDownTimer's
        // argument order, 90000 and 1000 ms mean 90 seconds counted down in one-second ticks.
        return new TimeCount(view.getCodeTextView(), 90000, 1000);
    }
}
