package ads.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation exists only in
 * {@link RetentionPolicy#CLASS}, which means it will not be retained
 * during runtime (it will not be visible via reflection).
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
public @interface MethodAlias {
  // There is no default, so each use must set it; a lone string needs no braces.
  String[] value();
}
