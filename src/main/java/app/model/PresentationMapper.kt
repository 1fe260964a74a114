/*
 * Converts Serie domain objects into SeriePresentation UI models, one for one, keeping list order.
 */
package app.model

import app.model2.Serie

object PresentationMapper {
    /**
     * Maps each element through mapDomainSerieToUi, so an empty input gives an empty list.
     */
    fun fromDbToPresentation(series: List<Serie>): List<SeriePresentation> {
        return series.map { domainSerie ->
            mapDomainSerieToUi(domainSerie)
        }
    }

    fun mapDomainSerieToUi(domainSerie: Serie): SeriePresentation {
        // Fields copy across by name, except that poster becomes urlImg.
        return SeriePresentation(
            id = domainSerie.id,
            title = domainSerie.title,
            durationReleaseDate = domainSerie.durationReleaseDate,
            expirationDate = domainSerie.expirationDate,
            cover = domainSerie.cover,
            urlImg = domainSerie.poster,
            releaseDate = domainSerie.releaseDate
        )
    }
}
