package graphml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * Stand-in: what one GraphML write or read is configured with. It keeps the element handlers and the
 * value handlers in the order added, the lookups by type, the properties by name, and the listeners.
 */
public class GraphMLContext {

    protected final List handlers = new ArrayList();

    protected final List valueHandlers = new ArrayList();

    private final Map lookups = new HashMap();

    private final Map properties = new HashMap();

    private final EventSupport eventSupport = new EventSupport();

    public void setLookup(Class type, Object value) {
        lookups.put(type, value);
    }

    public Object getLookup(Class type) {
        return lookups.get(type);
    }

    public void setProperty(String name, Object value) {
        properties.put(name, value);
    }

    public Object getProperty(String name) {
        return properties.get(name);
    }

    public EventSupport getEventSupport() {
        return eventSupport;
    }

    /**
     * @return the input or output handlers, in the order added
     */
    public List getHandlers() {
        return handlers;
    }

    /**
     * @return the deserialization or serialization handlers, in the order added
     */
    public List getValueHandlers() {
        return valueHandlers;
    }
}
