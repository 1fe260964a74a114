package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import a7.a_2;

/**
 * Its single method takes IntroActivity, the type HiltBaseIntroActivity casts to.
 */
@dagger.hilt.e_2(a_2.class)
@j7.a_2(
    topLevelClass = IntroActivity.class
)
@l7.e_2
public interface IntroActivityInjector {
  void inject(IntroActivity Activity);
}
