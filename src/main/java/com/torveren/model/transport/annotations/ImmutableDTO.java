/*
 * Marker annotation with no members for packages or types; CLASS retention keeps it in class files
 * but hides it from runtime reflection.
 */
package com.torveren.model.transport.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.PACKAGE, ElementType.TYPE })
@Retention(RetentionPolicy.CLASS)
public @interface ImmutableDTO {

}
