package cn.com.miratix.ruyibao.di.factory;

import cn.com.miratix.ruyibao.contract.SmsCodeView;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.TextViewURLSpan;

import d.a.a_2;

import injection.support.b_2;
import injection.support.d_2;

/**
 * Builds the URL span from an injected SmsCodeView.
 */
public final class UrlSpanFactory implements b_2<TextViewURLSpan> {
    private final a_2<SmsCodeView> modelProvider;

    public UrlSpanFactory(a_2<SmsCodeView> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static UrlSpanFactory create(a_2<SmsCodeView> modelProvider) {
        return new UrlSpanFactory(modelProvider);
    }

    /**
     * Static entry point taking the view directly; a null span is declared not allowed.
     */
    public static TextViewURLSpan provideUrlSpan(SmsCodeView view) {
        return d_2.c(TextModule.provideUrlSpan(view), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TextViewURLSpan get() {
        return provideUrlSpan(modelProvider.get());
    }
}
