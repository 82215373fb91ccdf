// Stand-in for com.martin.aspectj_module (the app maker's own AspectJ module, published nowhere): the
// marker put on click methods. It only marks; nothing weaves the Kotlin code, so it changes nothing.
package com.martin.aspectj_module;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
}
