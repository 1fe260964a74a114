/*
 * Marks fields only; Error Prone's RequiredModifiers check requires each annotated field to be
 * declared final, and the mark stays readable through reflection at runtime.
 */
package ads.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import com.google.errorprone.annotations.Modifier;
import com.google.errorprone.annotations.RequiredModifiers;

@Target({ElementType.FIELD}) @Retention(RetentionPolicy.RUNTIME) @RequiredModifiers(modifier = Modifier.FINAL) public @interface FinalField {}
