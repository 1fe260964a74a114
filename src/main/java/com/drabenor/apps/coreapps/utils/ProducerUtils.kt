/*
 * Supplies a fixed list of producers, each with an id string, a display name, a color resource and
 * an optional search tag; every call builds a new list.
 */
package com.drabenor.apps.coreapps.utils

import app.model.ProducerModel
import com.drabenor.apps.pelisnowplus.R

/** The producers offered as search shortcuts; an empty tag searches by the name. */
object ProducerUtils {
    /**
     * Ids run "1" to "8" in list order; where a fourth argument is given, it is a shorter tag than
     * the name.
     */
    fun getProducers(): List<ProducerModel> = listOf(
        ProducerModel("1", "Netflix", R.color.producer_netflix),
        ProducerModel("2", "Disney+", R.color.producer_disney, "Disney"),
        ProducerModel("3", "HBO Max", R.color.producer_hbo, "HBO"),
        ProducerModel("4", "Prime Video", R.color.producer_prime, "Amazon"),
        ProducerModel("5", "Apple TV+", R.color.producer_apple, "Apple"),
        ProducerModel("6", "Paramount+", R.color.producer_paramount, "Paramount"),
        ProducerModel("7", "Marvel", R.color.producer_marvel),
        ProducerModel("8", "Pixar", R.color.producer_pixar)
    )
}
