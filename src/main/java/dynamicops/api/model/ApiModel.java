package dynamicops.api.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An entity of the API as the server sends and receives it: its properties by their JSON names
 * (such as "Id" or "Name"), in the order they came or were set. Each model class of this package
 * stands for one of the server's type names (see ApiModelTypesMap) and holds its properties here.
 * Read from JSON, a property is a String, Boolean, Long, Double, null, a List, a model (an object
 * with a known type name) or a Map; set by the caller, it may be any value that Gson writes.
 */
public class ApiModel
{
    private final Map<String, Object> properties = new LinkedHashMap<String, Object>();

    public Object get(String name)
    {
        return properties.get(name);
    }

    public void set(String name, Object value)
    {
        properties.put(name, value);
    }

    public Map<String, Object> getProperties()
    {
        return properties;
    }
}
