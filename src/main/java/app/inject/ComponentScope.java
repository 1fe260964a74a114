/*
 * A runtime-kept javax.inject scope: bindings marked with it share one instance within a component
 * carrying it.
 */
package app.inject;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface ComponentScope {
}
