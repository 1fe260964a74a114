package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import a7.a_2;

/**
 * Its single method takes SplashAppActivity, the class named as topLevelClass.
 */
@dagger.hilt.e_2(a_2.class)
@j7.a_2(
    topLevelClass = SplashAppActivity.class
)
@l7.e_2
public interface SplashAppActivityInjector {
  void inject(SplashAppActivity Activity);
}
