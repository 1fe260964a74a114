package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import meta.MetaMarker;

@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR})
@MetaMarker
public @interface AnnotatedMarker {
}
