package com.drabenor.apps.pelisnowplus;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Singleton-component entry point that Hilt_PelisNowPlusApp casts to when injecting the app.
 */
@OriginatingElement(topLevelClass = PelisNowPlusApp.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface PelisNowPlusApp_GeneratedInjector {
  void injectPelisNowPlusApp(PelisNowPlusApp pelisNowPlusApp);
}
