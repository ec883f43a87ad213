/*
 * Hilt entry point installed in the activity component; Hilt_AutoSignActivity casts its component
 * to this interface and calls the method to inject the activity's fields.
 */
package com.rendarix.creator.stylish.name.maker.draw.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AutoSignActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AutoSignActivity_GeneratedInjector {
  void injectAutoSignActivity(AutoSignActivity AutoSignActivity);
}
