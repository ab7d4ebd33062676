package dynamicops.api.client;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Body of an entity action: the entity the action runs on and the action's own data.
 */
class ActionPayload<T>
{
    @SerializedName("Model")
    private final T model;

    @SerializedName("Data")
    private final Map<String, Object> data;

    ActionPayload(T model, Map<String, Object> data)
    {
        this.model = model;
        this.data = data;
    }
}
