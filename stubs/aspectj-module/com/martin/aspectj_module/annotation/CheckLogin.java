// Stand-in for com.martin.aspectj_module (the app maker's own AspectJ module, published nowhere): marks
// a static starter that only runs for a signed-in user; read by reflection at the woven call site.
package com.martin.aspectj_module.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CheckLogin {
    // the screen opened instead when nobody is signed in
    Class<?> loginActivity();

    int tipType();
}
