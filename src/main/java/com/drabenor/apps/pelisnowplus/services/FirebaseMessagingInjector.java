package com.drabenor.apps.pelisnowplus.services;

import a7.d_2;

import dagger.hilt.InstallIn;

@InstallIn(d_2.class)
@j7.a_2(topLevelClass = PelisNowPlusFirebaseMessaging.class)
@l7.e_2
public interface FirebaseMessagingInjector
{
    /**
     * Called once per service instance from HiltMessagingService.injectIfNeeded().
     */
    void injectMembers ( PelisNowPlusFirebaseMessaging pelisNowPlusFirebaseMessaging );
}
