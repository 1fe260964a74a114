/*
 * Type annotations kept at runtime: Wiring names dependency and module classes, both empty unless
 * given, while the nested Binding and Scope are marker annotations with no members.
 */
package app.graph;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Wiring {

  Class<?>[] dependencies() default {};

  Class<?>[] modules() default {};

  @Documented
  @Target(ElementType.TYPE)
  @Retention(RetentionPolicy.RUNTIME)
  public @interface Binding {
  }

  @Documented
  @Target(ElementType.TYPE)
  @Retention(RetentionPolicy.RUNTIME)
  public @interface Scope {
  }

}
