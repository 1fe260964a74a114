/*
 * Holds two Spanish repair notices as file-private constants, one for a damaged movie and one for
 * a damaged series.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

private const val MOVIE_REPAIR_MESSAGE = "Estamos reparando la pelicula dañada para que puedas ver nuevamente, gracias por tu paciencia"
private const val SERIES_REPAIR_MESSAGE = "Estamos reparando la serie dañada para que puedas seguir viendo los capitulos, gracias por tu paciencia"
