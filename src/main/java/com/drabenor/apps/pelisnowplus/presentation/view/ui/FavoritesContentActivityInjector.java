package com.drabenor.apps.pelisnowplus.presentation.view.ui;

import a7.a_2;

@dagger.hilt.InstallIn(a_2.class)
@j7.a_2(topLevelClass = FavoritesContentActivity.class)
@l7.e_2
public interface FavoritesContentActivityInjector {
    /**
     * Installed in the a_2 component. The argument type must match topLevelClass.
     */
    void injectFavoritesContentActivity(FavoritesContentActivity activity);

}
