/*
 * Groups int codes 0 to 6: a normal state, then standard, high and senior levels under recommend
 * and under manager. The annotation is kept only in source.
 */
package cn.com.miratix.ruyibao.app.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BredStatus {
    int NORMAL = 0;
    int RECOMMENDSTANDARD = 1;
    int RECOMMENDHIGH = 2;
    int RECOMMENDSENIOR = 3;
    int MANAGERSTANDARD = 4;
    int MANAGERHIGH = 5;
    int MANAGERSENIOR = 6;
}
