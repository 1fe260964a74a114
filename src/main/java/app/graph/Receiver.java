/*
 * Callback interface that is handed one value of type T.
 */
package app.graph;

public interface Receiver<T> {

  void accept(T value);

}
