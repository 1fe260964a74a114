/*
 * Annotation for types holding a roots string array; its CLASS retention hides it from run-time
 * reflection.
 */
package annotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface RootsAnnotation
{
    String[] roots();
}
