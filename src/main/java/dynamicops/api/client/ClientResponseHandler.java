package dynamicops.api.client;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.apache.http.util.EntityUtils;

/**
 * Maps a response to T. A status of 300 or above becomes ApiClientException with that status and
 * the server's message; a Void type or an empty body gives null; any other body is read as JSON.
 */
class ClientResponseHandler<T> implements ResponseHandler<T>
{
    private final Gson gson;

    private final TypeToken<T> typeToken;

    ClientResponseHandler(Gson gson, TypeToken<T> typeToken)
    {
        this.gson = gson;
        this.typeToken = typeToken;
    }

    @Override
    public T handleResponse(HttpResponse response) throws IOException
    {
        HttpEntity entity = response.getEntity();
        String body = entity == null ? null : EntityUtils.toString(entity, "UTF-8");
        int status = response.getStatusLine().getStatusCode();
        if (status >= 300)
        {
            String reason = response.getStatusLine().getReasonPhrase();
            throw new ApiClientException(status, body == null || body.isEmpty() ? reason : body);
        }
        if (typeToken.getRawType() == Void.class || body == null || body.isEmpty())
        {
            return null;
        }
        try
        {
            return gson.fromJson(body, typeToken.getType());
        }
        catch (JsonParseException ex)
        {
            throw new ApiClientException(ex);
        }
    }
}
