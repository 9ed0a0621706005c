/*
 * Callback interface that receives one Event per onEvent call.
 */
package unnamed;

public interface EventListener {
    void onEvent(Event eventObject);
}
