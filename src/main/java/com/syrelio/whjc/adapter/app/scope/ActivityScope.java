/*
 * Marker annotation with no members, kept at runtime for reflection.
 */
package com.syrelio.whjc.adapter.app.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
