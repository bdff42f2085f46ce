// Stand-in for AndroidEventBus (org.simple:androideventbus), which no registry we reach serves.
// Holds only the members the app calls.
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a one-parameter method that receives the events posted under its tag whose type fits the
 * parameter.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {

    String tag() default "default_tag";

    ThreadMode mode() default ThreadMode.MAIN;
}
