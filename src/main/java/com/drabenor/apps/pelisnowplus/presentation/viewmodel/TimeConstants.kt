/*
 * Declares one private Long constant visible only inside this file.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel

private const val DURATION_MILLIS = 40_000L
