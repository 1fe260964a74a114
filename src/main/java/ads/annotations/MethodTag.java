/*
 * Tags methods with strings that are kept in class files but, under CLASS retention, are not
 * visible to reflection at runtime.
 */
package ads.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
public @interface MethodTag {
  String[] value();
}
