/*
 * Declares a Dagger map key whose one Class value keys each multibound map entry; it is kept at
 * runtime and can mark methods, fields or types.
 */
package app.annotate;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import dagger.MapKey;

/**
 * <p>
 *     MapKey 对应的是 Class 类型。
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD, ElementType.TYPE})
@MapKey
public @interface ClassKey {
    Class<?> value();
}
