/*
 * Entry point, installed in Hilt's service component, through which that component sets the
 * injected fields of a PelisNowPlusFirebaseMessaging instance.
 */
package com.drabenor.apps.pelisnowplus.services;

import dagger.hilt.android.components.ServiceComponent;

import dagger.hilt.InstallIn;

@InstallIn(ServiceComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = PelisNowPlusFirebaseMessaging.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface FirebaseMessagingInjector
{
    void injectMembers ( PelisNowPlusFirebaseMessaging pelisNowPlusFirebaseMessaging );
}
