package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import a7.c_2;

import j7.a_2;

/**
 * Its single method takes AllMoviesFragment, the class named as topLevelClass.
 */
@dagger.hilt.e_2(c_2.class)
@a_2(
    topLevelClass = AllMoviesFragment.class
)
@l7.e_2
public interface AllMoviesFragmentInjector {
  void inject(AllMoviesFragment Fragment);
}
