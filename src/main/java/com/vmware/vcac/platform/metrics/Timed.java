/*
 * A method annotation kept at runtime so it can be read by reflection; its single value defaults
 * to "TIMER".
 */
package com.vmware.vcac.platform.metrics;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;

@Component
@Target({ ElementType.METHOD })
@Retention(value = RetentionPolicy.RUNTIME)
public @interface Timed {
    String value() default "TIMER";
}
