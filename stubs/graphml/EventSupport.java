package graphml;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.List;

/*
 * Stand-in: the event support of a GraphML context; it keeps the listeners added, in order.
 */
public class EventSupport {

    private final List listeners = new ArrayList();

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public List getListeners() {
        return listeners;
    }
}
