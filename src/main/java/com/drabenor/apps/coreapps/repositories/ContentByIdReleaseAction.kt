/*
 * Clears the repository's shared disposables when invoked as a no-argument function.
 */
package com.drabenor.apps.coreapps.repositories

internal class ContentByIdReleaseAction(private val repository: MoviesRepository) :
    () -> Unit {
    override operator fun invoke() {
        release()
    }

    private fun release() = repository.disposables.clear()

}
