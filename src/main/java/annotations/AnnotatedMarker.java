/*
 * Memberless marker annotation tagged Keep; default class retention leaves it unreadable by
 * reflection.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import com.google.errorprone.annotations.Keep;

@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR})
@Keep
public @interface AnnotatedMarker {
}
