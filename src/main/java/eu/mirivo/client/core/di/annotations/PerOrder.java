/*
 * Runtime-retained Dagger scope annotation; a binding marked with it lives once per scoped
 * component.
 */
package eu.mirivo.client.core.di.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface PerOrder {
}
