package dynamicops.api.client;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a collection query as the server sends it: the entities that matched the query
 * options, and the count of all matching entities before $top and $skip were applied.
 */
public class ApiCollectionResult<T>
{
    @SerializedName("Items")
    private List<T> items;

    @SerializedName("Count")
    private long count;

    public List<T> getItems()
    {
        return items;
    }

    public long getCount()
    {
        return count;
    }
}
