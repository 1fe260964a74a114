package app.callback

/** A single action a caller hands over, e.g. "load more"; T names what the action is about. */
fun interface ActionCallback<T> {
    fun onAction()
}
