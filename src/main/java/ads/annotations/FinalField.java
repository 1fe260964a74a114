package ads.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import checks.Modifier;
import checks.ModifierRule;

/**
 * RUNTIME retention keeps it visible to reflection, unlike the CLASS-retained method annotations.
 */
@Target({ElementType.FIELD}) @Retention(RetentionPolicy.RUNTIME) @ModifierRule(modifier = Modifier.FINAL) public @interface FinalField {}
