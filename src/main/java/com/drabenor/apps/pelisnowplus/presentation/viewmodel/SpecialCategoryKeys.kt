package com.drabenor.apps.pelisnowplus.presentation.viewmodel

// Llaves con las que se identifica la categoria especial.

/**
 * Llave para la activacion o desactivacion de esa categoria especial.
 */
private const val ENABLE_SPECIAL_CATEGORY = "enable_special_category"

/**
 * Llave con el id de los elementos de dicha categoria.
 */
private const val SPECIAL_LIST_CONTENT_IDS = "special_list_content_ids"

/**
 * Llave con el titulo de la categoria.
 */
private const val SPECIAL_CATEGORY_TITLE = "special_category_title"

/**
 * Llave con la descripcion para los elementos de esta categoria.
 */
private const val SPECIAL_CATEGORY_DESCRIPTION = "special_category_description"
