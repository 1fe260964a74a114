package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import a7.a_2;

/**
 * Its single method takes SettingUpAppActivity, the class named as topLevelClass.
 */
@dagger.hilt.e_2(a_2.class)
@j7.a_2(
    topLevelClass = SettingUpAppActivity.class
)
@l7.e_2
public interface SettingUpAppActivityInjector {
  void inject(SettingUpAppActivity Activity);
}
