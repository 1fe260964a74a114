/*
 * Runtime-retained, documented annotation carrying one required string, with predefined string
 * values declared alongside.
 */
package scheduling;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.CONSTRUCTOR, ElementType.METHOD, ElementType.TYPE})
public @interface SchedulerHint {

  String NONE = "none";
  String CUSTOM = "custom";
  String COMPUTATION = "io.reactivex:computation";
  String IO = "io.reactivex:io";
  String NEW_THREAD = "io.reactivex:new-thread";
  String TRAMPOLINE = "io.reactivex:trampoline";
  String SINGLE = "io.reactivex:single";

  // No default, so each use must give a value; any string compiles, not only the constants above.
  String value();
}
