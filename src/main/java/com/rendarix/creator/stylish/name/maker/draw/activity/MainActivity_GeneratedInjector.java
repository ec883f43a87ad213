/*
 * Hilt entry point in the activity component; Hilt_MainActivity casts its component to this
 * interface to inject a MainActivity.
 */
package com.rendarix.creator.stylish.name.maker.draw.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity MainActivity);
}
