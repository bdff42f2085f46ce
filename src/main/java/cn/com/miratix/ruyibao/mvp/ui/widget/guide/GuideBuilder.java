/*
 * Holds the settings a GuideManager reads: the activity, an ordered page list, a label and two
 * flags, all filled through chained setters. The manager keeps a reference to this builder rather
 * than a copy, so setters called after build still change how the guide behaves.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.guide;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the pages of a guide and how it behaves, then builds the {@link GuideManager} that
 * shows it.
 */
public class GuideBuilder {
    final Activity activity;
    final List<GuideOptions> pages = new ArrayList<>();
    /**
     * A null label means no record is kept, and the guide appears on every call to show.
     */
    String label;
    boolean alwaysShow;
    boolean cancelable = true;

    GuideBuilder(Activity activity) {
        this.activity = activity;
    }

    /**
     * Names the guide; a guide that is not always shown appears once per label.
     */
    public GuideBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    public GuideBuilder setTag(String tag) {
        return setLabel(tag);
    }

    /**
     * True shows the guide every time; false (the default) only the first time for its label.
     */
    public GuideBuilder setAlwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    /**
     * False keeps the back key from closing the guide; taps on it still turn the pages.
     */
    public GuideBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public GuideBuilder addPage(GuideOptions options) {
        // Pages appear in the order they are added. setTag, addOptions, addGuide and createGuide
        // only forward to the matching methods.
        pages.add(options);
        return this;
    }

    public GuideBuilder addOptions(GuideOptions options) {
        return addPage(options);
    }

    public GuideBuilder addGuide(GuideOptions options) {
        return addPage(options);
    }

    public GuideManager build() {
        return new GuideManager(this);
    }

    public GuideManager createGuide() {
        return build();
    }
}
