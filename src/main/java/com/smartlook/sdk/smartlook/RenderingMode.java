/*
 * With source retention, lint flags other Strings here; nothing remains at run time.
 */
package com.smartlook.sdk.smartlook;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import androidx.annotation.StringDef;

@Retention(RetentionPolicy.SOURCE)
@StringDef({"native", "no_rendering", "wireframe"})
public @interface RenderingMode {
}
