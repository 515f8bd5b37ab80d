package eu.mirivo.client.core.di.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A {@link Scope} annotation used to indicate that an object should be scoped for an activity-level.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface PerActivity {
}
