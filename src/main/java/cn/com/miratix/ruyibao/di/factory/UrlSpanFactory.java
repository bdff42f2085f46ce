/*
 * Provides the URL span for the SMS-code screen: the factory holds a Provider of SmsCodeView, and
 * each get() fetches the view and passes it to TextModule.provideUrlSpan, so every call returns a
 * new span coloured from that view, via Preconditions.checkNotNullWithMessage.
 */
package cn.com.miratix.ruyibao.di.factory;

import cn.com.miratix.ruyibao.contract.SmsCodeView;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.TextViewURLSpan;

import javax.inject.Provider;

import dagger.internal.Factory;
import injection.support.Preconditions;

public final class UrlSpanFactory implements Factory<TextViewURLSpan> {
    private final Provider<SmsCodeView> modelProvider;

    public UrlSpanFactory(Provider<SmsCodeView> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static UrlSpanFactory create(Provider<SmsCodeView> modelProvider) {
        return new UrlSpanFactory(modelProvider);
    }

    public static TextViewURLSpan provideUrlSpan(SmsCodeView view) {
        return Preconditions.checkNotNullWithMessage(TextModule.provideUrlSpan(view), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TextViewURLSpan get() {
        return provideUrlSpan(modelProvider.get());
    }
}
