/*
 * Declares two file-private view settings: a span count of 4 and an enabled flag.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

// View constants
private const val SPAN_COUNT= 4
private const val IS_ENABLED = true
