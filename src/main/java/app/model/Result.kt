package app.model

/**
 * State of a load posted to the screens: Success carries the data (a list, a model or a status
 * code), Failed a FailModel whose code tells the kind of failure.
 */
sealed class Result {
    data class Success(val data: Any?) : Result()
    data class Failed(val failure: FailModel) : Result()
    object Idle : Result()
    object Loading : Result()
}
