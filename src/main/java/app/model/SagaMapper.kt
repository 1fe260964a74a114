/*
 * Converts Saga records into SagaPresentation objects, copying id, title, cover and poster.
 */
package app.model

import app.model2.Saga

object SagaMapper {

    fun fromDbToPresentation(sagas: List<Saga>): List<SagaPresentation> {
        // Keeps input order; an empty input list yields an empty result.
        return sagas.map { item ->
            SagaPresentation(
                id = item.id,
                title = item.title,
                cover = item.cover,
                poster = item.poster
            )
        }
    }
}
