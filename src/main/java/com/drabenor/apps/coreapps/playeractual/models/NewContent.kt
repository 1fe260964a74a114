package com.drabenor.apps.coreapps.playeractual.models

/** A row of the new_content table, under the name the new-content screens use. */
typealias NewContent = app.model2.Content
